/*
 * Converts one input value by calling a single static method of a web search tool class or of
 * WebFetchUrlSources, with the int fixed at construction choosing which. invoke is the only entry
 * point and keeps no state between calls, so one instance can handle any number of values of its
 * one expected type. ParamsConsumer casts its target to this class for its kinds 0 to 8.
 */
package app.dispatch6;

import functions.Mapper;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.UserLocation;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;
import com.anthropic.models.messages.WebSearchTool20260318;

import java.util.List;

/**
 * The kind selects among the web search tool variants. Cases 0 and 1 take WebFetchUrlSources
 * members instead.
 */
public final class WebSearchMapper implements Mapper {

    /**
     * Because this is final, an instance always takes the same branch, and every value passed to
     * invoke must match that branch's cast.
     */
    public final int kind;

    /**
     * The kind is not range-checked, so a bad selector shows up only later, as a
     * ClassCastException when invoke receives a value of another type.
     */
    public WebSearchMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Branches for the same tool class are contiguous. Cases 2 to 13 are
        // WebSearchTool20250305, 14 to 25 are WebSearchTool20260209, and 26 upward are
        // WebSearchTool20260318. Renumbering a case changes the conversion done by every instance
        // built with that number.
        return switch (kind) {
            case 0 -> WebFetchUrlSources.c((WebFetchUrlSources.ServerToolResults) value);
            case 1 -> WebFetchUrlSources.g((WebFetchUrlSources.UserInput) value);
            // The raw List cast does not check element types, so bad elements are not caught here.
            case 2 -> WebSearchTool20250305.f((List) value);
            // Each tool block puts its CacheControlEphemeral and UserLocation branches at matching
            // offsets: 3 and 4, then 15 and 16, then 27 and the default.
            case 3 -> WebSearchTool20250305.c((CacheControlEphemeral) value);
            case 4 -> WebSearchTool20250305.e((UserLocation) value);
            case 5 -> WebSearchTool20250305.Builder.e((List) value);
            case 6 -> WebSearchTool20250305.Builder.c((List) value);
            case 7 -> WebSearchTool20250305.Builder.i((List) value);
            case 8 -> WebSearchTool20250305.Builder.d((List) value);
            case 9 -> WebSearchTool20250305.Builder.b((List) value);
            case 10 -> WebSearchTool20250305.Builder.h((List) value);
            case 11 -> WebSearchTool20250305.Builder.g((List) value);
            case 12 -> WebSearchTool20250305.Builder.a((List) value);
            case 13 -> WebSearchTool20250305.Builder.f((List) value);
            case 14 -> WebSearchTool20260209.c((List) value);
            case 15 -> WebSearchTool20260209.b((CacheControlEphemeral) value);
            case 16 -> WebSearchTool20260209.e((UserLocation) value);
            case 17 -> WebSearchTool20260209.Builder.c((List) value);
            case 18 -> WebSearchTool20260209.Builder.a((List) value);
            case 19 -> WebSearchTool20260209.Builder.d((List) value);
            case 20 -> WebSearchTool20260209.Builder.h((List) value);
            case 21 -> WebSearchTool20260209.Builder.b((List) value);
            case 22 -> WebSearchTool20260209.Builder.g((List) value);
            case 23 -> WebSearchTool20260209.Builder.e((List) value);
            case 24 -> WebSearchTool20260209.Builder.f((List) value);
            case 25 -> WebSearchTool20260209.Builder.i((List) value);
            case 26 -> WebSearchTool20260318.h((List) value);
            case 27 -> WebSearchTool20260318.a((CacheControlEphemeral) value);
            // This is the only branch here that casts value to a ResponseInclusion.
            case 28 -> WebSearchTool20260318.e((WebSearchTool20260318.ResponseInclusion) value);
            // Handles 29 and every out-of-range selector, and expects a UserLocation.
            default -> WebSearchTool20260318.c((UserLocation) value);
        };
    }
}
