/*
 * Maps one input object to the result of one of thirty single-argument static calls, with the call
 * fixed by an int index given at construction. invoke casts its Object argument to the parameter
 * type of the chosen call and returns that call's result unchanged. Indices 0 to 14 reach
 * MessageCountTokensParams types, and 15 through the trailing call reach MessageCreateParams.Body.
 * The final selector is the only field, so an instance always routes to the same call.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaDiagnosticsParam;
import com.anthropic.models.beta.messages.BetaFallbacksParam;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMessageThreadParam;
import com.anthropic.models.beta.messages.BetaThinkingConfigParam;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;

import functions.Mapper;
import java.util.List;

/**
 * Implements functions.Mapper, whose invoke takes and returns Object, so the argument's type is
 * checked only by the cast inside each case.
 */
public final class RequestParamsFunction implements Mapper {
    /** Index of the call this instance dispatches to; unknown values use the last call. */
    public final int selector;

    public RequestParamsFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        // Each case casts before it calls. Passing an object of another type, for example a List
        // to index 0, which expects BetaJsonOutputFormat, throws ClassCastException here before
        // any model method runs.
        switch (this.selector) {
            case 0: {
                return MessageCountTokensParams.Body.e((BetaJsonOutputFormat)object);
            }
            case 1: {
                return MessageCountTokensParams.Body.w((MessageCountTokensParams.Speed)object);
            }
            case 2: {
                return MessageCountTokensParams.Body.v((MessageCountTokensParams.System)object);
            }
            case 3: {
                return MessageCountTokensParams.Body.c((BetaThinkingConfigParam)object);
            }
            // Cases 4 to 12 call static methods on MessageCountTokensParams.Body.Builder with a
            // raw List; the cast checks only that the argument is a List, never the type of its
            // elements.
            case 4: {
                return MessageCountTokensParams.Body.Builder.c((List)object);
            }
            case 5: {
                return MessageCountTokensParams.Body.Builder.h((List)object);
            }
            case 6: {
                return MessageCountTokensParams.Body.Builder.f((List)object);
            }
            case 7: {
                return MessageCountTokensParams.Body.Builder.g((List)object);
            }
            case 8: {
                return MessageCountTokensParams.Body.Builder.i((List)object);
            }
            case 9: {
                return MessageCountTokensParams.Body.Builder.b((List)object);
            }
            case 10: {
                return MessageCountTokensParams.Body.Builder.e((List)object);
            }
            case 11: {
                return MessageCountTokensParams.Body.Builder.a((List)object);
            }
            case 12: {
                return MessageCountTokensParams.Body.Builder.d((List)object);
            }
            // Cases 13 and 14 pass an instance of the type whose own nested Deserializer is
            // called, for example a MessageCountTokensParams.System to System.Deserializer.a.
            case 13: {
                return MessageCountTokensParams.System.Deserializer.a((MessageCountTokensParams.System)object);
            }
            case 14: {
                return MessageCountTokensParams.Tool.Deserializer.a((MessageCountTokensParams.Tool)object);
            }
            case 15: {
                return MessageCreateParams.Body.w((BetaCacheControlEphemeral)object);
            }
            case 16: {
                return MessageCreateParams.Body.f((BetaJsonOutputFormat)object);
            }
            case 17: {
                return MessageCreateParams.Body.p((MessageCreateParams.ServiceTier)object);
            }
            case 18: {
                return MessageCreateParams.Body.u((MessageCreateParams.Speed)object);
            }
            case 19: {
                return MessageCreateParams.Body.H((MessageCreateParams.System)object);
            }
            case 20: {
                return MessageCreateParams.Body.r((MessageCreateParams.FallbackCreditToken)object);
            }
            case 21: {
                return MessageCreateParams.Body.j((BetaThinkingConfigParam)object);
            }
            case 22: {
                return MessageCreateParams.Body.e((BetaCompactionConfig)object);
            }
            case 23: {
                return MessageCreateParams.Body.B((BetaMessageThreadParam)object);
            }
            case 24: {
                return MessageCreateParams.Body.z((BetaToolChoice)object);
            }
            // Index 25 is the only MessageCreateParams.Body entry in this switch that takes a
            // List.
            case 25: {
                return MessageCreateParams.Body.n((List)object);
            }
            case 26: {
                return MessageCreateParams.Body.F((MessageCreateParams.Container)object);
            }
            case 27: {
                return MessageCreateParams.Body.K((BetaContextManagementConfig)object);
            }
            case 28: {
                return MessageCreateParams.Body.C((BetaDiagnosticsParam)object);
            }
            // Control reaches the trailing call for index 29 and for every value outside 0 to 28,
            // and the argument is then cast to BetaFallbacksParam.
            default: 
        }
        return MessageCreateParams.Body.m((BetaFallbacksParam)object);
    }
}
