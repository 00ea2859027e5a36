package app.assistant;

import java.util.Iterator;

// State machine continuation for UpdateChecker.
public final class ListLoadContinuation extends z9.c_2 {
    public String key;
    public Iterator iterator;
    public Object resultValue;
    public long timestamp;
    public boolean flag;
    public int stateBits;
    public final UpdateChecker owner;

    public ListLoadContinuation(UpdateChecker owner, z9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and sets the top bit of stateBits, other bits unchanged, before
        // re-entering fetchUpdateInfo with null and false.
        this.resultValue = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.fetchUpdateInfo(null, false, this);
    }
}
