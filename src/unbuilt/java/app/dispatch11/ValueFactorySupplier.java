/*
 * Returns the result of one static no-argument factory, chosen by kind, each time get is called.
 * Most factories live on nested classes of a model class, such as Type, Name, Ttl or Speed. Cases
 * 1, 2, 13 and 16 instead call a on the top-level class itself. The object holds no other state
 * and caches nothing here, so whether repeated calls yield the same object depends on the factory.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserClickTarget;
import com.anthropic.models.beta.messages.BetaBrowserReadPageFilter;
import com.anthropic.models.beta.messages.BetaBrowserScrollDirection;
import com.anthropic.models.beta.messages.BetaBrowserStateChange;
import com.anthropic.models.beta.messages.BetaBrowserToolUseBlock;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheMissReason;
import com.anthropic.models.beta.messages.BetaCitationsDelta;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919Edit;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultErrorCode;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaComputerScrollDirection;
import com.anthropic.models.beta.messages.BetaComputerToolUseBlock;
import com.anthropic.models.beta.messages.BetaContainerSkill;
import com.anthropic.models.beta.messages.BetaContentBlock;
import com.anthropic.models.beta.messages.BetaContentBlockParam;
import com.anthropic.models.beta.messages.BetaContentBlockSourceContent;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditNotApplied;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;

import java.util.function.Supplier;

// Supplies, by kind, the value of a static no-argument factory
public final class ValueFactorySupplier implements Supplier {

    /**
     * Selects the factory. Being final, it cannot change after construction, so two suppliers with
     * equal kind draw from the same factory.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check. Values outside 0 to 28 go to the default factory
     * in get.
     */
    public ValueFactorySupplier(int kind) {
        this.kind = kind;
    }

    /**
     * This is a raw Supplier, so the result is typed Object and callers must cast it to the
     * matching class themselves. A cast chosen for the wrong kind throws ClassCastException at the
     * caller, not here.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 0: {
               return BetaBrowserClickTarget.Type.a();
            }
            case 1: {
               return BetaBrowserReadPageFilter.a();
            }
            case 2: {
               return BetaBrowserScrollDirection.a();
            }
            case 3: {
               return BetaBrowserStateChange.Type.a();
            }
            case 4: {
               return BetaBrowserToolUseBlock.Name.a();
            }
            case 5: {
               return BetaCacheControlEphemeral.Ttl.a();
            }
            case 6: {
               return BetaCacheMissReason.Type.a();
            }
            case 7: {
               // Factories can sit two levels deep, as here on Citation.Type inside
               // BetaCitationsDelta, so the full path matters when a case is added.
               return BetaCitationsDelta.Citation.Type.a();
            }
            case 8: {
               return BetaClearToolUses20250919Edit.Trigger.Type.a();
            }
            case 9: {
               // Cases 9 to 12 each call a on AllowedCaller, but under four different outer
               // classes. The kind number is the only thing keeping them apart.
               return BetaCodeExecutionTool20250522.AllowedCaller.a();
            }
            case 10: {
               return BetaCodeExecutionTool20250825.AllowedCaller.a();
            }
            case 11: {
               return BetaCodeExecutionTool20260120.AllowedCaller.a();
            }
            case 12: {
               return BetaCodeExecutionTool20260521.AllowedCaller.a();
            }
            case 13: {
               return BetaCodeExecutionToolResultErrorCode.a();
            }
            case 14: {
               // Cases 14 and 15 use the same nested path, ToolChange.Type, under the block class
               // and its Param class respectively.
               return BetaCompactionBlock.ToolChange.Type.a();
            }
            case 15: {
               return BetaCompactionBlockParam.ToolChange.Type.a();
            }
            case 16: {
               return BetaComputerScrollDirection.a();
            }
            case 17: {
               return BetaComputerToolUseBlock.Name.a();
            }
            case 18: {
               return BetaContainerSkill.Type.a();
            }
            case 19: {
               return BetaContentBlock.Type.a();
            }
            case 20: {
               return BetaContentBlockParam.Type.a();
            }
            case 21: {
               return BetaContentBlockSourceContent.Type.a();
            }
            case 22: {
               return BetaContextManagementConfig.Edit.Type.a();
            }
            case 23: {
               return BetaContextManagementResponse.AppliedEdit.Type.a();
            }
            case 24: {
               return BetaDocumentBlock.Source.Type.a();
            }
            case 25: {
               return BetaFallbackCreditNotApplied.Reason.a();
            }
            case 26: {
               return BetaFallbackCreditTokenParam.Mode.a();
            }
            case 27: {
               return BetaFallbackCreditUsage.Status.Type.a();
            }
            case 28: {
               return BetaFallbackParam.Speed.a();
            }
            default: {
               // Taken for kind 29 and every value outside 0 to 28, negative ones included. A
               // mistaken kind therefore still returns this factory's result instead of failing in
               // the switch.
               return BetaFallbackParam.Thinking.Type.a();
            }
        }
    }
}
