/*
 * Maps one argument to one result through a static helper selected by kind, and holds no state
 * beyond that kind. PropertyAssignConsumer expects this class as its mapper for its first nine
 * kinds; there the instance is handed to other helpers rather than invoked directly. Each branch
 * casts the argument to the type its helper takes, so kind and argument type must match, or the
 * cast throws ClassCastException.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaRequestMcpServerToolConfiguration;
import com.anthropic.models.beta.messages.BetaRequestMcpServerUrlDefinition;
import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaResponseToolInputSchema;
import com.anthropic.models.beta.messages.BetaResponseToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseToolUnion;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;

import java.util.List;

// Picks, by kind, a static helper and returns its result for the argument
public final class SerializerFunction implements functions.Mapper {

    /**
     * Fixed at construction and the only thing invoke looks at besides its argument, so one
     * instance always applies the same helper.
     */
    public final int kind;

    public SerializerFunction(int kind) {
        this.kind = kind;
    }

    /**
     * A null arg passes every reference cast in Java, so null reaches the chosen helper unchanged,
     * and any handling of null is up to that helper.
     */
    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                return BetaRequestMcpServerUrlDefinition.b(((BetaRequestMcpServerToolConfiguration) arg));
            }
            case 1: {
                return BetaRequestMcpToolResultBlockParam.d(((BetaCacheControlEphemeral) arg));
            }
            case 2: {
                return BetaRequestMcpToolResultBlockParam.a(((BetaRequestMcpToolResultBlockParam.Content) arg));
            }
            case 3: {
                // Takes the same Content type as case 2 but calls a helper on the nested
                // Deserializer class. The two cases differ only in which class owns the helper.
                return BetaRequestMcpToolResultBlockParam.Content.Deserializer.a(((BetaRequestMcpToolResultBlockParam.Content) arg));
            }
            case 4: {
                return BetaRequestToolAdditionBlock.c(((BetaCacheControlEphemeral) arg));
            }
            case 5: {
                return BetaRequestToolRemovalBlock.b(((BetaCacheControlEphemeral) arg));
            }
            case 6: {
                // Cases 6 and 21 both take BetaResponseToolInputSchema.Properties but call helpers
                // on different classes, so the kind decides which one runs.
                return BetaResponseTool.c(((BetaResponseToolInputSchema.Properties) arg));
            }
            case 7: {
                return BetaResponseTool.j(((BetaResponseTool.Type) arg));
            }
            case 8: {
                return BetaResponseTool.b(((BetaResponseToolInputSchema) arg));
            }
            case 9: {
                // Cases 9 to 19 cast to the raw List type, which checks only that arg is a List.
                // Element types are not checked here, so a list with elements of the wrong type
                // still reaches the helper.
                return BetaResponseTool.l(((List) arg));
            }
            case 10: {
                return BetaResponseTool.d(((List) arg));
            }
            case 11: {
                return BetaResponseTool.i(((BetaResponseTool.Type) arg));
            }
            case 12: {
                return BetaResponseTool.f(((List) arg));
            }
            case 13: {
                return BetaResponseTool.g(((List) arg));
            }
            case 14: {
                // Cases 14 to 19 call helpers on the nested Builder rather than on
                // BetaResponseTool itself, in the order a, d, b, f, c, e.
                return BetaResponseTool.Builder.a(((List) arg));
            }
            case 15: {
                return BetaResponseTool.Builder.d(((List) arg));
            }
            case 16: {
                return BetaResponseTool.Builder.b(((List) arg));
            }
            case 17: {
                return BetaResponseTool.Builder.f(((List) arg));
            }
            case 18: {
                return BetaResponseTool.Builder.c(((List) arg));
            }
            case 19: {
                return BetaResponseTool.Builder.e(((List) arg));
            }
            case 20: {
                return BetaResponseToolAdditionBlock.b(((BetaResponseToolAdditionBlock.Tool) arg));
            }
            case 21: {
                return BetaResponseToolInputSchema.a(((BetaResponseToolInputSchema.Properties) arg));
            }
            case 22: {
                return BetaResponseToolInputSchema.Builder.a(((List) arg));
            }
            case 23: {
                return BetaResponseToolInputSchema.Builder.b(((List) arg));
            }
            case 24: {
                return BetaResponseToolInputSchema.Builder.c(((List) arg));
            }
            case 25: {
                return BetaResponseToolRemovalBlock.a(((BetaResponseToolRemovalBlock.Tool) arg));
            }
            case 26: {
                return BetaResponseToolUnion.Deserializer.a(((BetaResponseToolUnion) arg));
            }
            case 27: {
                return BetaSearchResultBlockParam.a(((BetaCacheControlEphemeral) arg));
            }
            case 28: {
                return BetaSearchResultBlockParam.b(((BetaCitationsConfigParam) arg));
            }
            default: {
                // Reached for kind 29 and for any kind outside 0 to 28, so in those cases the
                // argument must be a List or the cast throws.
                return BetaSearchResultBlockParam.Builder.a(((List) arg));
            }
        }
    }
}
