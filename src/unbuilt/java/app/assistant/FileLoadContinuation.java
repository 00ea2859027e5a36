package app.assistant;

import android.content.Context;

import java.io.File;

// State machine continuation for UpdateChecker.downloadAndInstall.
public final class FileLoadContinuation extends z9.c_2 {
    public Context context;
    public DeadKeyState state;
    public File file;
    public Object resultValue;
    public int stateBits;
    public final UpdateChecker owner;

    public FileLoadContinuation(UpdateChecker owner, z9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and sets the top bit of stateBits, leaving the other bits, then
        // re-enters downloadAndInstall with null arguments.
        this.resultValue = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.downloadAndInstall(null, null, this);
    }
}
