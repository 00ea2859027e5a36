/*
 * Maps a value to the result of one static method on a web-fetch tool, result-block or URL-source
 * type, picked by the kind fixed when the instance is made. Each branch casts the argument to its
 * callee's parameter type first, so a value of the wrong type fails with ClassCastException in
 * invoke. Branches 0 to 3, 8 to 16 and 23 to 28 take a raw List. The others take a single typed
 * value such as a CacheControlEphemeral, a Content, a Caller or a WebFetchUrlSources.
 */
package app.dispatch6;

import functions.Mapper;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchToolResultBlock;
import com.anthropic.models.messages.WebFetchToolResultBlockParam;
import com.anthropic.models.messages.WebFetchUrlSourceExcept;
import com.anthropic.models.messages.WebFetchUrlSourceOnly;
import com.anthropic.models.messages.WebFetchUrlSources;

import java.util.List;

public final class WebFetchMapper implements Mapper {

    /**
     * Fixed for the life of the instance and never range-checked; any value outside 0 to 28
     * selects the default branch.
     */
    public final int kind;

    public WebFetchMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Related types are not interchangeable here. For example, kind 7 requires a
        // WebFetchUrlSources, while kind 29 requires the nested
        // WebFetchUrlSources.ClientToolResults.
        return switch (kind) {
            case 0 -> WebFetchTool20260309.Builder.h((List) value);
            case 1 -> WebFetchTool20260309.Builder.a((List) value);
            case 2 -> WebFetchTool20260309.Builder.g((List) value);
            case 3 -> WebFetchTool20260318.g((List) value);
            // Kinds 4 and 20 both take a CacheControlEphemeral but call methods on different
            // classes, so the same value yields results from different types.
            case 4 -> WebFetchTool20260318.j((CacheControlEphemeral) value);
            case 5 -> WebFetchTool20260318.k((CitationsConfigParam) value);
            case 6 -> WebFetchTool20260318.a((WebFetchTool20260318.ResponseInclusion) value);
            case 7 -> WebFetchTool20260318.e((WebFetchUrlSources) value);
            case 8 -> WebFetchTool20260318.Builder.e((List) value);
            case 9 -> WebFetchTool20260318.Builder.h((List) value);
            case 10 -> WebFetchTool20260318.Builder.f((List) value);
            case 11 -> WebFetchTool20260318.Builder.a((List) value);
            case 12 -> WebFetchTool20260318.Builder.b((List) value);
            case 13 -> WebFetchTool20260318.Builder.i((List) value);
            case 14 -> WebFetchTool20260318.Builder.c((List) value);
            case 15 -> WebFetchTool20260318.Builder.d((List) value);
            case 16 -> WebFetchTool20260318.Builder.g((List) value);
            case 17 -> WebFetchToolResultBlock.c((WebFetchToolResultBlock.Content) value);
            case 18 -> WebFetchToolResultBlock.a((WebFetchToolResultBlock.Caller) value);
            // Kinds 17 and 19 both take a WebFetchToolResultBlock.Content, and kind 22 takes the
            // Content nested in WebFetchToolResultBlockParam instead. A Content of one block type
            // fails the cast for the other.
            case 19 -> WebFetchToolResultBlock.Content.Deserializer.a((WebFetchToolResultBlock.Content) value);
            case 20 -> WebFetchToolResultBlockParam.e((CacheControlEphemeral) value);
            case 21 -> WebFetchToolResultBlockParam.b((WebFetchToolResultBlockParam.Caller) value);
            case 22 -> WebFetchToolResultBlockParam.Content.Deserializer.a((WebFetchToolResultBlockParam.Content) value);
            case 23 -> WebFetchUrlSourceExcept.Builder.a((List) value);
            case 24 -> WebFetchUrlSourceExcept.Builder.c((List) value);
            case 25 -> WebFetchUrlSourceExcept.Builder.b((List) value);
            case 26 -> WebFetchUrlSourceOnly.Builder.c((List) value);
            case 27 -> WebFetchUrlSourceOnly.Builder.a((List) value);
            case 28 -> WebFetchUrlSourceOnly.Builder.b((List) value);
            // Kind 29 and every unmatched kind, negatives included, expect a
            // WebFetchUrlSources.ClientToolResults.
            default -> WebFetchUrlSources.b((WebFetchUrlSources.ClientToolResults) value);
        };
    }
}
