/*
 * Defers one call chosen from thirty browser action model types. The constructor only stores an
 * operand and an integer selector. Later, invoke maps the selector to a type, casts the operand to
 * that type and returns what that type's static helper a returns. Nothing is cached, so each
 * invoke call repeats both the cast and the helper call. Callers must pair selector and operand
 * correctly, because a mismatch is only detected at invoke time, when the cast throws
 * ClassCastException.
 */
package app.dispatch6;

import com.anthropic.models.messages.BrowserLeftClickConfig;
import com.anthropic.models.messages.BrowserLeftClickDragConfig;
import com.anthropic.models.messages.BrowserLeftClickDragInput;
import com.anthropic.models.messages.BrowserLeftClickDragToolUseBlock;
import com.anthropic.models.messages.BrowserLeftClickInput;
import com.anthropic.models.messages.BrowserLeftClickToolUseBlock;
import com.anthropic.models.messages.BrowserLeftMouseDownConfig;
import com.anthropic.models.messages.BrowserLeftMouseDownInput;
import com.anthropic.models.messages.BrowserLeftMouseDownToolUseBlock;
import com.anthropic.models.messages.BrowserLeftMouseUpConfig;
import com.anthropic.models.messages.BrowserLeftMouseUpInput;
import com.anthropic.models.messages.BrowserLeftMouseUpToolUseBlock;
import com.anthropic.models.messages.BrowserListTabsConfig;
import com.anthropic.models.messages.BrowserListTabsInput;
import com.anthropic.models.messages.BrowserListTabsToolUseBlock;
import com.anthropic.models.messages.BrowserMiddleClickConfig;
import com.anthropic.models.messages.BrowserMiddleClickInput;
import com.anthropic.models.messages.BrowserMiddleClickToolUseBlock;
import com.anthropic.models.messages.BrowserMouseMoveConfig;
import com.anthropic.models.messages.BrowserMouseMoveInput;
import com.anthropic.models.messages.BrowserMouseMoveToolUseBlock;
import com.anthropic.models.messages.BrowserNavigateConfig;
import com.anthropic.models.messages.BrowserNavigateInput;
import com.anthropic.models.messages.BrowserNavigateToolUseBlock;
import com.anthropic.models.messages.BrowserNewTabConfig;
import com.anthropic.models.messages.BrowserNewTabInput;
import com.anthropic.models.messages.BrowserNewTabToolUseBlock;
import com.anthropic.models.messages.BrowserReadConsoleConfig;
import com.anthropic.models.messages.BrowserReadConsoleInput;
import com.anthropic.models.messages.BrowserReadConsoleToolUseBlock;
import ia.a_2;

/**
 * Both fields are public and final, so the pair cannot be reassigned after construction; within
 * this class only invoke reads them.
 */
public final class BrowserHashFunction implements a_2 {
  /**
   * Values 0 to 28 name one type each; any other int, negative ones included, falls to the default
   * branch.
   */
  public final int selector;
  /**
   * Kept as Object and cast only inside invoke, so its runtime class must match the selected type,
   * for example a BrowserNavigateInput when selector is 22.
   */
  public final Object operand;

  /**
   * Parameters come operand first, selector second; two ints passed in swapped order still compile
   * because the first is boxed to Integer, and that Integer operand then fails the cast in every
   * branch.
   */
  public BrowserHashFunction(Object operand, int selector) {
    this.selector = selector;
    this.operand = operand;
  }

