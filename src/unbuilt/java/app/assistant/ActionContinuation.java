/*
 * When resumed, it records the result, sets the sign bit of stateBits and re-enters
 * LocationSource.requestLocation, passing itself as the continuation.
 */
package app.assistant;

// State machine continuation for LocationSource.
public final class ActionContinuation extends z9.c_2 {
    public Object resultValue;
    public int stateBits;
    public final LocationSource owner;

    public ActionContinuation(LocationSource owner, z9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.requestLocation(null, this);
    }
}
