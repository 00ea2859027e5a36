/*
 * Maps one argument to a result through a static helper picked by a fixed case index, spanning the
 * two web-fetch tool classes, their Builders and the web-fetch result block types. Each branch
 * casts the argument to its helper's parameter type and returns the result unchanged, so a wrongly
 * typed argument throws ClassCastException. WebSearchSetterConsumer casts its target to this class
 * for its cases 0 to 4.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;

import functions.Mapper;

import java.util.List;

// Function that passes its argument to one of several static helpers,
// chosen by the case index, and returns the helper's result.
public final class WebFetchBuilderFunction implements Mapper {

    /**
     * Set once, so an instance keeps returning results from the same helper and expects one
     * argument type.
     */
    public final int caseIndex;

    /**
     * Accepts any int. Values beyond 28 and below 0 go to the default branch.
     */
    public WebFetchBuilderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        // Returns straight from each case, so nothing falls through. A null argument passes any of
        // these casts and reaches the helper as null.
        switch (this.caseIndex) {
            // Cases 0 to 8 call nine different BetaWebFetchTool20260309.Builder helpers, each with
            // the argument cast to a raw List whose elements go unchecked here.
            case 0:
                return BetaWebFetchTool20260309.Builder.h(
                    (List) value);
            case 1:
                return BetaWebFetchTool20260309.Builder.f(
                    (List) value);
            case 2:
                return BetaWebFetchTool20260309.Builder.c(
                    (List) value);
            case 3:
                return BetaWebFetchTool20260309.Builder.g(
                    (List) value);
            case 4:
                return BetaWebFetchTool20260309.Builder.e(
                    (List) value);
            case 5:
                return BetaWebFetchTool20260309.Builder.b(
                    (List) value);
            case 6:
                return BetaWebFetchTool20260309.Builder.a(
                    (List) value);
            case 7:
                return BetaWebFetchTool20260309.Builder.d(
                    (List) value);
            case 8:
                return BetaWebFetchTool20260309.Builder.i(
                    (List) value);
            // Cases 9 to 13 call top-level BetaWebFetchTool20260318 helpers, each with its own
            // parameter type: a List, BetaCacheControlEphemeral, BetaCitationsConfigParam,
            // ResponseInclusion and BetaWebFetchUrlSources.
            case 9:
                return BetaWebFetchTool20260318.g(
                    (List) value);
            case 10:
                return BetaWebFetchTool20260318.a(
                    (BetaCacheControlEphemeral) value);
            case 11:
                return BetaWebFetchTool20260318.d(
                    (BetaCitationsConfigParam) value);
            case 12:
                return BetaWebFetchTool20260318.j(
                    (BetaWebFetchTool20260318.ResponseInclusion) value);
            case 13:
                return BetaWebFetchTool20260318.e(
                    (BetaWebFetchUrlSources) value);
            // Cases 14 to 22 call the nine BetaWebFetchTool20260318.Builder helpers, all taking a
            // List.
            case 14:
                return BetaWebFetchTool20260318.Builder.f(
                    (List) value);
            case 15:
                return BetaWebFetchTool20260318.Builder.g(
                    (List) value);
            case 16:
                return BetaWebFetchTool20260318.Builder.b(
                    (List) value);
            case 17:
                return BetaWebFetchTool20260318.Builder.c(
                    (List) value);
            case 18:
                return BetaWebFetchTool20260318.Builder.i(
                    (List) value);
            case 19:
                return BetaWebFetchTool20260318.Builder.e(
                    (List) value);
            case 20:
                return BetaWebFetchTool20260318.Builder.h(
                    (List) value);
            case 21:
                return BetaWebFetchTool20260318.Builder.a(
                    (List) value);
            case 22:
                return BetaWebFetchTool20260318.Builder.d(
                    (List) value);
            // Cases 23 and 25 both take a BetaWebFetchToolResultBlock.Caller but call different
            // helpers, d and b. Case 24 takes the block's Content type instead.
            case 23:
                return BetaWebFetchToolResultBlock.d(
                    (BetaWebFetchToolResultBlock.Caller) value);
            case 24:
                return BetaWebFetchToolResultBlock.e(
                    (BetaWebFetchToolResultBlock.Content) value);
            case 25:
                return BetaWebFetchToolResultBlock.b(
                    (BetaWebFetchToolResultBlock.Caller) value);
            // Case 26 reaches the Content Deserializer of the result block, and the default branch
            // does the same for the block param's Content.
            case 26:
                return BetaWebFetchToolResultBlock.Content.Deserializer.a(
                    (BetaWebFetchToolResultBlock.Content) value);
            // Cases 27 and 28 call helpers on BetaWebFetchToolResultBlockParam with a
            // cache-control value and a Caller respectively.
            case 27:
                return BetaWebFetchToolResultBlockParam.e(
                    (BetaCacheControlEphemeral) value);
            case 28:
                return BetaWebFetchToolResultBlockParam.a(
                    (BetaWebFetchToolResultBlockParam.Caller) value);
            // Handles index 29 and all indices not listed above.
            default:
                return BetaWebFetchToolResultBlockParam.Content.Deserializer.a(
                    (BetaWebFetchToolResultBlockParam.Content) value);
        }
    }
}
