/*
 * Holds one model object from construction and, when invoked with no arguments, returns the result
 * of a static helper applied to that object. The index chooses which model class and helper are
 * used. The held value must be an instance of the class named in its case, so value and index have
 * to be chosen together. Unlike the Consumer classes here, it takes no function object and uses no
 * other class in this package.
 */
package app.dispatch6;

import com.anthropic.models.messages.ComputerTypeInput;
import com.anthropic.models.messages.ComputerTypeToolUseBlock;
import com.anthropic.models.messages.ComputerWaitConfig;
import com.anthropic.models.messages.ComputerWaitInput;
import com.anthropic.models.messages.ComputerWaitToolUseBlock;
import com.anthropic.models.messages.ComputerZoomConfig;
import com.anthropic.models.messages.ComputerZoomInput;
import com.anthropic.models.messages.ComputerZoomToolUseBlock;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.ContainerParams;
import com.anthropic.models.messages.ContainerSkill;
import com.anthropic.models.messages.ContainerUploadBlock;
import com.anthropic.models.messages.ContainerUploadBlockParam;
import com.anthropic.models.messages.ContentBlockSource;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DiagnosticsParam;
import com.anthropic.models.messages.DirectCaller;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlock;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.messages.FileDocumentSource;
import com.anthropic.models.messages.FileImageSource;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.InputJsonDelta;
import com.anthropic.models.messages.JsonOutputFormat;
import com.anthropic.models.messages.MemoryTool20250818;

import functions.Producer;

/** No-argument supplier that returns the int computed by one library helper for the held value, chosen by index. */
@SuppressWarnings("rawtypes")
public final class ParamHashSupplier implements Producer {

  /**
   * Decides the case; 29 and any value outside 0 to 28 go to the default case on the memory tool's
   * InputExample class.
   */
  public final int index;
  /**
   * Captured once and never reassigned, so repeated invoke calls pass the same object each time;
   * the result is recomputed on every call rather than stored.
   */
  public final Object value;

  /**
   * Value first, index second, the reverse of how the fields are assigned; for example new
   * ParamHashSupplier(container, 8).invoke() returns Container.a(container).
   */
  public ParamHashSupplier(Object value, int i) {
    this.index = i;
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object invoke() {
    // Each case casts the held value to its own model class, so a mismatch such as a DocumentBlock
    // held with index 8 throws ClassCastException when invoke runs, not at construction; a null
    // value passes the cast and reaches the helper.
    switch (index) {
      case 0:
        // Whatever the helper returns is passed back as an Object, so a primitive result arrives
        // boxed.
        return ComputerTypeInput.a((ComputerTypeInput) value);
      case 1:
        return ComputerTypeToolUseBlock.a((ComputerTypeToolUseBlock) value);
      case 2:
        return ComputerWaitConfig.a((ComputerWaitConfig) value);
      case 3:
        return ComputerWaitInput.a((ComputerWaitInput) value);
      case 4:
        return ComputerWaitToolUseBlock.a((ComputerWaitToolUseBlock) value);
      case 5:
        return ComputerZoomConfig.a((ComputerZoomConfig) value);
      case 6:
        return ComputerZoomInput.a((ComputerZoomInput) value);
      case 7:
        return ComputerZoomToolUseBlock.a((ComputerZoomToolUseBlock) value);
      case 8:
        return Container.a((Container) value);
      case 9:
        // Several classes use helpers other than a, such as ContainerParams.c,
        // ContainerUploadBlockParam.b, DocumentBlock.c, ImageTransformationsParam.c and the memory
        // tool's d, so the helper letter has to be copied per case rather than assumed.
        return ContainerParams.c((ContainerParams) value);
      case 10:
        return ContainerSkill.a((ContainerSkill) value);
      case 11:
        return ContainerUploadBlock.a((ContainerUploadBlock) value);
      case 12:
        return ContainerUploadBlockParam.b((ContainerUploadBlockParam) value);
      case 13:
        return ContentBlockSource.a((ContentBlockSource) value);
      case 14:
        return Diagnostics.a((Diagnostics) value);
      case 15:
        return DiagnosticsParam.a((DiagnosticsParam) value);
      case 16:
        return DirectCaller.a((DirectCaller) value);
      case 17:
        return DocumentBlock.c((DocumentBlock) value);
      case 18:
        return DocumentBlockParam.b((DocumentBlockParam) value);
      case 19:
        return EncryptedCodeExecutionResultBlock.a((EncryptedCodeExecutionResultBlock) value);
      case 20:
        return EncryptedCodeExecutionResultBlockParam.a((EncryptedCodeExecutionResultBlockParam) value);
      case 21:
        return FileDocumentSource.a((FileDocumentSource) value);
      case 22:
        return FileImageSource.a((FileImageSource) value);
      case 23:
        return ImageBlockParam.a((ImageBlockParam) value);
      case 24:
        return ImageTransformationsParam.c((ImageTransformationsParam) value);
      case 25:
        return InputJsonDelta.a((InputJsonDelta) value);
      case 26:
        return JsonOutputFormat.a((JsonOutputFormat) value);
      case 27:
        return JsonOutputFormat.Schema.a((JsonOutputFormat.Schema) value);
      case 28:
        return MemoryTool20250818.d((MemoryTool20250818) value);
      // Reached for index 29 and for any out-of-range index, all of which treat the held value as
      // an InputExample.
      default:
        return MemoryTool20250818.InputExample.a((MemoryTool20250818.InputExample) value);
    }
  }
}
