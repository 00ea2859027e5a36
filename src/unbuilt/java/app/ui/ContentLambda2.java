package app.ui;

/**
 * Kind 0 (built in src/main) runs body with flag 0 only when N returns true. Its second argument
 * is false when the two low bits equal 2, and otherwise Q runs.
 */
public final class ContentLambda2 implements ia.n_2 {
    public final int kind;
    public final y0.c_2 body;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        q0.q_2 composer3 = (q0.q_2) composer;
        Integer arg2 = (Integer) changed;
        switch (kind) {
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
