/*
 * Routes a value to one of thirty static helpers on the messages model classes, together with a
 * function object held since construction. The index picks the helper and also decides which
 * concrete Mapper type the held target must be. Indexes 0 to 5 and 7 to 13 need a
 * ParamBodyFunction, 6 and 14 to 26 need an ArgDispatcher, and 27, 28 and every other value need a
 * ParamDispatcher. Both fields are final, so an instance always makes the same call and keeps no
 * other state between calls.
 */
package app.dispatch6;

import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageDeltaUsage;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.RawMessageDeltaEvent;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.SearchResultBlockParam;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.TextBlock;

import java.util.function.Consumer;

import functions.Mapper;

/** Consumer that passes its target function and the value to one library helper, chosen by index. */
@SuppressWarnings("rawtypes")
public final class ParamBodyConsumer implements Consumer {

  /**
   * Fixed selector for the switch in accept; 0 to 28 pick a listed case, and any other value,
   * negative or above 28, falls to the default helper on TextBlock.
   */
  public final int index;
  /**
   * Held as the general Mapper type and cast per case, so a target of the wrong concrete class for
   * its index fails with ClassCastException only when accept runs, not at construction; a null
   * target passes the cast unchanged.
   */
  public final Mapper target;

  /**
   * Arguments come target first, index second; for example new ParamBodyConsumer(new
   * ParamBodyFunction(8), 2) makes accept(v) call MessageCountTokensParams.Body.g with that
   * function and v.
   */
  public ParamBodyConsumer(Mapper target, int i) {
    this.index = i;
    this.target = target;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object value) {
    // Each case returns right after its single call, so exactly one helper runs per accept and no
    // case falls through.
    switch (index) {
      case 0:
        MessageCountTokensParams.Body.b((ParamBodyFunction) target, value);
        return;
      case 1:
        MessageCountTokensParams.Body.d((ParamBodyFunction) target, value);
        return;
      case 2:
        MessageCountTokensParams.Body.g((ParamBodyFunction) target, value);
        return;
      case 3:
        MessageCountTokensParams.Body.l((ParamBodyFunction) target, value);
        return;
      case 4:
        MessageCountTokensParams.Body.i((ParamBodyFunction) target, value);
        return;
      case 5:
        MessageCountTokensParams.Body.o((ParamBodyFunction) target, value);
        return;
      case 6:
        // Unlike its neighbours, this case needs an ArgDispatcher target, so a ParamBodyFunction
        // paired with index 6 throws here.
        MessageCreateParams.Body.a((ArgDispatcher) target, value);
        return;
      case 7:
        MessageCreateParams.Body.j((ParamBodyFunction) target, value);
        return;
      case 8:
        MessageCreateParams.Body.w((ParamBodyFunction) target, value);
        return;
      case 9:
        MessageCreateParams.Body.s((ParamBodyFunction) target, value);
        return;
      case 10:
        MessageCreateParams.Body.v((ParamBodyFunction) target, value);
        return;
      case 11:
        MessageCreateParams.Body.b((ParamBodyFunction) target, value);
        return;
      case 12:
        MessageCreateParams.Body.c((ParamBodyFunction) target, value);
        return;
      case 13:
        MessageCreateParams.Body.h((ParamBodyFunction) target, value);
        return;
      case 14:
        MessageCreateParams.Body.u((ArgDispatcher) target, value);
        return;
      case 15:
        MessageCreateParams.Body.e((ArgDispatcher) target, value);
        return;
      case 16:
        MessageCreateParams.Body.r((ArgDispatcher) target, value);
        return;
      case 17:
        MessageDeltaUsage.e((ArgDispatcher) target, value);
        return;
      case 18:
        MessageDeltaUsage.c((ArgDispatcher) target, value);
        return;
      case 19:
        OutputConfig.c((ArgDispatcher) target, value);
        return;
      case 20:
        OutputConfig.a((ArgDispatcher) target, value);
        return;
      case 21:
        RawMessageDeltaEvent.Delta.e((ArgDispatcher) target, value);
        return;
      case 22:
        RawMessageDeltaEvent.Delta.a((ArgDispatcher) target, value);
        return;
      case 23:
        RawMessageDeltaEvent.Delta.c((ArgDispatcher) target, value);
        return;
      case 24:
        RefusalStopDetails.c((ArgDispatcher) target, value);
        return;
      case 25:
        SearchResultBlockParam.e((ArgDispatcher) target, value);
        return;
      case 26:
        SearchResultBlockParam.b((ArgDispatcher) target, value);
        return;
      case 27:
        ServerToolUseBlockParam.e((ParamDispatcher) target, value);
        return;
      case 28:
        ServerToolUseBlockParam.c((ParamDispatcher) target, value);
        return;
      // Reached for index 29 and for every out-of-range index, which therefore all call
      // TextBlock.d with a ParamDispatcher target.
      default:
        TextBlock.d((ParamDispatcher) target, value);
        return;
    }
  }
}
