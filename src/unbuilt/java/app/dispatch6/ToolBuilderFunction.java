/*
 * Maps a fixed integer selector to one of thirty static helpers on the web fetch tool classes and
 * their Builder classes, then applies that helper to whatever operand invoke receives. Unlike the
 * other dispatchers here, the operand is not stored, so one instance can be invoked repeatedly
 * with different operands. Most helpers take a raw List. Six cases instead expect a
 * CacheControlEphemeral, a CitationsConfigParam or a WebFetchUrlSources.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.WebFetchTool20250910;
import com.anthropic.models.messages.WebFetchTool20260209;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchUrlSources;
import ia.k_2;

import java.util.List;

public final class ToolBuilderFunction implements k_2 {
  /**
   * Fixed at construction; 0 to 28 select a helper explicitly, and any other value reaches the
   * default Builder helper.
   */
  public final int selector;

  public ToolBuilderFunction(int selector) {
    this.selector = selector;
  }

  /**
   * The raw List casts only check that operand is some List; a List with the wrong element type
   * passes here and is handed to the helper as is.
   */
  @Override
  public final Object invoke(Object operand) {
    // selector picks the static helper that operand is passed to
    switch (selector) {
      // 0 to 6 go to WebFetchTool20250910.Builder, 7 to 19 go to WebFetchTool20260209 and its
      // Builder, and 20 onward go to WebFetchTool20260309 and its Builder.
      case 0:
        return (Object) WebFetchTool20250910.Builder.f((List) operand);
      case 1:
        return (Object) WebFetchTool20250910.Builder.h((List) operand);
      case 2:
        return (Object) WebFetchTool20250910.Builder.a((List) operand);
      case 3:
        return (Object) WebFetchTool20250910.Builder.i((List) operand);
      case 4:
        return (Object) WebFetchTool20250910.Builder.e((List) operand);
      case 5:
        return (Object) WebFetchTool20250910.Builder.g((List) operand);
      case 6:
        return (Object) WebFetchTool20250910.Builder.b((List) operand);
      case 7:
        return (Object) WebFetchTool20260209.d((List) operand);
      case 8:
        // 8 to 10 take non-List operands, so passing a List with one of these selectors fails the
        // cast; 21 to 23 repeat the same pattern for WebFetchTool20260309.
        return (Object) WebFetchTool20260209.c((CacheControlEphemeral) operand);
      case 9:
        return (Object) WebFetchTool20260209.a((CitationsConfigParam) operand);
      case 10:
        return (Object) WebFetchTool20260209.g((WebFetchUrlSources) operand);
      case 11:
        return (Object) WebFetchTool20260209.Builder.h((List) operand);
      case 12:
        return (Object) WebFetchTool20260209.Builder.b((List) operand);
      case 13:
        return (Object) WebFetchTool20260209.Builder.e((List) operand);
      case 14:
        return (Object) WebFetchTool20260209.Builder.d((List) operand);
      case 15:
        return (Object) WebFetchTool20260209.Builder.i((List) operand);
      case 16:
        return (Object) WebFetchTool20260209.Builder.c((List) operand);
      case 17:
        return (Object) WebFetchTool20260209.Builder.a((List) operand);
      case 18:
        return (Object) WebFetchTool20260209.Builder.g((List) operand);
      case 19:
        return (Object) WebFetchTool20260209.Builder.f((List) operand);
      case 20:
        return (Object) WebFetchTool20260309.c((List) operand);
      case 21:
        return (Object) WebFetchTool20260309.e((CacheControlEphemeral) operand);
      case 22:
        return (Object) WebFetchTool20260309.f((CitationsConfigParam) operand);
      case 23:
        return (Object) WebFetchTool20260309.d((WebFetchUrlSources) operand);
      case 24:
        return (Object) WebFetchTool20260309.Builder.i((List) operand);
      case 25:
        return (Object) WebFetchTool20260309.Builder.c((List) operand);
      case 26:
        return (Object) WebFetchTool20260309.Builder.f((List) operand);
      case 27:
        return (Object) WebFetchTool20260309.Builder.d((List) operand);
      case 28:
        return (Object) WebFetchTool20260309.Builder.e((List) operand);
      // 29, and any selector outside 0 to 28 such as -1, call WebFetchTool20260309.Builder.b, so
      // an out-of-range selector given a List operand raises no error here.
      default:
        return (Object) WebFetchTool20260309.Builder.b((List) operand);
    }
  }
}
