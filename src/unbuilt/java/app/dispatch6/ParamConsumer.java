/*
 * Sends a value to one of thirty static helpers together with a function object fixed at
 * construction, and returns nothing. Indexes 0 to 11 target ComputerToolsetConfigs helpers and 12
 * targets Container, each needing a ParamFunction. Indexes 13 to 25 need a ParamBuilderFunction,
 * and 26 to 28 and the default need a ParamBodyFunction. This class only selects the helper and
 * casts the target; what happens with the function and the value is up to that helper.
 */
package app.dispatch6;

import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.ContainerParams;
import com.anthropic.models.messages.ContainerUploadBlockParam;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.Message;
import com.anthropic.models.messages.MessageCountTokensParams;

import java.util.function.Consumer;

import functions.Mapper;

/** Consumer that passes its target function and the value to one library helper, chosen by index. */
@SuppressWarnings("rawtypes")
public final class ParamConsumer implements Consumer {

  /**
   * Picks the helper in accept; anything outside 0 to 28 selects MessageCountTokensParams.Body.k.
   */
  public final int index;
  /**
   * Must be the concrete function class its index expects, or accept throws ClassCastException at
   * call time; the constructor does no check, and a null target passes any cast.
   */
  public final Mapper target;

  /**
   * Example: new ParamConsumer(new ParamFunction(3), 0).accept(v) calls ComputerToolsetConfigs.G
   * with that ParamFunction and v, whereas the same function under index 13 would fail the
   * ParamBuilderFunction cast.
   */
  public ParamConsumer(Mapper target, int i) {
    this.index = i;
    this.target = target;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object value) {
    // The value is passed on as a plain Object with no cast, so this class puts no type constraint
    // on it; every case returns straight after its call.
    switch (index) {
      case 0:
        // ComputerToolsetConfigs has helpers whose names differ only by letter case, such as G
        // here and g at index 9, so edits must keep the capitalisation exact.
        ComputerToolsetConfigs.G((ParamFunction) target, value);
        return;
      case 1:
        ComputerToolsetConfigs.k((ParamFunction) target, value);
        return;
      case 2:
        ComputerToolsetConfigs.y((ParamFunction) target, value);
        return;
      case 3:
        ComputerToolsetConfigs.q((ParamFunction) target, value);
        return;
      case 4:
        ComputerToolsetConfigs.v((ParamFunction) target, value);
        return;
      case 5:
        ComputerToolsetConfigs.C((ParamFunction) target, value);
        return;
      case 6:
        ComputerToolsetConfigs.d((ParamFunction) target, value);
        return;
      case 7:
        ComputerToolsetConfigs.f((ParamFunction) target, value);
        return;
      case 8:
        ComputerToolsetConfigs.o((ParamFunction) target, value);
        return;
      case 9:
        ComputerToolsetConfigs.g((ParamFunction) target, value);
        return;
      case 10:
        ComputerToolsetConfigs.w((ParamFunction) target, value);
        return;
      case 11:
        ComputerToolsetConfigs.x((ParamFunction) target, value);
        return;
      case 12:
        Container.c((ParamFunction) target, value);
        return;
      case 13:
        ContainerParams.b((ParamBuilderFunction) target, value);
        return;
      case 14:
        ContainerUploadBlockParam.c((ParamBuilderFunction) target, value);
        return;
      case 15:
        Diagnostics.c((ParamBuilderFunction) target, value);
        return;
      case 16:
        DocumentBlock.b((ParamBuilderFunction) target, value);
        return;
      case 17:
        DocumentBlockParam.d((ParamBuilderFunction) target, value);
        return;
      case 18:
        DocumentBlockParam.a((ParamBuilderFunction) target, value);
        return;
      case 19:
        ImageBlockParam.e((ParamBuilderFunction) target, value);
        return;
      case 20:
        ImageBlockParam.d((ParamBuilderFunction) target, value);
        return;
      case 21:
        ImageTransformationsParam.a((ParamBuilderFunction) target, value);
        return;
      case 22:
        MemoryTool20250818.e((ParamBuilderFunction) target, value);
        return;
      case 23:
        MemoryTool20250818.a((ParamBuilderFunction) target, value);
        return;
      case 24:
        MemoryTool20250818.b((ParamBuilderFunction) target, value);
        return;
      case 25:
        Message.a((ParamBuilderFunction) target, value);
        return;
      case 26:
        Message.b((ParamBodyFunction) target, value);
        return;
      case 27:
        Message.e((ParamBodyFunction) target, value);
        return;
      case 28:
        Message.f((ParamBodyFunction) target, value);
        return;
      default:
        MessageCountTokensParams.Body.k((ParamBodyFunction) target, value);
        return;
    }
  }
}
