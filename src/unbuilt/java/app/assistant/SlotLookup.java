package app.assistant;

import java.util.Map;

public final class SlotLookup implements ia.a_2 {
    public final VoiceAssistant store;
    public final Map arguments;
    public final int caseId;

    /**
     * caseId selects the handler: 0 destination, 1 action, 2 contact, any other value name.
     */
    public SlotLookup(VoiceAssistant store, Map map, int i) {
        this.caseId= i;
        this.store = store;
        this.arguments = map;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Each case reads one argument key and casts the handler's result to String.
                return (String)((b0.v1_2)this.store.getActions().destinationHandler).invoke(VoiceAssistant.stringArg(this.arguments, "destino"));
            case 1:
                VoiceAssistant assistant = this.store;
                Map args = this.arguments;
                ((b0.v1_2)assistant.getActions().actionHandler).invoke(VoiceAssistant.stringArg(args, "acao"));
                return "Feito.";
            case 2:
                return (String)((b0.v1_2)this.store.getActions().contactHandler).invoke(VoiceAssistant.stringArg(this.arguments, "contato"));
            default:
                return (String)((b0.v1_2)this.store.getActions().nameHandler).invoke(VoiceAssistant.stringArg(this.arguments, "nome"));
        }
    }
}
