/*
 * Routes a consumed value to one of thirty static helpers on the beta message model classes,
 * pairing it with the captured Mapper target. The branch is fixed by the case index given at
 * construction: cases 0 to 7 treat the target as a ComputerToolsetBuilder, 8 to 17 as a
 * ListBuilderFunction, 18 to 27 as a ToolBlockFactoryFunction, and 28 and every other index as a
 * BuilderGetterFunction. The constructor only stores both fields, so a target of the wrong class
 * is noticed only when accept runs. At that point the cast throws ClassCastException before any
 * helper is reached.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaComputerToolsetConfigs;
import com.anthropic.models.beta.messages.BetaComputerTripleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerTypeToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerWaitToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerZoomToolUseBlock;
import com.anthropic.models.beta.messages.BetaContainer;
import com.anthropic.models.beta.messages.BetaContainerParams;
import com.anthropic.models.beta.messages.BetaContainerUploadBlockParam;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolset;

import functions.Mapper;

import java.util.function.Consumer;

// Consumer that forwards the captured function and the accepted value to one
// of several static helpers, chosen by the case index.
public final class BuilderSetterConsumer implements Consumer {

    /**
     * Chooses the single branch that every accept call on this instance takes. It is final, so an
     * instance never switches to another helper.
     */
    public final int caseIndex;
    /**
     * Holds the function passed as the first argument to the chosen helper. Its runtime class must
     * match the cast in that branch, for example a ListBuilderFunction for indices 8 to 17.
     */
    public final Mapper target;

    /**
     * Stores the index and the target without checking them, so any int and any Mapper, null
     * included, are accepted here. A null target passes every cast, and the helper receives null.
     */
    public BuilderSetterConsumer(Mapper target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The value is passed on uncast in every branch, so its type is checked only inside the
        // helper, if at all. Only the target is cast.
        switch (this.caseIndex) {
            // Cases 0 to 7 each call a different helper of BetaComputerToolsetConfigs with the
            // target seen as a ComputerToolsetBuilder.
            case 0:
                BetaComputerToolsetConfigs.n(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 1:
                BetaComputerToolsetConfigs.I(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 2:
                BetaComputerToolsetConfigs.w(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 3:
                BetaComputerToolsetConfigs.j(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 4:
                BetaComputerToolsetConfigs.v(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 5:
                BetaComputerToolsetConfigs.o(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 6:
                BetaComputerToolsetConfigs.u(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            case 7:
                BetaComputerToolsetConfigs.E(
                    (ComputerToolsetBuilder) this.target,
                    value);
                break;
            // Cases 8 to 17 cast the target to ListBuilderFunction, the Mapper defined alongside
            // this class. For example, new BuilderSetterConsumer(new ListBuilderFunction(0),
            // 12).accept(x) calls BetaContainer.a with that function and x.
            case 8:
                BetaComputerTripleClickToolUseBlock.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 9:
                BetaComputerTypeToolUseBlock.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 10:
                BetaComputerWaitToolUseBlock.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 11:
                BetaComputerZoomToolUseBlock.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 12:
                BetaContainer.a(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 13:
                BetaContainerParams.a(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 14:
                BetaContainerUploadBlockParam.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 15:
                BetaContextManagementConfig.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 16:
                BetaDiagnostics.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            case 17:
                BetaDocumentBlock.c(
                    (ListBuilderFunction) this.target,
                    value);
                break;
            // Cases 18 to 27 cast to ToolBlockFactoryFunction. BetaFallbackParam is reached
            // through three helpers (f, a and g at indices 20, 21 and 22), and BetaImageBlockParam
            // through two (a and b at 24 and 25).
            case 18:
                BetaFallbackCreditTokenParam.c(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 19:
                BetaFallbackMessageIterationUsage.c(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 20:
                BetaFallbackParam.f(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 21:
                BetaFallbackParam.a(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 22:
                BetaFallbackParam.g(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 23:
                BetaFallbackRefusalTrigger.a(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 24:
                BetaImageBlockParam.a(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 25:
                BetaImageBlockParam.b(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 26:
                BetaImageTransformationsParam.b(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            case 27:
                BetaMcpToolUseBlockParam.a(
                    (ToolBlockFactoryFunction) this.target,
                    value);
                break;
            // Case 28 and the default branch share the BuilderGetterFunction cast but call
            // different BetaMcpToolset helpers, i and b.
            case 28:
                BetaMcpToolset.i(
                    (BuilderGetterFunction) this.target,
                    value);
                break;
            // Receives every index other than 0 to 28, including negative and larger values. An
            // index of 99 therefore calls BetaMcpToolset.b rather than failing.
            default:
                BetaMcpToolset.b(
                    (BuilderGetterFunction) this.target,
                    value);
                break;
        }
    }
}
