/*
 * Defers one call chosen from thirty browser state, action and toolset model types. The
 * constructor stores an operand and an integer selector, and invoke maps the selector to a type,
 * casts the operand to it and returns the result of that type's static helper. Unlike the action
 * table above, the helper name differs between types, so the name used in each case must stay with
 * its type when cases are edited. A selector that does not match the operand's class surfaces only
 * at invoke, as a ClassCastException.
 */
package app.dispatch6;

import com.anthropic.models.messages.BrowserReadNetworkConfig;
import com.anthropic.models.messages.BrowserReadNetworkInput;
import com.anthropic.models.messages.BrowserReadNetworkToolUseBlock;
import com.anthropic.models.messages.BrowserReadPageConfig;
import com.anthropic.models.messages.BrowserReadPageInput;
import com.anthropic.models.messages.BrowserReadPageToolUseBlock;
import com.anthropic.models.messages.BrowserRefTarget;
import com.anthropic.models.messages.BrowserRightClickConfig;
import com.anthropic.models.messages.BrowserRightClickInput;
import com.anthropic.models.messages.BrowserRightClickToolUseBlock;
import com.anthropic.models.messages.BrowserScreenshotConfig;
import com.anthropic.models.messages.BrowserScreenshotInput;
import com.anthropic.models.messages.BrowserScreenshotToolUseBlock;
import com.anthropic.models.messages.BrowserScrollConfig;
import com.anthropic.models.messages.BrowserScrollInput;
import com.anthropic.models.messages.BrowserScrollToConfig;
import com.anthropic.models.messages.BrowserScrollToInput;
import com.anthropic.models.messages.BrowserScrollToToolUseBlock;
import com.anthropic.models.messages.BrowserScrollToolUseBlock;
import com.anthropic.models.messages.BrowserStateBlockParam;
import com.anthropic.models.messages.BrowserStateChangeDownloadCompleted;
import com.anthropic.models.messages.BrowserStateChangeDownloadFailed;
import com.anthropic.models.messages.BrowserStateChangeDownloadStarted;
import com.anthropic.models.messages.BrowserStateChangeTabOpened;
import com.anthropic.models.messages.BrowserStateTabEntry;
import com.anthropic.models.messages.BrowserSwitchTabConfig;
import com.anthropic.models.messages.BrowserSwitchTabInput;
import com.anthropic.models.messages.BrowserSwitchTabToolUseBlock;
import com.anthropic.models.messages.BrowserToolset20260801;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import ia.a_2;

/**
 * Both fields are public and final; the object holds the pair unchanged from construction until
 * invoke reads it.
 */
public final class BrowserStateHashFunction implements a_2 {
  /**
   * 0 to 28 choose a type explicitly; every other int value, negative or large, selects
   * BrowserToolsetConfigs.
   */
  public final int selector;
  public final Object operand;

  /**
   * Takes operand before selector; a call with two int arguments in the wrong order still
   * compiles, because the first is boxed, and then fails at invoke on the cast.
   */
  public BrowserStateHashFunction(Object operand, int selector) {
    this.selector = selector;
    this.operand = operand;
  }

  @Override
  public final Object invoke() {
    // selector picks the type whose static helper is applied to operand
    switch (selector) {
      // Indexes follow the alphabetical order of the type names, so ReadNetwork comes first and
      // RefTarget at 6 sits between ReadPage and RightClick.
      case 0:
        return (Object) BrowserReadNetworkConfig.a((BrowserReadNetworkConfig) operand);
      case 1:
        return (Object) BrowserReadNetworkInput.a((BrowserReadNetworkInput) operand);
      case 2:
        return (Object) BrowserReadNetworkToolUseBlock.a(
            (BrowserReadNetworkToolUseBlock) operand
        );
      case 3:
        return (Object) BrowserReadPageConfig.a((BrowserReadPageConfig) operand);
      case 4:
        // The helper here is b, not a; 19, 28 and the default also use other names, so each case's
        // helper has to be checked against its type rather than copied from a neighbouring line.
        return (Object) BrowserReadPageInput.b((BrowserReadPageInput) operand);
      case 5:
        return (Object) BrowserReadPageToolUseBlock.a((BrowserReadPageToolUseBlock) operand);
      case 6:
        return (Object) BrowserRefTarget.a((BrowserRefTarget) operand);
      case 7:
        return (Object) BrowserRightClickConfig.a((BrowserRightClickConfig) operand);
      case 8:
        return (Object) BrowserRightClickInput.a((BrowserRightClickInput) operand);
      case 9:
        return (Object) BrowserRightClickToolUseBlock.a((BrowserRightClickToolUseBlock) operand);
      case 10:
        return (Object) BrowserScreenshotConfig.a((BrowserScreenshotConfig) operand);
      case 11:
        return (Object) BrowserScreenshotInput.a((BrowserScreenshotInput) operand);
      case 12:
        return (Object) BrowserScreenshotToolUseBlock.a(
            (BrowserScreenshotToolUseBlock) operand
        );
      case 13:
        return (Object) BrowserScrollConfig.a((BrowserScrollConfig) operand);
      case 14:
        return (Object) BrowserScrollInput.a((BrowserScrollInput) operand);
      // The ScrollTo types sit between ScrollInput and ScrollToolUseBlock because ScrollToC and
      // ScrollToI sort before ScrollToo, so 18 belongs to the plain scroll action, not to
      // ScrollTo.
      case 15:
        return (Object) BrowserScrollToConfig.a((BrowserScrollToConfig) operand);
      case 16:
        return (Object) BrowserScrollToInput.a((BrowserScrollToInput) operand);
      case 17:
        return (Object) BrowserScrollToToolUseBlock.a((BrowserScrollToToolUseBlock) operand);
      case 18:
        return (Object) BrowserScrollToolUseBlock.a((BrowserScrollToolUseBlock) operand);
      case 19:
        // 20 to 22 are the download change types, ordered Completed, Failed, Started, and 23 is
        // TabOpened.
        return (Object) BrowserStateBlockParam.d((BrowserStateBlockParam) operand);
      case 20:
        return (Object) BrowserStateChangeDownloadCompleted.a(
            (BrowserStateChangeDownloadCompleted) operand
        );
      case 21:
        return (Object) BrowserStateChangeDownloadFailed.a(
            (BrowserStateChangeDownloadFailed) operand
        );
      case 22:
        return (Object) BrowserStateChangeDownloadStarted.a(
            (BrowserStateChangeDownloadStarted) operand
        );
      case 23:
        return (Object) BrowserStateChangeTabOpened.a((BrowserStateChangeTabOpened) operand);
      case 24:
        return (Object) BrowserStateTabEntry.a((BrowserStateTabEntry) operand);
      case 25:
        return (Object) BrowserSwitchTabConfig.a((BrowserSwitchTabConfig) operand);
      case 26:
        return (Object) BrowserSwitchTabInput.a((BrowserSwitchTabInput) operand);
      case 27:
        return (Object) BrowserSwitchTabToolUseBlock.a(
            (BrowserSwitchTabToolUseBlock) operand
        );
      case 28:
        // The numbered toolset type sorts before ToolsetConfigs because the digit 2 precedes the
        // letter C, which is why it takes 28 and ToolsetConfigs falls to the default.
        return (Object) BrowserToolset20260801.c((BrowserToolset20260801) operand);
      // Catches 29 and every out-of-range selector, such as -1 or 42, by casting operand to
      // BrowserToolsetConfigs; with an operand of any other type that cast throws
      // ClassCastException.
      default:
        return (Object) BrowserToolsetConfigs.e((BrowserToolsetConfigs) operand);
    }
  }
}
