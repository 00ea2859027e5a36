package app.assistant;

// State machine continuation for VoiceAssistant.
public final class TextContinuation extends z9.c_2 {
    public String text;
    public Object resultValue;
    public ChatMessage source;
    public int stateBits;
    public final VoiceAssistant owner;

    public TextContinuation(VoiceAssistant owner, z9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and sets the top bit of stateBits, other bits kept, then re-enters
        // sendReply with nulls.
        this.resultValue = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.sendReply(null, null, this);
    }
}
