package app.assistant;

public final class StateSetter implements ia.a_2 {
    public final VoiceAssistant owner;
    public final int caseId;

    /**
     * caseId 0 clears textState, 1 sets busyState true, and any other value sets it false; every
     * case returns t9.y_2.a.
     */
    public StateSetter(VoiceAssistant owner, int i) {
        this.caseId = i ;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.owner.textState.setValue(null);
                return t9.y_2.a;
            case 1:
                this.owner.busyState.setValue(Boolean.TRUE);
                return t9.y_2.a;
            default:
                this.owner.busyState.setValue(Boolean.FALSE);
                return t9.y_2.a;
        }

    }
}
