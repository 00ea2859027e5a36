/*
 * Returns the result of one of thirty static calls on a captured subject, chosen by a fixed index.
 * invoke takes no argument and reads only the two final fields, so each call passes the callee the
 * same subject. Whether repeated results are equal depends on the called method. Each branch casts
 * the subject to the class it calls on, or to a nested InputExample or Input class, so the subject
 * must be an instance of that exact type. A mismatch throws ClassCastException at invoke, not at
 * construction.
 */
package app.dispatch6;

import com.anthropic.models.messages.ToolChoiceNone;
import com.anthropic.models.messages.ToolChoiceTool;
import com.anthropic.models.messages.ToolReferenceBlock;
import com.anthropic.models.messages.ToolReferenceBlockParam;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;
import com.anthropic.models.messages.ToolSearchToolResultBlock;
import com.anthropic.models.messages.ToolSearchToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolResultError;
import com.anthropic.models.messages.ToolSearchToolResultErrorParam;
import com.anthropic.models.messages.ToolSearchToolSearchResultBlock;
import com.anthropic.models.messages.ToolSearchToolSearchResultBlockParam;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;
import com.anthropic.models.messages.ToolTextEditor20250728;
import com.anthropic.models.messages.ToolUseBlock;
import com.anthropic.models.messages.ToolUseBlockParam;
import com.anthropic.models.messages.UrlImageSource;
import com.anthropic.models.messages.UrlPdfSource;
import com.anthropic.models.messages.Usage;
import com.anthropic.models.messages.UserLocation;
import com.anthropic.models.messages.UserMessageParam;
import com.anthropic.models.messages.WebFetchBlock;
import com.anthropic.models.messages.WebFetchBlockParam;

import functions.Producer;

/** Merged no-argument lambdas over a captured subject; each body yields an int. */
public final class IndexedThunk implements Producer {
    /**
     * Values 0 through 28 pick explicit cases; every other value, negatives included, falls to the
     * default branch.
     */
    public final int index;
    /**
     * The subject is held as Object and cast only inside invoke. A null subject passes any cast
     * and reaches the called method as null.
     */
    public final Object subject;
    /**
     * The parameter order (subject, index) matches IndexedConsumer's (delegate, index), with the
     * captured value first.
     */
    public IndexedThunk(Object subject, int index) { this.index = index; this.subject = subject; }
    /**
     * There is no argument to validate; the only failure this method itself can raise is the cast
     * of the subject.
     */
    @Override public final Object invoke() {
        return switch (index) {
            case 0 -> ToolChoiceNone.a((ToolChoiceNone) subject);
            case 1 -> ToolChoiceTool.a((ToolChoiceTool) subject);
            case 2 -> ToolReferenceBlock.a((ToolReferenceBlock) subject);
            case 3 -> ToolReferenceBlockParam.a((ToolReferenceBlockParam) subject);
            case 4 -> ToolResultBlockParam.b((ToolResultBlockParam) subject);
            case 5 -> ToolSearchToolBm25_20251119.d((ToolSearchToolBm25_20251119) subject);
            case 6 -> ToolSearchToolRegex20251119.e((ToolSearchToolRegex20251119) subject);
            case 7 -> ToolSearchToolResultBlock.a((ToolSearchToolResultBlock) subject);
            case 8 -> ToolSearchToolResultBlockParam.a((ToolSearchToolResultBlockParam) subject);
            case 9 -> ToolSearchToolResultError.a((ToolSearchToolResultError) subject);
            case 10 -> ToolSearchToolResultErrorParam.a((ToolSearchToolResultErrorParam) subject);
            case 11 -> ToolSearchToolSearchResultBlock.a((ToolSearchToolSearchResultBlock) subject);
            case 12 -> ToolSearchToolSearchResultBlockParam.a((ToolSearchToolSearchResultBlockParam) subject);
            // Indices 13 and 14 need different classes: the outer ToolTextEditor20250124 here, and
            // its nested InputExample next.
            case 13 -> ToolTextEditor20250124.c((ToolTextEditor20250124) subject);
            // An outer ToolTextEditor20250124 given here fails the cast; the subject must be the
            // nested InputExample. The same pairing holds at 15/16 and 17/18.
            case 14 -> ToolTextEditor20250124.InputExample.a((ToolTextEditor20250124.InputExample) subject);
            case 15 -> ToolTextEditor20250429.e((ToolTextEditor20250429) subject);
            case 16 -> ToolTextEditor20250429.InputExample.a((ToolTextEditor20250429.InputExample) subject);
            case 17 -> ToolTextEditor20250728.a((ToolTextEditor20250728) subject);
            case 18 -> ToolTextEditor20250728.InputExample.a((ToolTextEditor20250728.InputExample) subject);
            // Indices 19 to 22 alternate between outer classes and their nested Input types, in
            // two pairs: ToolUseBlock and ToolUseBlockParam.
            case 19 -> ToolUseBlock.b((ToolUseBlock) subject);
            case 20 -> ToolUseBlock.Input.a((ToolUseBlock.Input) subject);
            case 21 -> ToolUseBlockParam.b((ToolUseBlockParam) subject);
            case 22 -> ToolUseBlockParam.Input.a((ToolUseBlockParam.Input) subject);
            case 23 -> UrlImageSource.a((UrlImageSource) subject);
            case 24 -> UrlPdfSource.a((UrlPdfSource) subject);
            case 25 -> Usage.b((Usage) subject);
            case 26 -> UserLocation.a((UserLocation) subject);
            case 27 -> UserMessageParam.a((UserMessageParam) subject);
            case 28 -> WebFetchBlock.c((WebFetchBlock) subject);
            // An index of 30 or -1 lands here, so such an instance needs a WebFetchBlockParam
            // subject.
            default -> WebFetchBlockParam.a((WebFetchBlockParam) subject);
        };
    }
}
