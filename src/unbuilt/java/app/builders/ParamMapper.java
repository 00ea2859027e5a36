/*
 * Maps one argument to one result, picking one of thirty branches by the kind fixed at
 * construction. Most branches cast the argument and pass it to one static method on a
 * batch-request, batch-list or cron-schedule model type, then return that method's result
 * unchanged. A few branches act on the argument and return y_2.a. One branch reads three values
 * through b_2.r and either builds a j_2 or returns null. An instance holds no state beyond kind,
 * so it can be reused for any number of calls.
 */
package app.builders;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core2.l0_2;

import c2.w1_2;

import com.anthropic.models.beta.deployments.BetaManagedAgentsCronSchedule;
import com.anthropic.models.messages.DiagnosticsParam;
import com.anthropic.models.messages.MessageCreateParamsContainer;
import com.anthropic.models.messages.Metadata;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.ThinkingConfigParam;
import com.anthropic.models.messages.ToolChoice;
import com.anthropic.models.messages.batches.BatchCreateParams;
import com.anthropic.models.messages.batches.BatchListPageResponse;

import ia.k_2;

import java.util.List;

import o.e1_2;
import o.j_2;
import o.t0_2;
import o.u0_2;

import q0.b_2;
import q0.i1_2;
import q0.l2_2;

import t9.y_2;

import app.text3.c_2;

import z1.r0_2;

/** Lambda group: each kind maps its single argument to one result. */
public final class ParamMapper implements k_2 {
    /**
     * Selects the branch in invoke; being final it never changes for the instance, and any value
     * outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int kind;
    public ParamMapper(int kind) { this.kind = kind; }

    /**
     * Written with the full name o.k_2 because the simple name k_2 in this file means the imported
     * ia.k_2 that the class implements.
     */
    private static int k2Value() {
        return o.k_2.a;
    }

