package app.ui;

/**
 * Kind 0 runs body with flag 0 only when shouldExecute returns true. Its first argument is false
 * when the two low bits equal 2, and otherwise the group is skipped. (Kind 1 waits in src/unbuilt.)
 */
public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 body;

    public ContentLambda2(kotlin.jvm.functions.Function2 body) {
        this.kind = 0;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        Integer arg2 = (Integer) changed;
        switch (kind) {
            default: {
                int changed3 = arg2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    Integer none = 0;
                    body.invoke(composer3, none);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
