package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both variant branches make the same showSpeedBadge call with flags 7, so variant has no effect
 * on the result.
 */
public final class SwitchableFrameContent implements Function2 {
    public final int variant;
    public final float $durationMs;
    public final long $weight;

    public SwitchableFrameContent(float durationMs, long weight, int flags, int variant) {
        this.variant = variant;
        this.$durationMs = durationMs;
        this.$weight = weight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        q0.q_2 composerImpl = (q0.q_2) composer;
        ((Number) changed).intValue();
        switch (variant) {
            case 0:
                int updatedFlags = q0.b_2.w(7);
                DriveScreen.showSpeedBadge(this.$durationMs, this.$weight, composerImpl, updatedFlags);
                break;
            default:
                int updatedFlags2 = q0.b_2.w(7);
                DriveScreen.showSpeedBadge(this.$durationMs, this.$weight, composerImpl, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
