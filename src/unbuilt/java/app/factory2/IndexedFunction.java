/*
 * Packs many one-argument functions into one class implementing k_2, where the index chosen at
 * construction picks the body that invoke runs on its input. Most bodies cast the input to a
 * model, params or List type, forward it to a static helper or builder method of an API model
 * class, and return that result. A few bodies read UI or platform state instead: one checks the
 * device's leanback feature, one tests a field of the input, and one formats a quoted label.
 * Instances of this class are also passed as targets to IndexedConsumer.
 */
package app.factory2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.anthropic.models.beta.environments.BetaCloudConfigParams;
import com.anthropic.models.beta.environments.BetaEnvironment;
import com.anthropic.models.beta.environments.BetaLimitedNetwork;
import com.anthropic.models.beta.environments.BetaLimitedNetworkParams;
import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationUpdateParams;

import ia.k_2;

import java.util.List;

import q.c_2;
import q.d0_2;
import q.f_2;

import q0.i1_2;
import q0.l2_2;

import t9.y_2;

import v1.s_2;

import app.text3.e_2;

// Runs one of several function bodies, chosen by index, on the given input.
public final class IndexedFunction implements k_2 {
   /**
    * Fixed at construction. Values 0 to 28 select named cases, and any other value runs the
    * default case.
    */
   public final int index;

   public IndexedFunction(int index) {
      this.index = index;
   }

   /**
    * Always selects body 11, the quoted-label formatter. The argument is not stored.
    */
   public IndexedFunction(e_2 source) {
      this.index = 11;
   }

   @Override
   public final Object invoke(Object input) {
      // Every case returns directly, so exactly one body runs per call, and the input's runtime
      // type must match that case's cast or a ClassCastException follows.
      switch (this.index) {
         case 0:
            return TelemetryDestinationCreateParams.Body.b((BetaTelemetryDestinationTracesParams)input);
         case 1:
            return TelemetryDestinationListPageResponse.Builder.a((List)input);
         case 2:
            return TelemetryDestinationListPageResponse.Builder.b((List)input);
         case 3:
            return TelemetryDestinationListPageResponse.Builder.c((List)input);
         case 4:
            return TelemetryDestinationUpdateParams.Body.a((TelemetryDestinationUpdateParams.DestinationHeaders)input);
         case 5:
            return TelemetryDestinationUpdateParams.Body.i((BetaTelemetryDestinationStateParams)input);
         case 6:
            return TelemetryDestinationUpdateParams.Body.c((BetaTelemetryDestinationTracesParams)input);
         case 7:
            return TelemetryDestinationUpdateParams.Body.f((BetaTelemetryDestinationWorkspacesParams)input);
         case 8:
            // Case 8 reads the current Context from the composition local through the composer,
            // then asks that Context's package manager about the leanback feature to choose
            // between two constant values.
            i1_2 composer = (i1_2)input;
            l2_2 localContext = AndroidCompositionLocals_androidKt.b;
            Object value;
            // Devices with the leanback feature (TV) get a different value.
            if (!((Context)q0.b_2.r(composer, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               value = c_2.c;
            } else {
               value = f_2.b;
            }

            return value;
         case 9:
            // Case 9 returns the same shared constant y_2.a whatever the input holds.
            i1.b_2 scope = (i1.b_2)input;
            float offset = d0_2.a;
            return y_2.a;
         case 10:
            // Case 10 returns a Boolean that is false only when the input's i field equals 2, so 1
            // or 3 give true. The primitive result is boxed to Object.
            return !(((s_2)input).i == 2);
         case 11:
            q2.s_2 setting = (q2.s_2)input;
            // Joins the two parts by string concatenation. For example, a() giving x and b()
            // giving on yields 'x' on, and a null part prints as null.
            return "'" + setting.a() + "' " + setting.b();
         case 12:
            return BetaCloudConfigParams.e((BetaCloudConfigParams.Networking)input);
         case 13:
            return BetaCloudConfigParams.b((BetaPackagesParams)input);
         case 14:
            return BetaEnvironment.b((BetaEnvironment.Scope)input);
         case 15:
            // Cases 15 to 28 and the default forward a List or a type value to a builder or static
            // helper on the environment model classes and return its result unchanged.
            return BetaLimitedNetwork.Builder.b((List)input);
         case 16:
            return BetaLimitedNetwork.Builder.a((List)input);
         case 17:
            return BetaLimitedNetwork.Builder.c((List)input);
         case 18:
            return BetaLimitedNetworkParams.Builder.b((List)input);
         case 19:
            return BetaLimitedNetworkParams.Builder.a((List)input);
         case 20:
            return BetaLimitedNetworkParams.Builder.c((List)input);
         case 21:
            return BetaPackages.c((BetaPackages.Type)input);
         case 22:
            return BetaPackages.Builder.k((List)input);
         case 23:
            return BetaPackages.Builder.o((List)input);
         case 24:
            return BetaPackages.Builder.j((List)input);
         case 25:
            return BetaPackages.Builder.f((List)input);
         case 26:
            return BetaPackages.Builder.l((List)input);
         case 27:
            return BetaPackages.Builder.h((List)input);
         case 28:
            return BetaPackages.Builder.b((List)input);
         default:
            return BetaPackages.Builder.g((List)input);
      }
   }
}
