/*
 * Turns a Mapper plus a case index into a Consumer: each accepted value is handed, along with the
 * stored Mapper, to one static method of a message-model class, and whatever that method returns
 * is discarded. The stored Mapper is narrowed to a concrete class that depends on the arm, so the
 * Mapper instance and the index paired at construction must agree. AssistantStore instances serve
 * the first eleven arms.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaMcpToolset;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMessage;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaMessageTokensCount;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaRawMessageDeltaEvent;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestMcpServerUrlDefinition;
import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import functions.Mapper;

import java.util.function.Consumer;

/**
 * Passes the accepted value, together with target, to the model method selected by caseIndex.
 */
public final class ModelSetterConsumer
implements Consumer {
	public final int caseIndex;
	/**
	 * Declared as the Mapper interface but cast in every arm. Arms 0 to 10 need an AssistantStore,
	 * arms 11 to 27 a BetaMessageAdapter, and arm 28 plus the default a SerializerFunction. A
	 * mismatch surfaces as ClassCastException on the first accept, not in the constructor.
	 */
	public final Mapper target;
	public ModelSetterConsumer(Mapper target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}
	@Override
	public final void accept(Object param) {
		// A switch statement rather than an expression, so no value is produced; out-of-range
		// indexes, whether negative or above 28, all reach the default arm. For example, index 12
		// with an AssistantStore target throws, because arm 12 casts to BetaMessageAdapter.
		switch (caseIndex) {
			case 0 -> BetaMcpToolset.f((AssistantStore)target, param);
			case 1 -> BetaMcpToolset.c((AssistantStore)target, param);
			case 2 -> BetaMemoryTool20250818.d((AssistantStore)target, param);
			case 3 -> BetaMemoryTool20250818.g((AssistantStore)target, param);
			case 4 -> BetaMemoryTool20250818.f((AssistantStore)target, param);
			case 5 -> BetaMessage.g((AssistantStore)target, param);
			case 6 -> BetaMessage.n((AssistantStore)target, param);
			case 7 -> BetaMessage.m((AssistantStore)target, param);
			case 8 -> BetaMessage.d((AssistantStore)target, param);
			case 9 -> BetaMessage.a((AssistantStore)target, param);
			case 10 -> BetaMessage.f((AssistantStore)target, param);
			case 11 -> BetaMessageDeltaUsage.e((BetaMessageAdapter)target, param);
			case 12 -> BetaMessageDeltaUsage.c((BetaMessageAdapter)target, param);
			case 13 -> BetaMessageDeltaUsage.f((BetaMessageAdapter)target, param);
			case 14 -> BetaMessageDeltaUsage.i((BetaMessageAdapter)target, param);
			case 15 -> BetaMessageIterationUsage.a((BetaMessageAdapter)target, param);
			case 16 -> BetaMessageTokensCount.c((BetaMessageAdapter)target, param);
			case 17 -> BetaOutputConfig.d((BetaMessageAdapter)target, param);
			case 18 -> BetaOutputConfig.g((BetaMessageAdapter)target, param);
			case 19 -> BetaOutputConfig.a((BetaMessageAdapter)target, param);
			case 20 -> BetaRawMessageDeltaEvent.d((BetaMessageAdapter)target, param);
			case 21 -> BetaRawMessageDeltaEvent.e((BetaMessageAdapter)target, param);
			case 22 -> BetaRawMessageDeltaEvent.Delta.f((BetaMessageAdapter)target, param);
			case 23 -> BetaRawMessageDeltaEvent.Delta.a((BetaMessageAdapter)target, param);
			case 24 -> BetaRawMessageDeltaEvent.Delta.b((BetaMessageAdapter)target, param);
			case 25 -> BetaRefusalStopDetails.b((BetaMessageAdapter)target, param);
			case 26 -> BetaRequestDocumentBlock.e((BetaMessageAdapter)target, param);
			case 27 -> BetaRequestDocumentBlock.c((BetaMessageAdapter)target, param);
			case 28 -> BetaRequestMcpServerUrlDefinition.c((SerializerFunction)target, param);
			default -> BetaRequestMcpToolResultBlockParam.e((SerializerFunction)target, param);
		}
	}
}
