/*
 * Implements Mapper by passing each invoke argument to one of thirty static methods on Beta
 * message model types, chosen by the kind fixed at construction. The argument is cast to the
 * parameter type the chosen method takes, such as a raw List, a cache-control value, a caller, a
 * name, an effort or a content value. That method's result is returned as is. Nothing but the cast
 * checks the argument, so callers must pair each kind with an input of the matching type.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextBlock;
import com.anthropic.models.beta.messages.BetaTextBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlock;

import java.util.List;

import app.functions.Mapper;

// Several callbacks merged into one class; kind selects which one runs, unknown kinds run the last.
public final class BetaObjectDispatcher implements Mapper {

    /**
     * Set once by the constructor and never reassigned, so every invoke on one instance takes the
     * same branch; a different routing choice needs a separate instance.
     */
    public final int kind;

    public BetaObjectDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Reads only kind and input and writes no field. If the cast does not match the input's
     * runtime type, it throws ClassCastException before the target method runs; for example, kind
     * 7 with a List input fails at the Effort cast.
     */
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                // The List cast checks only that input is a List, not the types of its elements.
                // Kinds 0 and 1 both cast to List and differ only in which Builder method receives
                // it.
                return BetaSearchResultBlockParam.Builder.b((List) input);
            case 1:
                return BetaSearchResultBlockParam.Builder.c((List) input);
            case 2:
                return BetaServerToolUseBlock.b((BetaServerToolUseBlock.Caller) input);
            case 3:
                return BetaServerToolUseBlock.a((BetaServerToolUseBlock.Name) input);
            case 4:
                return BetaServerToolUseBlock.d((BetaServerToolUseBlock.Caller) input);
            case 5:
                // Kinds 5 and 17 both take a cache-control value but hand it to different classes,
                // the server tool use param here and the text block param there.
                return BetaServerToolUseBlockParam.c((BetaCacheControlEphemeral) input);
            case 6:
                return BetaServerToolUseBlockParam.a((BetaServerToolUseBlockParam.Caller) input);
            case 7:
                return BetaSystemMessageOutputConfig.a((BetaSystemMessageOutputConfig.Effort) input);
            case 8:
                return BetaSystemMessageParam.a((BetaSystemMessageParam.ClearAt) input);
            case 9:
                return BetaSystemMessageParam.f((BetaSystemMessageParam.Content) input);
            case 10:
                return BetaSystemMessageParam.b((BetaSystemMessageOutputConfig) input);
            case 11:
                // Calls into the nested Deserializer class rather than onto Content itself, while
                // kind 9 passes the same Content type to BetaSystemMessageParam instead.
                return BetaSystemMessageParam.Content.Deserializer.a((BetaSystemMessageParam.Content) input);
            case 12:
                return BetaTextBlock.a((List) input);
            case 13:
                return BetaTextBlock.b((List) input);
            case 14:
                return BetaTextBlock.Builder.c((List) input);
            case 15:
                return BetaTextBlock.Builder.b((List) input);
            case 16:
                return BetaTextBlock.Builder.a((List) input);
            case 17:
                return BetaTextBlockParam.a((BetaCacheControlEphemeral) input);
            case 18:
                return BetaTextBlockParam.e((List) input);
            case 19:
                return BetaTextBlockParam.Builder.a((List) input);
            case 20:
                return BetaTextBlockParam.Builder.b((List) input);
            case 21:
                return BetaTextBlockParam.Builder.c((List) input);
            case 22:
                return BetaTextEditorCodeExecutionStrReplaceResultBlock.Builder.b((List) input);
            case 23:
                return BetaTextEditorCodeExecutionStrReplaceResultBlock.Builder.a((List) input);
            case 24:
                return BetaTextEditorCodeExecutionStrReplaceResultBlock.Builder.c((List) input);
            case 25:
                return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.Builder.b((List) input);
            case 26:
                return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.Builder.c((List) input);
            case 27:
                return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.Builder.a((List) input);
            case 28:
                return BetaTextEditorCodeExecutionToolResultBlock.b((BetaTextEditorCodeExecutionToolResultBlock.Content) input);
            // The default label has no body and shares case 29's, so any kind outside 0 to 28,
            // such as -1 or 30, casts input to this Content type.
            default:
            case 29:
                return BetaTextEditorCodeExecutionToolResultBlock.Content.Deserializer.a((BetaTextEditorCodeExecutionToolResultBlock.Content) input);
        }
    }
}
