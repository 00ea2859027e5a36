/*
 * Adapts a stored mapper and a selector into a Consumer. Each accept passes the mapper and the
 * incoming object to one of thirty static helpers and discards any result, since Consumer returns
 * nothing. The selector picks both the helper and the class the mapper is cast to: selectors 0 to
 * 11 need a BrowserConfigMapper, 12 to 23 a BlockListFunction, and 24 and above a BlockFunction. A
 * mismatch between selector and mapper class surfaces as ClassCastException at the first accept,
 * not at construction.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserToolsetConfigs;
import com.anthropic.models.beta.messages.BetaBrowserTripleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserTypeToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserWaitToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserZoomToolUseBlock;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaClearThinking20251015Edit;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919Edit;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;

import functions.Mapper;

import java.util.function.Consumer;

public final class SwitchingConsumer implements Consumer {
    /**
     * Chooses the branch in accept and is fixed for the instance's life. Values outside 0 to 28
     * reach the default branch.
     */
    public final int selector;

    /**
     * Declared as the Mapper interface but cast down in every branch before use, so its runtime
     * class must match the family the selector requires. A null target passes the cast and is
     * handed to the helper as null.
     */
    public final Mapper target;

    /**
     * Stores both values without checking that the target's class suits the selector. That pairing
     * is tested only by the casts in accept.
     */
    public SwitchingConsumer(final Mapper target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object object) {
        // Cases are listed out of numeric order (14 and 15 come before 12 and 13, and 24 and 25
        // sit among the BlockListFunction cases). A switch matches by value, so the order changes
        // nothing, but when adding a case, check that its number is not already used. Each case
        // ends in break; without it, control would fall into the next helper call and apply two
        // helpers to one object.
        switch (this.selector) {
        case 0:
            BetaBrowserToolsetConfigs.Q((BrowserConfigMapper) this.target, object);

            break;
        case 1:
            BetaBrowserToolsetConfigs.l((BrowserConfigMapper) this.target, object);

            break;
        case 2:
            BetaBrowserToolsetConfigs.R((BrowserConfigMapper) this.target, object);

            break;
        case 3:
            BetaBrowserToolsetConfigs.s((BrowserConfigMapper) this.target, object);

            break;
        case 4:
            BetaBrowserToolsetConfigs.o((BrowserConfigMapper) this.target, object);

            break;
        case 5:
            BetaBrowserToolsetConfigs.S((BrowserConfigMapper) this.target, object);

            break;
        case 6:
            BetaBrowserToolsetConfigs.g0((BrowserConfigMapper) this.target, object);

            break;
        case 7:
            BetaBrowserToolsetConfigs.G((BrowserConfigMapper) this.target, object);

            break;
        case 8:
            BetaBrowserToolsetConfigs.i((BrowserConfigMapper) this.target, object);

            break;
        case 9:
            BetaBrowserToolsetConfigs.v((BrowserConfigMapper) this.target, object);

            break;
        case 10:
            BetaBrowserToolsetConfigs.U((BrowserConfigMapper) this.target, object);

            break;
        case 11:
            BetaBrowserToolsetConfigs.h((BrowserConfigMapper) this.target, object);

            break;
        case 14:
            BetaBrowserWaitToolUseBlock.b((BlockListFunction) this.target, object);

            break;
        case 15:
            BetaBrowserZoomToolUseBlock.b((BlockListFunction) this.target, object);

            break;
        case 12:
            BetaBrowserTripleClickToolUseBlock.b((BlockListFunction) this.target, object);

            break;
        case 13:
            BetaBrowserTypeToolUseBlock.a((BlockListFunction) this.target, object);

            break;
        case 24:
            BetaCodeExecutionTool20250825.a((BlockFunction) this.target, object);

            break;
        case 25:
            BetaCodeExecutionTool20250825.c((BlockFunction) this.target, object);

            break;
        case 18:
            BetaClearToolUses20250919Edit.g((BlockListFunction) this.target, object);

            break;
        case 19:
            BetaClearToolUses20250919Edit.e((BlockListFunction) this.target, object);

            break;
        case 20:
            BetaClearToolUses20250919Edit.i((BlockListFunction) this.target, object);

            break;
        case 21:
            BetaClearToolUses20250919Edit.b((BlockListFunction) this.target, object);

            break;
        case 16:
            BetaCacheControlEphemeral.c((BlockListFunction) this.target, object);

            break;
        case 17:
            BetaClearThinking20251015Edit.c((BlockListFunction) this.target, object);

            break;
        case 22:
            BetaCodeExecutionTool20250522.e((BlockListFunction) this.target, object);

            break;
        case 23:
            BetaCodeExecutionTool20250522.b((BlockListFunction) this.target, object);

            break;
        case 27:
            BetaCodeExecutionTool20260120.a((BlockFunction) this.target, object);

            break;
        case 28:
            BetaCodeExecutionTool20260521.e((BlockFunction) this.target, object);

            break;
        case 26:
            BetaCodeExecutionTool20260120.b((BlockFunction) this.target, object);

            break;
        // Any selector other than 0 to 28 lands here and casts target to BlockFunction. A
        // BlockListFunction target paired with an out-of-range selector therefore fails with
        // ClassCastException.
        default:
            BetaCodeExecutionTool20260521.b((BlockFunction) this.target, object);
        }
    }
}
