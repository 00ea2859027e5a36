/*
 * Adapts thirty static methods of the beta message model classes to the Mapper interface, so one
 * class can stand in for many different one-argument functions. The constructor fixes caseIndex.
 * Each later invoke call sends its argument through the same switch arm: it casts the argument to
 * the parameter type that arm expects and returns the method's result unchanged. Instances hold no
 * state besides the index.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaContainer;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaMcpToolDefaultConfig;
import com.anthropic.models.beta.messages.BetaMcpToolset;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818ViewCommand;
import com.anthropic.models.beta.messages.BetaMessage;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaStopReason;
import functions.Mapper;

import java.util.List;

/**
 * Maps the given value through the model method selected by caseIndex.
 */
public final class AssistantStore
implements Mapper {
	/**
	 * Chosen once at construction and never changed; values 0 to 28 pick a numbered arm, and every
	 * other value, including negatives and 29 or more, reaches the default arm.
	 */
	public final int caseIndex;
	public AssistantStore(int caseIndex) {
		this.caseIndex = caseIndex;
	}
	@Override
	public final Object invoke(Object param) {
		// The cast happens before the call, so a param of the wrong runtime type fails with
		// ClassCastException; for example, index 19 with a List argument throws instead of calling
		// BetaMessage.e. A null param passes every cast and is handed on as null.
		return switch (caseIndex) {
			case 0 -> BetaMcpToolset.a((BetaCacheControlEphemeral)param);
			case 1 -> BetaMcpToolset.g((BetaMcpToolset.Configs)param);
			case 2 -> BetaMcpToolset.d((BetaMcpToolDefaultConfig)param);
			case 3 -> BetaMcpToolset.e((List)param);
			case 4 -> BetaMcpToolset.Builder.c((List)param);
			case 5 -> BetaMcpToolset.Builder.a((List)param);
			case 6 -> BetaMcpToolset.Builder.b((List)param);
			case 7 -> BetaMemoryTool20250818.a((List)param);
			case 8 -> BetaMemoryTool20250818.b((BetaCacheControlEphemeral)param);
			case 9 -> BetaMemoryTool20250818.c((List)param);
			case 10 -> BetaMemoryTool20250818.Builder.d((List)param);
			case 11 -> BetaMemoryTool20250818.Builder.e((List)param);
			case 12 -> BetaMemoryTool20250818.Builder.b((List)param);
			case 13 -> BetaMemoryTool20250818.Builder.a((List)param);
			case 14 -> BetaMemoryTool20250818.Builder.f((List)param);
			case 15 -> BetaMemoryTool20250818.Builder.c((List)param);
			case 16 -> BetaMemoryTool20250818ViewCommand.Builder.c((List)param);
			case 17 -> BetaMemoryTool20250818ViewCommand.Builder.b((List)param);
			case 18 -> BetaMemoryTool20250818ViewCommand.Builder.a((List)param);
			case 19 -> BetaMessage.e((BetaRefusalStopDetails)param);
			case 20 -> BetaMessage.b((BetaStopReason)param);
			case 21 -> BetaMessage.k((List)param);
			case 22 -> BetaMessage.i((BetaContainer)param);
			case 23 -> BetaMessage.j((List)param);
			case 24 -> BetaMessage.c((BetaContextManagementResponse)param);
			case 25 -> BetaMessage.l((BetaDiagnostics)param);
			case 26 -> BetaMessage.Builder.c((List)param);
			case 27 -> BetaMessage.Builder.e((List)param);
			case 28 -> BetaMessage.Builder.b((List)param);
			default -> BetaMessage.Builder.d((List)param);
		};
	}
}
