/*
 * Passes one argument to one of thirty static calls, chosen by a final int index fixed at
 * construction. The targets are BetaWebFetchUrlSourceExcept, BetaWebFetchUrlSourceOnly,
 * BetaWebFetchUrlSources, BetaWebSearchTool20250305 and BetaWebSearchTool20260209, along with
 * their Builder classes. invoke casts the Object argument to the parameter type of the selected
 * call and returns that call's result. No state besides the selector is kept.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaUserLocation;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceExcept;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSourceOnly;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;

import functions.Mapper;
import java.util.List;

/**
 * Raw Mapper, so the compiler checks neither the argument type nor the result type; each case's
 * cast is the only check.
 */
public final class WebToolFactoryFunction implements Mapper {
    /** Index of the call this instance dispatches to; unknown values use the last call. */
    public final int selector;

    public WebToolFactoryFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        // Cases are grouped by class: 0 to 5 the two URL source builders, 6 to 8
        // BetaWebFetchUrlSources, 9 to 20 BetaWebSearchTool20250305, and 21 onward
        // BetaWebSearchTool20260209.
        switch (this.selector) {
            case 0: {
                return BetaWebFetchUrlSourceExcept.Builder.c((List)object);
            }
            case 1: {
                return BetaWebFetchUrlSourceExcept.Builder.a((List)object);
            }
            case 2: {
                return BetaWebFetchUrlSourceExcept.Builder.b((List)object);
            }
            case 3: {
                return BetaWebFetchUrlSourceOnly.Builder.c((List)object);
            }
            case 4: {
                return BetaWebFetchUrlSourceOnly.Builder.a((List)object);
            }
            case 5: {
                return BetaWebFetchUrlSourceOnly.Builder.b((List)object);
            }
            // Cases 6 to 8 each take a different nested type of BetaWebFetchUrlSources, so the
            // argument must be ClientToolResults, ServerToolResults or UserInput, in that order.
            case 6: {
                return BetaWebFetchUrlSources.f((BetaWebFetchUrlSources.ClientToolResults)object);
            }
            case 7: {
                return BetaWebFetchUrlSources.c((BetaWebFetchUrlSources.ServerToolResults)object);
            }
            case 8: {
                return BetaWebFetchUrlSources.a((BetaWebFetchUrlSources.UserInput)object);
            }
            case 9: {
                return BetaWebSearchTool20250305.g((List)object);
            }
            // Cases 10 and 11 mirror cases 22 and 23 across BetaWebSearchTool20250305 and
            // BetaWebSearchTool20260209 with the same argument types, so choosing the wrong one of
            // a pair raises no cast error.
            case 10: {
                return BetaWebSearchTool20250305.a((BetaCacheControlEphemeral)object);
            }
            case 11: {
                return BetaWebSearchTool20250305.c((BetaUserLocation)object);
            }
            case 12: {
                // Cases 12 to 20 and 24 to 28 call Builder statics with a raw List; the cast does
                // not check the element type.
                return BetaWebSearchTool20250305.Builder.h((List)object);
            }
            case 13: {
                return BetaWebSearchTool20250305.Builder.c((List)object);
            }
            case 14: {
                return BetaWebSearchTool20250305.Builder.d((List)object);
            }
            case 15: {
                return BetaWebSearchTool20250305.Builder.g((List)object);
            }
            case 16: {
                return BetaWebSearchTool20250305.Builder.f((List)object);
            }
            case 17: {
                return BetaWebSearchTool20250305.Builder.a((List)object);
            }
            case 18: {
                return BetaWebSearchTool20250305.Builder.i((List)object);
            }
            case 19: {
                return BetaWebSearchTool20250305.Builder.b((List)object);
            }
            case 20: {
                return BetaWebSearchTool20250305.Builder.e((List)object);
            }
            case 21: {
                return BetaWebSearchTool20260209.b((List)object);
            }
            case 22: {
                return BetaWebSearchTool20260209.a((BetaCacheControlEphemeral)object);
            }
            case 23: {
                return BetaWebSearchTool20260209.c((BetaUserLocation)object);
            }
            case 24: {
                return BetaWebSearchTool20260209.Builder.f((List)object);
            }
            case 25: {
                return BetaWebSearchTool20260209.Builder.c((List)object);
            }
            case 26: {
                return BetaWebSearchTool20260209.Builder.b((List)object);
            }
            case 27: {
                return BetaWebSearchTool20260209.Builder.a((List)object);
            }
            case 28: {
                return BetaWebSearchTool20260209.Builder.i((List)object);
            }
            // Index 29, and any value outside 0 to 28, ends at the trailing Builder call, which
            // needs a List argument.
            default: 
        }
        return BetaWebSearchTool20260209.Builder.e((List)object);
    }
}
