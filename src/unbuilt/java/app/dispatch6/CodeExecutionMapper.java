/*
 * Maps a value to the result of one static method on a browser, cache-control or code-execution
 * tool type, picked by a kind fixed at construction. The argument is first cast to the type that
 * method takes. Most branches take a raw List; the rest take a BrowserJavascriptExecConfig,
 * BrowserKeyConfig, CacheControlEphemeral.Ttl or CacheControlEphemeral. ToolConfigConsumer passes
 * instances of this class as the target for its kinds 12 through 21.
 */
package app.dispatch6;

import functions.Mapper;
import com.anthropic.models.messages.BrowserJavascriptExecConfig;
import com.anthropic.models.messages.BrowserKeyConfig;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.BrowserZoomInput;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CodeExecutionResultBlock;
import com.anthropic.models.messages.CodeExecutionResultBlockParam;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;

import java.util.List;

public final class CodeExecutionMapper implements Mapper {

    /**
     * Set once. Kinds 0 to 28 select explicit branches, and every other value selects the default.
     */
    public final int kind;

    public CodeExecutionMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Because List is raw, the cast checks only that the value is a List. A list with the
        // wrong element type is not caught here.
        return switch (kind) {
            case 0 -> BrowserToolsetConfigs.h0((BrowserJavascriptExecConfig) value);
            case 1 -> BrowserToolsetConfigs.O((BrowserKeyConfig) value);
            case 2 -> BrowserZoomInput.Builder.a((List) value);
            case 3 -> BrowserZoomInput.Builder.b((List) value);
            case 4 -> BrowserZoomInput.Builder.c((List) value);
            // This is the only branch taking the nested Ttl type rather than CacheControlEphemeral
            // itself, which kinds 14, 19, 24 and the default expect.
            case 5 -> CacheControlEphemeral.a((CacheControlEphemeral.Ttl) value);
            case 6 -> CodeExecutionResultBlock.b((List) value);
            case 7 -> CodeExecutionResultBlock.Builder.c((List) value);
            case 8 -> CodeExecutionResultBlock.Builder.a((List) value);
            case 9 -> CodeExecutionResultBlock.Builder.b((List) value);
            case 10 -> CodeExecutionResultBlockParam.Builder.a((List) value);
            case 11 -> CodeExecutionResultBlockParam.Builder.c((List) value);
            case 12 -> CodeExecutionResultBlockParam.Builder.b((List) value);
            case 13 -> CodeExecutionTool20250522.b((List) value);
            case 14 -> CodeExecutionTool20250522.d((CacheControlEphemeral) value);
            case 15 -> CodeExecutionTool20250522.Builder.a((List) value);
            case 16 -> CodeExecutionTool20250522.Builder.c((List) value);
            case 17 -> CodeExecutionTool20250522.Builder.b((List) value);
            case 18 -> CodeExecutionTool20250825.e((List) value);
            case 19 -> CodeExecutionTool20250825.a((CacheControlEphemeral) value);
            case 20 -> CodeExecutionTool20250825.Builder.b((List) value);
            case 21 -> CodeExecutionTool20250825.Builder.c((List) value);
            case 22 -> CodeExecutionTool20250825.Builder.a((List) value);
            case 23 -> CodeExecutionTool20260120.e((List) value);
            case 24 -> CodeExecutionTool20260120.b((CacheControlEphemeral) value);
            case 25 -> CodeExecutionTool20260120.Builder.a((List) value);
            case 26 -> CodeExecutionTool20260120.Builder.c((List) value);
            case 27 -> CodeExecutionTool20260120.Builder.b((List) value);
            case 28 -> CodeExecutionTool20260521.d((List) value);
            // Kind 29 and any unmatched kind reach this branch and expect a CacheControlEphemeral.
            default -> CodeExecutionTool20260521.c((CacheControlEphemeral) value);
        };
    }
}
