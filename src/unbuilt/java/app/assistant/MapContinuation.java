package app.assistant;

import java.util.Map;

// State machine continuation for VoiceAssistant.
public final class MapContinuation extends z9.c_2 {
    public Map map;
    public VoiceAssistant store;
    public Object resultValue;
    public int stateBits;
    public final VoiceAssistant owner;

    public MapContinuation(VoiceAssistant owner, z9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and sets the top bit of stateBits, other bits kept, then re-enters
        // runTool with null arguments.
        this.resultValue = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return VoiceAssistant.runTool(owner, null, null, this);
    }
}
