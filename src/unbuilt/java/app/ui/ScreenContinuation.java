package app.ui;

/**
 * mode gets its sign bit set on each resume before runPulseAnimation is re-entered with this
 * continuation.
 */
public final class ScreenContinuation extends z9.c_2 {

    public m.c_2 stateHolder;
    public Object result;
    public int mode;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.mode = mode | Integer.MIN_VALUE;
        return DriveScreen.runPulseAnimation(null, this);
    }

    public ScreenContinuation(x9.c_2 continuation) {
        super(continuation);
    }
}
