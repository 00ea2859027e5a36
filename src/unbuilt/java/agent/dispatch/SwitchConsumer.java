/*
 * Passes each accepted value, together with the stored target, to one of thirty static calls
 * chosen by an integer fixed at construction. Arms 0 to 4 cast the target to ComputerSink and arms
 * 5 to 10 cast it to BuilderInvoker. Arm 12 casts it to CodeExecutionMapper. Arm 11, arms 13 to 28
 * and every other selector cast it to BrowserConfigMapper. Both fields are final, so each instance
 * always takes the same arm.
 */
package agent.dispatch;

import app.dispatch6.BrowserConfigMapper;
import app.dispatch6.CodeExecutionMapper;
import app.messages.builders.BuilderInvoker;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitSetParams;
import com.anthropic.models.files.DeletedFile;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.BrowserReadPageInput;
import com.anthropic.models.messages.BrowserStateBlockParam;
import com.anthropic.models.messages.BrowserToolset20260801;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import functions.Mapper;

import java.util.function.Consumer;

/// Consumer that hands each value, together with the target, to the
/// `switch` arm picked by the selector.
public final class SwitchConsumer implements Consumer {

    /// the `switch` tag chosen at construction
    public final int selector;

    /// downstream consumer/builder the value is delivered to
    public final Mapper target;

    /**
     * Any pairing of selector and target is accepted here. The cast in the chosen arm is what
     * checks the target's type, so a mismatch surfaces as a ClassCastException inside accept, not
     * at construction.
     */
    public SwitchConsumer(Mapper target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /// Delivers `value` by the `switch` arm with this tag.
    @Override
    public final void accept(Object value) {
        // Any selector outside 0 to 28, negative ones included, falls to the default arm; for
        // example, selector 29 and selector -1 both pass the target on as a BrowserConfigMapper.
        switch (selector) {
            // The value is passed on uncast as Object, so only the target's type is enforced by
            // this method; in arms 0 to 4 the target must be a ComputerSink.
            case 0 -> BetaManagedAgentsWebSearchToolConfigParams.d((ComputerSink) target, value);
            case 1 -> BetaManagedAgentsWebSearchToolConfigParams.f((ComputerSink) target, value);
            case 2 -> BetaManagedAgentsWriteToolConfigParams.d((ComputerSink) target, value);
            case 3 -> BetaManagedAgentsWriteToolConfigParams.c((ComputerSink) target, value);
            case 4 -> DeletedFile.b((ComputerSink) target, value);
            // Arms 5 through 10 need a target that is a BuilderInvoker.
            case 5 -> SpendLimitSetParams.Body.a((BuilderInvoker) target, value);
            case 6 -> BashCodeExecutionToolResultBlockParam.b((BuilderInvoker) target, value);
            case 7 -> BrowserReadPageInput.c((BuilderInvoker) target, value);
            case 8 -> BrowserStateBlockParam.c((BuilderInvoker) target, value);
            case 9 -> BrowserStateBlockParam.a((BuilderInvoker) target, value);
            case 10 -> BrowserToolset20260801.b((BuilderInvoker) target, value);
            case 11 -> BrowserToolset20260801.e((BrowserConfigMapper) target, value);
            // Arm 12 alone casts to CodeExecutionMapper. Selector 12 with a target that is only a
            // BrowserConfigMapper therefore fails with ClassCastException, unless that target also
            // implements CodeExecutionMapper.
            case 12 -> BrowserToolsetConfigs.g0((CodeExecutionMapper) target, value);
            case 13 -> BrowserToolsetConfigs.R((BrowserConfigMapper) target, value);
            case 14 -> BrowserToolsetConfigs.k((BrowserConfigMapper) target, value);
            case 15 -> BrowserToolsetConfigs.T((BrowserConfigMapper) target, value);
            case 16 -> BrowserToolsetConfigs.I((BrowserConfigMapper) target, value);
            case 17 -> BrowserToolsetConfigs.X((BrowserConfigMapper) target, value);
            case 18 -> BrowserToolsetConfigs.a0((BrowserConfigMapper) target, value);
            case 19 -> BrowserToolsetConfigs.C((BrowserConfigMapper) target, value);
            case 20 -> BrowserToolsetConfigs.q((BrowserConfigMapper) target, value);
            case 21 -> BrowserToolsetConfigs.c((BrowserConfigMapper) target, value);
            case 22 -> BrowserToolsetConfigs.U((BrowserConfigMapper) target, value);
            case 23 -> BrowserToolsetConfigs.e0((BrowserConfigMapper) target, value);
            case 24 -> BrowserToolsetConfigs.N((BrowserConfigMapper) target, value);
            case 25 -> BrowserToolsetConfigs.H((BrowserConfigMapper) target, value);
            case 26 -> BrowserToolsetConfigs.M((BrowserConfigMapper) target, value);
            case 27 -> BrowserToolsetConfigs.P((BrowserConfigMapper) target, value);
            case 28 -> BrowserToolsetConfigs.h((BrowserConfigMapper) target, value);
            default -> BrowserToolsetConfigs.W((BrowserConfigMapper) target, value);
        };
    }
}
