/*
 * Passes a composer argument and the bits from q0.b_2.w(1) to one of two targets chosen by the
 * constructor. Mode 0 calls Repository.applyStyle with settings and flag; mode 1 calls a.a_2.a
 * with flag and a callback.
 */
package app.dispatch3;

import ia.Function2;
import t9.Unit;

public final class StyleUpdater implements Function2 {
    public final int mode;
    /**
     * Holds the settings in mode 0 and the callback in mode 1; the cast in invoke relies on that
     * pairing.
     */
    public final Object target;
    public final boolean flag;

    public StyleUpdater(m0.u0_2 settings, boolean flag, int changed) {
        this.mode = 0;
        this.target = settings;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                q0.q_2 composer = (q0.q_2) obj;
                int bits = q0.b_2.w(1);
                boolean flag = this.flag;
                Repository.applyStyle((m0.u0_2) this.target, flag, composer, bits);
                return Unit.INSTANCE;
            default:
                q0.q_2 composer2 = (q0.q_2) obj;
                int bits2 = q0.b_2.w(1);
                boolean flag2 = this.flag;
                a.a_2.a(flag2, (ia.a_2) this.target, composer2, bits2);
                return Unit.INSTANCE;
        }
    }

    public StyleUpdater(boolean flag, ia.a_2 callback, int changed) {
        this.mode = 1;
        this.flag = flag;
        this.target = callback;
    }
}
