/*
 * Turns one argument into a result by casting it to the type the chosen helper takes and returning
 * what that helper gives back. Its cases cover the container params, upload, document, image,
 * encrypted code execution result and memory tool classes, along with their builders. The default
 * falls back to Message.h on a Container. ParamConsumer pairs instances of this class with its
 * indexes 13 to 25 and hands them to the matching library helpers together with a value.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheMissReason;
import com.anthropic.models.messages.CitationsConfig;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.ContainerParams;
import com.anthropic.models.messages.ContainerUploadBlockParam;
import com.anthropic.models.messages.ContentBlockSource;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlock;
import com.anthropic.models.messages.EncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.Message;

import java.util.List;

import functions.Mapper;

/** Single-argument function that forwards to one library helper, chosen by index. */
@SuppressWarnings("rawtypes")
public final class ParamBuilderFunction implements Mapper {

  /**
   * Set once by the constructor and read by the switch on every invoke, so the same instance
   * always calls the same helper.
   */
  public final int index;

  public ParamBuilderFunction(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke(Object arg) {
    // Cases 0 to 3, 10 to 16, 20 and 22 to 28 cast to a raw List, which checks only that the
    // argument is a List and not what it holds. The other cases cast to one specific model type
    // and throw ClassCastException on any other class, while null passes through to the helper.
    switch (index) {
      case 0:
        return ContainerParams.a((List) arg);
      case 1:
        return ContainerParams.Builder.c((List) arg);
      case 2:
        return ContainerParams.Builder.b((List) arg);
      case 3:
        return ContainerParams.Builder.a((List) arg);
      case 4:
        // Cases 4, 8, 17 and 21 all take a CacheControlEphemeral but call helpers on different
        // classes, so swapping these indexes raises no cast error yet reaches a different helper.
        return ContainerUploadBlockParam.a((CacheControlEphemeral) arg);
      case 5:
        return ContentBlockSource.Content.Deserializer.a((ContentBlockSource.Content) arg);
      case 6:
        return Diagnostics.b((CacheMissReason) arg);
      case 7:
        return DocumentBlock.a((CitationsConfig) arg);
      case 8:
        return DocumentBlockParam.c((CacheControlEphemeral) arg);
      case 9:
        return DocumentBlockParam.e((CitationsConfigParam) arg);
      case 10:
        return EncryptedCodeExecutionResultBlock.b((List) arg);
      case 11:
        return EncryptedCodeExecutionResultBlock.Builder.a((List) arg);
      case 12:
        return EncryptedCodeExecutionResultBlock.Builder.c((List) arg);
      case 13:
        return EncryptedCodeExecutionResultBlock.Builder.b((List) arg);
      case 14:
        return EncryptedCodeExecutionResultBlockParam.Builder.c((List) arg);
      case 15:
        return EncryptedCodeExecutionResultBlockParam.Builder.a((List) arg);
      case 16:
        return EncryptedCodeExecutionResultBlockParam.Builder.b((List) arg);
      case 17:
        return ImageBlockParam.b((CacheControlEphemeral) arg);
      case 18:
        return ImageBlockParam.c((ImageTransformationsParam) arg);
      case 19:
        return ImageTransformationsParam.b((ImageTransformationsParam.OversizedImage) arg);
      case 20:
        return MemoryTool20250818.f((List) arg);
      case 21:
        return MemoryTool20250818.g((CacheControlEphemeral) arg);
      case 22:
        return MemoryTool20250818.c((List) arg);
      case 23:
        return MemoryTool20250818.Builder.a((List) arg);
      case 24:
        return MemoryTool20250818.Builder.c((List) arg);
      case 25:
        return MemoryTool20250818.Builder.f((List) arg);
      case 26:
        return MemoryTool20250818.Builder.d((List) arg);
      case 27:
        return MemoryTool20250818.Builder.e((List) arg);
      case 28:
        return MemoryTool20250818.Builder.b((List) arg);
      // Index 29 and every index outside 0 to 28 end here; for example new
      // ParamBuilderFunction(-1).invoke(container) returns Message.h(container).
      default:
        return Message.h((Container) arg);
    }
  }
}