  /**
   * Each branch casts before calling, so a wrong operand type throws before any helper code runs,
   * and the helper receives the same object that was stored.
   */
  @Override
  public final Object invoke() {
    // selector picks the type whose static helper is applied to operand
    switch (selector) {
      // Case numbers follow the alphabetical order of the type names, so adding a type in the
      // middle would shift every later index that callers pass in.
      case 0:
        return (Object) BrowserLeftClickConfig.a((BrowserLeftClickConfig) operand);
      case 1:
        return (Object) BrowserLeftClickDragConfig.a((BrowserLeftClickDragConfig) operand);
      case 2:
        return (Object) BrowserLeftClickDragInput.a((BrowserLeftClickDragInput) operand);
      case 3:
        return (Object) BrowserLeftClickDragToolUseBlock.a((BrowserLeftClickDragToolUseBlock) operand);
      case 4:
        return (Object) BrowserLeftClickInput.a((BrowserLeftClickInput) operand);
      case 5:
        return (Object) BrowserLeftClickToolUseBlock.a((BrowserLeftClickToolUseBlock) operand);
      case 6:
        // From here on, each action's Config, Input and ToolUseBlock take three consecutive
        // indexes, here 6, 7 and 8; indexes 0 to 5 interleave because LeftClickDrag sorts between
        // LeftClickConfig and LeftClickInput.
        return (Object) BrowserLeftMouseDownConfig.a((BrowserLeftMouseDownConfig) operand);
      case 7:
        return (Object) BrowserLeftMouseDownInput.a((BrowserLeftMouseDownInput) operand);
      case 8:
        return (Object) BrowserLeftMouseDownToolUseBlock.a((BrowserLeftMouseDownToolUseBlock) operand);
      case 9:
        return (Object) BrowserLeftMouseUpConfig.a((BrowserLeftMouseUpConfig) operand);
      case 10:
        return (Object) BrowserLeftMouseUpInput.a((BrowserLeftMouseUpInput) operand);
      case 11:
        return (Object) BrowserLeftMouseUpToolUseBlock.a((BrowserLeftMouseUpToolUseBlock) operand);
      case 12:
        // ListTabs sorts after LeftMouseUp because Lis follows Lef, which places its three types
        // at 12 to 14.
        return (Object) BrowserListTabsConfig.a((BrowserListTabsConfig) operand);
      case 13:
        return (Object) BrowserListTabsInput.a((BrowserListTabsInput) operand);
      case 14:
        return (Object) BrowserListTabsToolUseBlock.a((BrowserListTabsToolUseBlock) operand);
      case 15:
        return (Object) BrowserMiddleClickConfig.a((BrowserMiddleClickConfig) operand);
      case 16:
        return (Object) BrowserMiddleClickInput.a((BrowserMiddleClickInput) operand);
      case 17:
        return (Object) BrowserMiddleClickToolUseBlock.a((BrowserMiddleClickToolUseBlock) operand);
      case 18:
        return (Object) BrowserMouseMoveConfig.a((BrowserMouseMoveConfig) operand);
      case 19:
        return (Object) BrowserMouseMoveInput.a((BrowserMouseMoveInput) operand);
      case 20:
        return (Object) BrowserMouseMoveToolUseBlock.a((BrowserMouseMoveToolUseBlock) operand);
      case 21:
        return (Object) BrowserNavigateConfig.a((BrowserNavigateConfig) operand);
      case 22:
        return (Object) BrowserNavigateInput.a((BrowserNavigateInput) operand);
      case 23:
        return (Object) BrowserNavigateToolUseBlock.a((BrowserNavigateToolUseBlock) operand);
      case 24:
        return (Object) BrowserNewTabConfig.a((BrowserNewTabConfig) operand);
      case 25:
        return (Object) BrowserNewTabInput.a((BrowserNewTabInput) operand);
      case 26:
        return (Object) BrowserNewTabToolUseBlock.a((BrowserNewTabToolUseBlock) operand);
      case 27:
        // 27 and 28 cover the console Config and Input; the matching ToolUseBlock has no case
        // number of its own and is reached only through the default.
        return (Object) BrowserReadConsoleConfig.a((BrowserReadConsoleConfig) operand);
      case 28:
        return (Object) BrowserReadConsoleInput.a((BrowserReadConsoleInput) operand);
      // Selector 29 and any value outside 0 to 28, such as 30 or -1, land here. An out-of-range
      // selector therefore goes unnoticed whenever operand is a BrowserReadConsoleToolUseBlock,
      // and otherwise shows up only as a ClassCastException.
      default:
        return (Object) BrowserReadConsoleToolUseBlock.a(
            (BrowserReadConsoleToolUseBlock) operand
        );
    }
  }
}
