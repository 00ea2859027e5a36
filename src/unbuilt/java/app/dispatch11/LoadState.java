/*
 * Wraps a fixed target object and a fixed case index into a Producer, so a deferred call on one
 * model value can be passed around and run later with no arguments. Each invoke casts target to
 * the class that owns the selected static method and returns that method's result. Unlike the
 * Mapper classes here, the input is captured at construction rather than supplied per call, so
 * repeated invoke calls on one instance all act on the same object.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaInputTokensClearAtLeast;
import com.anthropic.models.beta.messages.BetaInputTokensTrigger;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMcpTool;
import com.anthropic.models.beta.messages.BetaMcpToolConfig;
import com.anthropic.models.beta.messages.BetaMcpToolDefaultConfig;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlock;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolParam;
import com.anthropic.models.beta.messages.BetaMcpToolResultBlock;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlock;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolset;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818CreateCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818DeleteCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818InsertCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818RenameCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818StrReplaceCommand;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818ViewCommand;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaMessageTokensCount;
import functions.Producer;

/**
 * Calls the model method selected by caseIndex on target and returns its int result.
 */
public final class LoadState
implements Producer {
	/**
	 * Selects which of thirty arms invoke runs; 0 to 28 map to explicit arms, and every other
	 * value runs the default arm on a BetaMessageTokensCount.
	 */
	public final int caseIndex;
	/**
	 * Captured at construction and read on every invoke, so its runtime class must match the arm
	 * chosen by caseIndex. For example, index 4 requires a BetaMcpTool, and any other object
	 * throws ClassCastException when invoke runs, not when the instance is built.
	 */
	public final Object target;
	/**
	 * Parameter order is target then index, the reverse of the field declaration order.
	 */
	public LoadState(Object target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}
	@Override
	public final Object invoke() {
		// Each arm pairs a class with one of its own instances, including nested types such as
		// BetaMcpTool.InputSchema in arm 5, so the cast type and the method owner agree. The
		// result reaches the caller typed only as Object, so callers must cast it back.
		return switch (caseIndex) {
			case 0 -> BetaInputTokensClearAtLeast.a((BetaInputTokensClearAtLeast)target);
			case 1 -> BetaInputTokensTrigger.a((BetaInputTokensTrigger)target);
			case 2 -> BetaJsonOutputFormat.a((BetaJsonOutputFormat)target);
			case 3 -> BetaJsonOutputFormat.Schema.a((BetaJsonOutputFormat.Schema)target);
			case 4 -> BetaMcpTool.a((BetaMcpTool)target);
			case 5 -> BetaMcpTool.InputSchema.a((BetaMcpTool.InputSchema)target);
			case 6 -> BetaMcpToolConfig.a((BetaMcpToolConfig)target);
			case 7 -> BetaMcpToolDefaultConfig.a((BetaMcpToolDefaultConfig)target);
			case 8 -> BetaMcpToolListingBlock.b((BetaMcpToolListingBlock)target);
			case 9 -> BetaMcpToolListingBlockParam.a((BetaMcpToolListingBlockParam)target);
			case 10 -> BetaMcpToolParam.a((BetaMcpToolParam)target);
			case 11 -> BetaMcpToolParam.InputSchema.a((BetaMcpToolParam.InputSchema)target);
			case 12 -> BetaMcpToolResultBlock.b((BetaMcpToolResultBlock)target);
			case 13 -> BetaMcpToolUseBlock.a((BetaMcpToolUseBlock)target);
			case 14 -> BetaMcpToolUseBlock.Input.a((BetaMcpToolUseBlock.Input)target);
			case 15 -> BetaMcpToolUseBlockParam.b((BetaMcpToolUseBlockParam)target);
			case 16 -> BetaMcpToolUseBlockParam.Input.a((BetaMcpToolUseBlockParam.Input)target);
			case 17 -> BetaMcpToolset.h((BetaMcpToolset)target);
			case 18 -> BetaMcpToolset.Configs.a((BetaMcpToolset.Configs)target);
			case 19 -> BetaMemoryTool20250818.e((BetaMemoryTool20250818)target);
			case 20 -> BetaMemoryTool20250818.InputExample.a((BetaMemoryTool20250818.InputExample)target);
			case 21 -> BetaMemoryTool20250818CreateCommand.a((BetaMemoryTool20250818CreateCommand)target);
			case 22 -> BetaMemoryTool20250818DeleteCommand.a((BetaMemoryTool20250818DeleteCommand)target);
			case 23 -> BetaMemoryTool20250818InsertCommand.a((BetaMemoryTool20250818InsertCommand)target);
			case 24 -> BetaMemoryTool20250818RenameCommand.a((BetaMemoryTool20250818RenameCommand)target);
			case 25 -> BetaMemoryTool20250818StrReplaceCommand.a((BetaMemoryTool20250818StrReplaceCommand)target);
			case 26 -> BetaMemoryTool20250818ViewCommand.a((BetaMemoryTool20250818ViewCommand)target);
			case 27 -> BetaMessageDeltaUsage.g((BetaMessageDeltaUsage)target);
			case 28 -> BetaMessageIterationUsage.b((BetaMessageIterationUsage)target);
			default -> BetaMessageTokensCount.b((BetaMessageTokensCount)target);
		};
	}
}
