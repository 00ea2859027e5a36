/*
 * Adapts one of thirty static helpers on browser tool model types into a no-argument Producer, so
 * a caller can hold a single class instead of one per helper. The constructor fixes a target
 * object and a case index. Each invoke call casts the target to the type that index expects and
 * returns whatever that type's helper returns. Both fields are final, so an instance calls the
 * same helper on the same object every time.
 */
package app.dispatch6;

import com.anthropic.models.messages.BrowserCloseTabInput;
import com.anthropic.models.messages.BrowserCloseTabToolUseBlock;
import com.anthropic.models.messages.BrowserCoordinateTarget;
import com.anthropic.models.messages.BrowserDoubleClickConfig;
import com.anthropic.models.messages.BrowserDoubleClickInput;
import com.anthropic.models.messages.BrowserDoubleClickToolUseBlock;
import com.anthropic.models.messages.BrowserFileUploadConfig;
import com.anthropic.models.messages.BrowserFileUploadInput;
import com.anthropic.models.messages.BrowserFileUploadToolUseBlock;
import com.anthropic.models.messages.BrowserFindConfig;
import com.anthropic.models.messages.BrowserFindInput;
import com.anthropic.models.messages.BrowserFindToolUseBlock;
import com.anthropic.models.messages.BrowserFormInputConfig;
import com.anthropic.models.messages.BrowserFormInputInput;
import com.anthropic.models.messages.BrowserFormInputToolUseBlock;
import com.anthropic.models.messages.BrowserGetPageTextConfig;
import com.anthropic.models.messages.BrowserGetPageTextInput;
import com.anthropic.models.messages.BrowserGetPageTextToolUseBlock;
import com.anthropic.models.messages.BrowserHoldKeyConfig;
import com.anthropic.models.messages.BrowserHoldKeyInput;
import com.anthropic.models.messages.BrowserHoldKeyToolUseBlock;
import com.anthropic.models.messages.BrowserHoverConfig;
import com.anthropic.models.messages.BrowserHoverInput;
import com.anthropic.models.messages.BrowserHoverToolUseBlock;
import com.anthropic.models.messages.BrowserJavascriptExecConfig;
import com.anthropic.models.messages.BrowserJavascriptExecInput;
import com.anthropic.models.messages.BrowserJavascriptExecToolUseBlock;
import com.anthropic.models.messages.BrowserKeyConfig;
import com.anthropic.models.messages.BrowserKeyInput;
import com.anthropic.models.messages.BrowserKeyToolUseBlock;

import functions.Producer;

// Shared no-argument callback bound to target; caseIndex selects the helper, whose int result is boxed.
public final class BrowserIndexSupplier implements Producer {
  /**
   * Selects the helper. Values 0 through 28 each map to one type, in the same order as the
   * imports. Any other value, negative or above 28, reaches the BrowserKeyToolUseBlock helper
   * through the default branch.
   */
  public final int caseIndex;
  /**
   * The object passed to the chosen helper. It is stored as Object, so its type is checked only by
   * the cast inside invoke, not at construction.
   */
  public final Object target;

  /**
   * Argument order is target then index, the reverse of the field order. The pairing is not
   * validated here, so a mismatched target shows up later as a ClassCastException from invoke.
   */
  public BrowserIndexSupplier(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Example: caseIndex 10 casts target to BrowserFindInput and returns BrowserFindInput.a of it.
    // With caseIndex 10 and a BrowserHoverInput target, the cast throws ClassCastException before
    // any helper runs. Each call re-reads the fields and calls the helper again, so no result is
    // cached.
    switch (caseIndex) {
      case 0: return BrowserCloseTabInput.a((BrowserCloseTabInput) target);
      case 1: return BrowserCloseTabToolUseBlock.a((BrowserCloseTabToolUseBlock) target);
      case 2: return BrowserCoordinateTarget.a((BrowserCoordinateTarget) target);
      case 3: return BrowserDoubleClickConfig.a((BrowserDoubleClickConfig) target);
      case 4: return BrowserDoubleClickInput.a((BrowserDoubleClickInput) target);
      case 5: return BrowserDoubleClickToolUseBlock.a((BrowserDoubleClickToolUseBlock) target);
      case 6: return BrowserFileUploadConfig.a((BrowserFileUploadConfig) target);
      case 7: return BrowserFileUploadInput.a((BrowserFileUploadInput) target);
      case 8: return BrowserFileUploadToolUseBlock.a((BrowserFileUploadToolUseBlock) target);
      case 9: return BrowserFindConfig.a((BrowserFindConfig) target);
      case 10: return BrowserFindInput.a((BrowserFindInput) target);
      case 11: return BrowserFindToolUseBlock.a((BrowserFindToolUseBlock) target);
      case 12: return BrowserFormInputConfig.a((BrowserFormInputConfig) target);
      case 13: return BrowserFormInputInput.a((BrowserFormInputInput) target);
      case 14: return BrowserFormInputToolUseBlock.a((BrowserFormInputToolUseBlock) target);
      case 15: return BrowserGetPageTextConfig.a((BrowserGetPageTextConfig) target);
      case 16: return BrowserGetPageTextInput.a((BrowserGetPageTextInput) target);
      case 17: return BrowserGetPageTextToolUseBlock.a((BrowserGetPageTextToolUseBlock) target);
      case 18: return BrowserHoldKeyConfig.a((BrowserHoldKeyConfig) target);
      case 19: return BrowserHoldKeyInput.a((BrowserHoldKeyInput) target);
      case 20: return BrowserHoldKeyToolUseBlock.a((BrowserHoldKeyToolUseBlock) target);
      case 21: return BrowserHoverConfig.a((BrowserHoverConfig) target);
      case 22: return BrowserHoverInput.a((BrowserHoverInput) target);
      case 23: return BrowserHoverToolUseBlock.a((BrowserHoverToolUseBlock) target);
      case 24: return BrowserJavascriptExecConfig.a((BrowserJavascriptExecConfig) target);
      case 25: return BrowserJavascriptExecInput.a((BrowserJavascriptExecInput) target);
      case 26: return BrowserJavascriptExecToolUseBlock.a((BrowserJavascriptExecToolUseBlock) target);
      case 27: return BrowserKeyConfig.a((BrowserKeyConfig) target);
      case 28: return BrowserKeyInput.a((BrowserKeyInput) target);
      // Reached for 29 and for every value outside 0 through 28, so an index past the table does
      // not fail here but may fail the cast.
      default: return BrowserKeyToolUseBlock.a((BrowserKeyToolUseBlock) target);
    }
  }
}