    /**
     * Each branch casts the argument to the type it expects, so a wrong type for the chosen kind
     * throws ClassCastException before any delegate runs; a null passes the cast.
     */
    @Override public Object invoke(Object o) {
        switch (kind) {
            // Kinds 0 to 8 each pass one typed value to a static method on Params, and kinds 9 to
            // 17 pass a List to a static method on Params.Builder.
            case 0: {
                MessageCreateParamsContainer p0 = (MessageCreateParamsContainer) o;
                return BatchCreateParams.Request.Params.n(p0);
            }
            case 1: {
                DiagnosticsParam p1 = (DiagnosticsParam) o;
                return BatchCreateParams.Request.Params.g(p1);
            }
            case 2: {
                Metadata p2 = (Metadata) o;
                return BatchCreateParams.Request.Params.p(p2);
            }
            case 3: {
                BatchCreateParams.Request.Params.ServiceTier p3 = (BatchCreateParams.Request.Params.ServiceTier) o;
                return BatchCreateParams.Request.Params.l(p3);
            }
            case 4: {
                OutputConfig p4 = (OutputConfig) o;
                return BatchCreateParams.Request.Params.j(p4);
            }
            case 5: {
                BatchCreateParams.Request.Params.Speed p5 = (BatchCreateParams.Request.Params.Speed) o;
                return BatchCreateParams.Request.Params.o(p5);
            }
            case 6: {
                BatchCreateParams.Request.Params.System p6 = (BatchCreateParams.Request.Params.System) o;
                return BatchCreateParams.Request.Params.t(p6);
            }
            case 7: {
                ThinkingConfigParam p7 = (ThinkingConfigParam) o;
                return BatchCreateParams.Request.Params.c(p7);
            }
            case 8: {
                ToolChoice p8 = (ToolChoice) o;
                return BatchCreateParams.Request.Params.k(p8);
            }
            case 9: {
                List p9 = (List) o;
                return BatchCreateParams.Request.Params.Builder.e(p9);
            }
            case 10: {
                List p10 = (List) o;
                return BatchCreateParams.Request.Params.Builder.f(p10);
            }
            case 11: {
                List p11 = (List) o;
                return BatchCreateParams.Request.Params.Builder.g(p11);
            }
            case 12: {
                List p12 = (List) o;
                return BatchCreateParams.Request.Params.Builder.d(p12);
            }
            case 13: {
                List p13 = (List) o;
                return BatchCreateParams.Request.Params.Builder.h(p13);
            }
            case 14: {
                List p14 = (List) o;
                return BatchCreateParams.Request.Params.Builder.i(p14);
            }
            case 15: {
                List p15 = (List) o;
                return BatchCreateParams.Request.Params.Builder.a(p15);
            }
            case 16: {
                List p16 = (List) o;
                return BatchCreateParams.Request.Params.Builder.b(p16);
            }
            case 17: {
                List p17 = (List) o;
                return BatchCreateParams.Request.Params.Builder.c(p17);
            }
            // Kind 6 takes the same System type, but this kind routes it to the System
            // deserializer's method instead.
            case 18: {
                BatchCreateParams.Request.Params.System p18 = (BatchCreateParams.Request.Params.System) o;
                return BatchCreateParams.Request.Params.System.Deserializer.a(p18);
            }
            // Kinds 19 to 21 pass a List to static methods of BatchListPageResponse.Builder.
            case 19: {
                List p19 = (List) o;
                return BatchListPageResponse.Builder.c(p19);
            }
            case 20: {
                List p20 = (List) o;
                return BatchListPageResponse.Builder.a(p20);
            }
            case 21: {
                List p21 = (List) o;
                return BatchListPageResponse.Builder.b(p21);
            }
            case 22: {
                l0_2 r_22 = (l0_2) o;
                // Called only for its effect; unless b() throws, the branch returns y_2.a whatever
                // b() does.
                r_22.b();
                return y_2.a;
            }
            case 23: {
                // Apart from a ClassCastException for the wrong type, every call to this kind
                // returns y_2.a.
                r0_2 ev_23 = (r0_2) o;
                return y_2.a;
            }
            case 24: {
                Long v_24 = (Long) o;
                // Unboxing throws NullPointerException for a null argument.
                v_24.longValue();
                return y_2.a;
            }
            case 25: {
                i1_2 comp_25 = (i1_2) o;
                int value_25 = k2Value();
                l2_2 contextLocal_25 = AndroidCompositionLocals_androidKt.b;
                // getClass() throws NullPointerException for a null argument before any lookup
                // runs.
                comp_25.getClass();
                Context context_25 = (Context) b_2.r(comp_25, contextLocal_25);
                c_2 defaults_25 = (c_2) b_2.r(comp_25, w1_2.h);
                t0_2 settings_25 = (t0_2) b_2.r(comp_25, u0_2.a);
                // Null settings give a null result even though context and defaults were already
                // read; otherwise the j_2 gets context, defaults and the settings' a and b fields,
                // in that order.
                j_2 config_25 = settings_25 == null
                    ? null
                    : new j_2(context_25, defaults_25, settings_25.a, settings_25.b);
                return config_25;
            }
            case 26: {
                Integer n_26 = (Integer) o;
                // Unboxing throws NullPointerException for a null Integer; for example, 3 yields
                // new e1_2(3).
                return new e1_2(n_26.intValue());
            }
            case 27: {
                // Kinds 27, 28 and the default pass a List to the
                // BetaManagedAgentsCronSchedule.Builder methods c, b and a respectively.
                List list_27 = (List) o;
                return BetaManagedAgentsCronSchedule.Builder.c(list_27);
            }
            case 28: {
                List list_28 = (List) o;
                return BetaManagedAgentsCronSchedule.Builder.b(list_28);
            }
            default: {
                // Reached by kind 29 and by every value outside 0 to 28.
                List list_29 = (List) o;
                return BetaManagedAgentsCronSchedule.Builder.a(list_29);
            }
        }
    }
}
