/*
 * Pairs a Mapper target with an int kind as a Consumer that forwards the target and each consumed
 * value to one static method on a browser, cache-control, code-execution or computer tool type.
 * The target's expected type follows the kind in blocks: BrowserConfigMapper for 0 to 11,
 * CodeExecutionMapper for 12 to 21, CodeResultSink for 22, and ComputerSink for 23 upward. A
 * caller building one of these consumers must therefore supply a target from the block that
 * matches its kind.
 */
package app.dispatch6;

import functions.Mapper;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.ComputerToolset20260801;
import com.anthropic.models.messages.ComputerToolsetConfigs;

import java.util.function.Consumer;

public final class ToolConfigConsumer implements Consumer {

    /**
     * Cast again on each accept. A mismatch with kind is not caught at construction; it throws
     * ClassCastException from accept before the static method runs.
     */
    public final Mapper target;
    public final int kind;

    /**
     * Accepts any pairing. For example, kind 12 with a BrowserConfigMapper target builds fine and
     * fails only on the first accept.
     */
    public ToolConfigConsumer(final Mapper target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // Only the target is cast; value goes through as Object. Any return value of the callee is
        // dropped.
        switch (kind) {
            case 0 -> BrowserToolsetConfigs.J((BrowserConfigMapper) target, value);
            case 1 -> BrowserToolsetConfigs.G((BrowserConfigMapper) target, value);
            case 2 -> BrowserToolsetConfigs.z((BrowserConfigMapper) target, value);
            case 3 -> BrowserToolsetConfigs.Q((BrowserConfigMapper) target, value);
            case 4 -> BrowserToolsetConfigs.o((BrowserConfigMapper) target, value);
            case 5 -> BrowserToolsetConfigs.a((BrowserConfigMapper) target, value);
            case 6 -> BrowserToolsetConfigs.j0((BrowserConfigMapper) target, value);
            case 7 -> BrowserToolsetConfigs.A((BrowserConfigMapper) target, value);
            case 8 -> BrowserToolsetConfigs.L((BrowserConfigMapper) target, value);
            case 9 -> BrowserToolsetConfigs.s((BrowserConfigMapper) target, value);
            case 10 -> BrowserToolsetConfigs.K((BrowserConfigMapper) target, value);
            case 11 -> BrowserToolsetConfigs.f0((BrowserConfigMapper) target, value);
            case 12 -> BrowserToolsetConfigs.i((CodeExecutionMapper) target, value);
            case 13 -> CacheControlEphemeral.c((CodeExecutionMapper) target, value);
            case 14 -> CodeExecutionTool20250522.c((CodeExecutionMapper) target, value);
            case 15 -> CodeExecutionTool20250522.a((CodeExecutionMapper) target, value);
            case 16 -> CodeExecutionTool20250825.c((CodeExecutionMapper) target, value);
            case 17 -> CodeExecutionTool20250825.b((CodeExecutionMapper) target, value);
            case 18 -> CodeExecutionTool20260120.a((CodeExecutionMapper) target, value);
            case 19 -> CodeExecutionTool20260120.c((CodeExecutionMapper) target, value);
            case 20 -> CodeExecutionTool20260521.a((CodeExecutionMapper) target, value);
            case 21 -> CodeExecutionTool20260521.e((CodeExecutionMapper) target, value);
            case 22 -> CodeExecutionToolResultBlockParam.b((CodeResultSink) target, value);
            case 23 -> ComputerToolset20260801.e((ComputerSink) target, value);
            case 24 -> ComputerToolset20260801.d((ComputerSink) target, value);
            case 25 -> ComputerToolsetConfigs.l((ComputerSink) target, value);
            case 26 -> ComputerToolsetConfigs.h((ComputerSink) target, value);
            case 27 -> ComputerToolsetConfigs.t((ComputerSink) target, value);
            case 28 -> ComputerToolsetConfigs.c((ComputerSink) target, value);
            // Catches 29 and every unmatched kind, so all of them require a ComputerSink target.
            default -> ComputerToolsetConfigs.n((ComputerSink) target, value);
        }
    }
}
