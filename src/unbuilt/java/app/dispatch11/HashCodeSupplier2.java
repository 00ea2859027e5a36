/*
 * Defers a single call on a stored model object. The constructor captures the object and an
 * integer kind, and each invoke casts that object to the class chosen by kind and calls a static
 * helper of that same class with it. Kinds 0 to 28 pick a browser-state, browser-tool, toolset or
 * cache type, and every other kind uses BetaCacheMissToolsChanged. Because target and kind are
 * both final, repeated invoke calls on one instance run the same helper on the same object
 * reference. Nothing is computed ahead of time; the helper runs anew on each call.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserStateBlockParam;
import com.anthropic.models.beta.messages.BetaBrowserStateChangeDownloadCompleted;
import com.anthropic.models.beta.messages.BetaBrowserStateChangeDownloadFailed;
import com.anthropic.models.beta.messages.BetaBrowserStateChangeDownloadStarted;
import com.anthropic.models.beta.messages.BetaBrowserStateChangeTabOpened;
import com.anthropic.models.beta.messages.BetaBrowserStateTabEntry;
import com.anthropic.models.beta.messages.BetaBrowserSwitchTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserSwitchTabInput;
import com.anthropic.models.beta.messages.BetaBrowserSwitchTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserToolset20260801;
import com.anthropic.models.beta.messages.BetaBrowserToolsetConfigs;
import com.anthropic.models.beta.messages.BetaBrowserTripleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserTripleClickInput;
import com.anthropic.models.beta.messages.BetaBrowserTripleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserTypeConfig;
import com.anthropic.models.beta.messages.BetaBrowserTypeInput;
import com.anthropic.models.beta.messages.BetaBrowserTypeToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserWaitConfig;
import com.anthropic.models.beta.messages.BetaBrowserWaitInput;
import com.anthropic.models.beta.messages.BetaBrowserWaitToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserZoomConfig;
import com.anthropic.models.beta.messages.BetaBrowserZoomInput;
import com.anthropic.models.beta.messages.BetaBrowserZoomToolUseBlock;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaCacheMissMessagesChanged;
import com.anthropic.models.beta.messages.BetaCacheMissModelChanged;
import com.anthropic.models.beta.messages.BetaCacheMissPreviousMessageNotFound;
import com.anthropic.models.beta.messages.BetaCacheMissSystemChanged;
import com.anthropic.models.beta.messages.BetaCacheMissToolsChanged;
import functions.Producer;

/// Supplier that passes `target` to the static int helper of the model class selected by `kind`
public final class HashCodeSupplier2 implements Producer {
    /**
     * Object handed to the helper. Nothing checks that its runtime type matches the class that
     * kind selects until invoke casts it. The reference is fixed but the object is not copied, so
     * changes made to it between calls are seen by later calls.
     */
    public final Object target;
    /**
     * Branch selector for invoke; 29 and any value outside 0 to 28 take the default branch.
     */
    public final int kind;

    /**
     * Both arguments are stored as given, with no null or range check, so a bad pairing of target
     * and kind surfaces only on the first invoke.
     */
    public HashCodeSupplier2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /// @return the helper's int result, boxed
    @Override
    public Object invoke() {
        // Each branch casts target to the class whose helper it calls, so the pairing of case
        // number and type is what keeps the cast valid. Kind 6 needs a BetaBrowserSwitchTabConfig,
        // and handing it a BetaBrowserSwitchTabInput instead throws ClassCastException. Arrow
        // cases end the switch after one branch.
        switch (kind) {
            case 0 -> {
                // Not every helper is named a: the block param, tool use block, toolset and
                // configs classes use b, c or e0 instead. A new case must copy the helper name
                // from the class it calls rather than assume a.
                return BetaBrowserStateBlockParam.b((BetaBrowserStateBlockParam) target);
            }
            case 1 -> {
                return BetaBrowserStateChangeDownloadCompleted.a((BetaBrowserStateChangeDownloadCompleted) target);
            }
            case 2 -> {
                return BetaBrowserStateChangeDownloadFailed.a((BetaBrowserStateChangeDownloadFailed) target);
            }
            case 3 -> {
                return BetaBrowserStateChangeDownloadStarted.a((BetaBrowserStateChangeDownloadStarted) target);
            }
            case 4 -> {
                return BetaBrowserStateChangeTabOpened.a((BetaBrowserStateChangeTabOpened) target);
            }
            case 5 -> {
                return BetaBrowserStateTabEntry.a((BetaBrowserStateTabEntry) target);
            }
            case 6 -> {
                return BetaBrowserSwitchTabConfig.a((BetaBrowserSwitchTabConfig) target);
            }
            case 7 -> {
                return BetaBrowserSwitchTabInput.a((BetaBrowserSwitchTabInput) target);
            }
            case 8 -> {
                return BetaBrowserSwitchTabToolUseBlock.b((BetaBrowserSwitchTabToolUseBlock) target);
            }
            case 9 -> {
                return BetaBrowserToolset20260801.c((BetaBrowserToolset20260801) target);
            }
            case 10 -> {
                return BetaBrowserToolsetConfigs.e0((BetaBrowserToolsetConfigs) target);
            }
            case 11 -> {
                return BetaBrowserTripleClickConfig.a((BetaBrowserTripleClickConfig) target);
            }
            case 12 -> {
                return BetaBrowserTripleClickInput.a((BetaBrowserTripleClickInput) target);
            }
            case 13 -> {
                return BetaBrowserTripleClickToolUseBlock.c((BetaBrowserTripleClickToolUseBlock) target);
            }
            case 14 -> {
                return BetaBrowserTypeConfig.a((BetaBrowserTypeConfig) target);
            }
            case 15 -> {
                return BetaBrowserTypeInput.a((BetaBrowserTypeInput) target);
            }
            case 16 -> {
                return BetaBrowserTypeToolUseBlock.b((BetaBrowserTypeToolUseBlock) target);
            }
            case 17 -> {
                return BetaBrowserWaitConfig.a((BetaBrowserWaitConfig) target);
            }
            case 18 -> {
                return BetaBrowserWaitInput.a((BetaBrowserWaitInput) target);
            }
            case 19 -> {
                return BetaBrowserWaitToolUseBlock.c((BetaBrowserWaitToolUseBlock) target);
            }
            case 20 -> {
                return BetaBrowserZoomConfig.a((BetaBrowserZoomConfig) target);
            }
            case 21 -> {
                return BetaBrowserZoomInput.a((BetaBrowserZoomInput) target);
            }
            case 22 -> {
                return BetaBrowserZoomToolUseBlock.c((BetaBrowserZoomToolUseBlock) target);
            }
            case 23 -> {
                return BetaCacheControlEphemeral.a((BetaCacheControlEphemeral) target);
            }
            case 24 -> {
                return BetaCacheCreation.a((BetaCacheCreation) target);
            }
            case 25 -> {
                return BetaCacheMissMessagesChanged.a((BetaCacheMissMessagesChanged) target);
            }
            case 26 -> {
                return BetaCacheMissModelChanged.a((BetaCacheMissModelChanged) target);
            }
            case 27 -> {
                return BetaCacheMissPreviousMessageNotFound.a((BetaCacheMissPreviousMessageNotFound) target);
            }
            case 28 -> {
                return BetaCacheMissSystemChanged.a((BetaCacheMissSystemChanged) target);
            }
            // Reached by 29 and by any unlisted kind, such as -1 or 40. An out-of-range kind
            // therefore shows up as a ClassCastException unless target happens to be a
            // BetaCacheMissToolsChanged.
            default -> {
                return BetaCacheMissToolsChanged.a((BetaCacheMissToolsChanged) target);
            }
        }
    }
}
