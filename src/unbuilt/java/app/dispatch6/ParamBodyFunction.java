/*
 * Maps one argument to a result by casting it to the type that the chosen helper expects and
 * returning that helper's result unchanged. Indexes 0 to 6 go to Message and its Builder, and 7
 * goes to MessageContentParam's deserializer. Indexes 8 to 22 go to MessageCountTokensParams and
 * its nested types, and 23 onward go to MessageCreateParams.Body. Instances serve as the target
 * Mapper of ParamBodyConsumer and of ParamConsumer cases 26 and up, which hand them to library
 * helpers along with a value.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DiagnosticsParam;
import com.anthropic.models.messages.Message;
import com.anthropic.models.messages.MessageContentParam;
import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCountTokensTool;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageCreateParamsContainer;
import com.anthropic.models.messages.Metadata;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.StopReason;
import com.anthropic.models.messages.ThinkingConfigParam;
import com.anthropic.models.messages.ToolChoice;

import java.util.List;

import functions.Mapper;

/** Single-argument function that forwards to one library helper, chosen by index. */
@SuppressWarnings("rawtypes")
public final class ParamBodyFunction implements Mapper {

  /**
   * Sole input to the choice of helper; values 0 to 28 select their own case, and any other value,
   * including negatives, uses MessageCreateParams.Body.g on an OutputConfig.
   */
  public final int index;

  public ParamBodyFunction(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke(Object arg) {
    // The cast in each case checks the argument against that helper's parameter type, so an
    // argument of the wrong class throws ClassCastException before the helper is called; a null
    // argument passes every cast.
    switch (index) {
      case 0:
        return Message.g((Diagnostics) arg);
      case 1:
        return Message.c((RefusalStopDetails) arg);
      case 2:
        return Message.j((StopReason) arg);
      case 3:
        // Indexes 3 to 6, 12, 15 to 20 and 24 take a raw List, and the cast checks only that the
        // argument is a List, not what its elements are.
        return Message.i((List) arg);
      case 4:
        return Message.Builder.a((List) arg);
      case 5:
        return Message.Builder.c((List) arg);
      case 6:
        return Message.Builder.b((List) arg);
      case 7:
        return MessageContentParam.Deserializer.a((MessageContentParam) arg);
      case 8:
        return MessageCountTokensParams.Body.f((CacheControlEphemeral) arg);
      case 9:
        return MessageCountTokensParams.Body.m((MessageCountTokensParams.System) arg);
      case 10:
        return MessageCountTokensParams.Body.e((ThinkingConfigParam) arg);
      case 11:
        return MessageCountTokensParams.Body.a((ToolChoice) arg);
      case 12:
        return MessageCountTokensParams.Body.j((List) arg);
      case 13:
        return MessageCountTokensParams.Body.n((OutputConfig) arg);
      case 14:
        return MessageCountTokensParams.Body.c((MessageCountTokensParams.Speed) arg);
      case 15:
        return MessageCountTokensParams.Body.Builder.a((List) arg);
      case 16:
        return MessageCountTokensParams.Body.Builder.e((List) arg);
      case 17:
        return MessageCountTokensParams.Body.Builder.d((List) arg);
      case 18:
        return MessageCountTokensParams.Body.Builder.c((List) arg);
      case 19:
        return MessageCountTokensParams.Body.Builder.f((List) arg);
      case 20:
        return MessageCountTokensParams.Body.Builder.b((List) arg);
      case 21:
        return MessageCountTokensParams.System.Deserializer.a((MessageCountTokensParams.System) arg);
      case 22:
        return MessageCountTokensTool.Deserializer.a((MessageCountTokensTool) arg);
      case 23:
        return MessageCreateParams.Body.l((CacheControlEphemeral) arg);
      case 24:
        return MessageCreateParams.Body.o((List) arg);
      case 25:
        return MessageCreateParams.Body.m((MessageCreateParamsContainer) arg);
      case 26:
        return MessageCreateParams.Body.t((DiagnosticsParam) arg);
      case 27:
        return MessageCreateParams.Body.q((Metadata) arg);
      case 28:
        return MessageCreateParams.Body.d((MessageCreateParams.ServiceTier) arg);
      // Example: new ParamBodyFunction(29).invoke(config) and new
      // ParamBodyFunction(99).invoke(config) both return MessageCreateParams.Body.g(config).
      default:
        return MessageCreateParams.Body.g((OutputConfig) arg);
    }
  }
}
