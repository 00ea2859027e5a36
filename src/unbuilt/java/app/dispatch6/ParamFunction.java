/*
 * Computes a result from one argument by casting it to what the helper for the index accepts and
 * returning that helper's result as an Object. Its cases reach the computer scroll, triple-click
 * and zoom input builders, the toolset class, and the per-action config helpers on
 * ComputerToolsetConfigs. The remaining cases reach Container and its builder. ParamConsumer uses
 * instances of this class as the target for its indexes 0 to 12, passing them on to
 * ComputerToolsetConfigs and Container helpers along with a value.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.ComputerCursorPositionConfig;
import com.anthropic.models.messages.ComputerDoubleClickConfig;
import com.anthropic.models.messages.ComputerHoldKeyConfig;
import com.anthropic.models.messages.ComputerKeyConfig;
import com.anthropic.models.messages.ComputerLeftClickConfig;
import com.anthropic.models.messages.ComputerLeftClickDragConfig;
import com.anthropic.models.messages.ComputerLeftMouseDownConfig;
import com.anthropic.models.messages.ComputerLeftMouseUpConfig;
import com.anthropic.models.messages.ComputerMiddleClickConfig;
import com.anthropic.models.messages.ComputerMouseMoveConfig;
import com.anthropic.models.messages.ComputerRightClickConfig;
import com.anthropic.models.messages.ComputerScreenshotConfig;
import com.anthropic.models.messages.ComputerScrollConfig;
import com.anthropic.models.messages.ComputerScrollInput;
import com.anthropic.models.messages.ComputerToolset20260801;
import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.ComputerTripleClickConfig;
import com.anthropic.models.messages.ComputerTripleClickInput;
import com.anthropic.models.messages.ComputerTypeConfig;
import com.anthropic.models.messages.ComputerWaitConfig;
import com.anthropic.models.messages.ComputerZoomConfig;
import com.anthropic.models.messages.ComputerZoomInput;
import com.anthropic.models.messages.Container;

import java.util.List;

import functions.Mapper;

/** Single-argument function that forwards to one library helper, chosen by index. */
@SuppressWarnings("rawtypes")
public final class ParamFunction implements Mapper {

  /**
   * Read on each invoke; 0 to 28 pick a listed case, and any other value, negative or large, lands
   * on Container.Builder.c.
   */
  public final int index;

  public ParamFunction(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke(Object arg) {
    // The argument type varies by case: a raw List for 0 and for 20 onward including the default,
    // a CacheControlEphemeral for 1, a ComputerToolsetConfigs for 2, and for 3 to 19 the config
    // class of one computer action. An argument of the wrong class throws ClassCastException,
    // while null passes every cast.
    switch (index) {
      case 0:
        return ComputerScrollInput.Builder.a((List) arg);
      case 1:
        return ComputerToolset20260801.c((CacheControlEphemeral) arg);
      case 2:
        return ComputerToolset20260801.b((ComputerToolsetConfigs) arg);
      case 3:
        // Cases 3 to 19 each call a differently named ComputerToolsetConfigs helper, so the index,
        // not the argument, decides which helper runs.
        return ComputerToolsetConfigs.z((ComputerCursorPositionConfig) arg);
      case 4:
        return ComputerToolsetConfigs.s((ComputerRightClickConfig) arg);
      case 5:
        return ComputerToolsetConfigs.F((ComputerScreenshotConfig) arg);
      case 6:
        return ComputerToolsetConfigs.b((ComputerScrollConfig) arg);
      case 7:
        return ComputerToolsetConfigs.I((ComputerTripleClickConfig) arg);
      case 8:
        return ComputerToolsetConfigs.m((ComputerLeftClickDragConfig) arg);
      case 9:
        return ComputerToolsetConfigs.e((ComputerTypeConfig) arg);
      case 10:
        return ComputerToolsetConfigs.E((ComputerDoubleClickConfig) arg);
      case 11:
        return ComputerToolsetConfigs.j((ComputerWaitConfig) arg);
      case 12:
        return ComputerToolsetConfigs.p((ComputerZoomConfig) arg);
      case 13:
        return ComputerToolsetConfigs.a((ComputerHoldKeyConfig) arg);
      case 14:
        return ComputerToolsetConfigs.B((ComputerKeyConfig) arg);
      case 15:
        return ComputerToolsetConfigs.D((ComputerLeftClickConfig) arg);
      case 16:
        return ComputerToolsetConfigs.r((ComputerLeftMouseDownConfig) arg);
      case 17:
        return ComputerToolsetConfigs.H((ComputerLeftMouseUpConfig) arg);
      case 18:
        return ComputerToolsetConfigs.u((ComputerMiddleClickConfig) arg);
      case 19:
        return ComputerToolsetConfigs.i((ComputerMouseMoveConfig) arg);
      // Example: new ParamFunction(21).invoke(list) returns
      // ComputerTripleClickInput.Builder.a(list), while index 20 sends the same list to Builder.b,
      // so neighbouring indexes are not interchangeable.
      case 20:
        return ComputerTripleClickInput.Builder.b((List) arg);
      case 21:
        return ComputerTripleClickInput.Builder.a((List) arg);
      case 22:
        return ComputerTripleClickInput.Builder.c((List) arg);
      case 23:
        return ComputerZoomInput.Builder.b((List) arg);
      case 24:
        return ComputerZoomInput.Builder.a((List) arg);
      case 25:
        return ComputerZoomInput.Builder.c((List) arg);
      case 26:
        return Container.b((List) arg);
      case 27:
        return Container.Builder.a((List) arg);
      case 28:
        return Container.Builder.b((List) arg);
      default:
        return Container.Builder.c((List) arg);
    }
  }
}
