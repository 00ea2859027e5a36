package app.ui;

/**
 * Kind 0 runs body with flag 0 only when N returns true. Its second argument is false when the two
 * low bits equal 2, and otherwise Q runs.
 */
public final class ContentLambda2 implements ia.n_2 {
    public final int kind;
    public final y0.c_2 body;

    public ContentLambda2(y0.c_2 body) {
        this.kind = 0;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        q0.q_2 composer3 = (q0.q_2) composer;
        Integer arg2 = (Integer) changed;
        switch (kind) {
            case 0: {
                int changed3 = arg2;
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    Integer none = 0;
                    body.invoke(composer3, none);
                } else {
                    composer3.Q();
                }
                return t9.y_2.a;
            }
            default: {
                arg2.getClass();
                // Kind 1 only type-checks the Integer and passes a fixed flag.
                y.z_2.c(body, composer3, q0.b_2.w(7));
                return t9.y_2.a;
            }
        }
    }

    public ContentLambda2(y0.c_2 content, int changed) {
        this.kind = 1;
        this.body = content;
    }
}
