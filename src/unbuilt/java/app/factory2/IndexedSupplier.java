/*
 * Packs many zero-argument callbacks into one class implementing a_2. Each instance captures a
 * target and an index, and invoke runs the body the index selects against that target. Most bodies
 * pass the target to a static helper on its own model class and return the result. Two bodies
 * differ. One reads a value through the target's m() and turns an i_2 result into null. The other
 * resumes a pending frame awaiter on a recomposer, or throws a CancellationException when the
 * recomposer is at or before its shutting-down state. In every case, a target whose type does not
 * match the case's cast makes invoke throw ClassCastException.
 */
package app.factory2;

import com.anthropic.models.beta.environments.BetaCloudConfig;
import com.anthropic.models.beta.environments.BetaCloudConfigParams;
import com.anthropic.models.beta.environments.BetaEnvironment;
import com.anthropic.models.beta.environments.BetaEnvironmentDeleteResponse;
import com.anthropic.models.beta.environments.BetaLimitedNetwork;
import com.anthropic.models.beta.environments.BetaLimitedNetworkParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateDisabled;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateDisabledParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateEnabled;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateEnabledParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestFailure;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestSuccess;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTraces;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesAll;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesAllParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesExclude;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesExcludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesInclude;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesIncludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationUpdateParams;
import com.anthropic.models.organization.OrganizationInfo;

import dd.f_2;

import fd.g_2;
import fd.i_2;

import ia.a_2;

import java.util.concurrent.CancellationException;

import q.s0_2;

import q0.o1_2;
import q0.r1_2;

import t9.y_2;

// Runs one of several supplier bodies, chosen by index, against the captured target.
public final class IndexedSupplier implements a_2 {
   /**
    * Selects the body in invoke. Values 0 to 28 pick named cases, and anything else, including a
    * negative value, runs the default case.
    */
   public final int index;
   /**
    * Captured object that the selected body reads. It must be an instance of the class named in
    * that case's cast.
    */
   public final Object target;

   /**
    * Takes the target before the index. Nothing is validated here, so a mismatched pair only fails
    * when invoke is called.
    */
   public IndexedSupplier(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Each case returns or throws from invoke, so exactly one body runs per call.
      switch (this.index) {
         case 0:
            // Cases 0 to 20 follow one pattern: the target is cast to the model class whose static
            // helper receives it. The target and index must therefore be created as a matching
            // pair.
            return BetaTelemetryDestinationStateDisabled.a((BetaTelemetryDestinationStateDisabled)this.target);
         case 1:
            return BetaTelemetryDestinationStateDisabledParams.a((BetaTelemetryDestinationStateDisabledParams)this.target);
         case 2:
            return BetaTelemetryDestinationStateEnabled.a((BetaTelemetryDestinationStateEnabled)this.target);
         case 3:
            return BetaTelemetryDestinationStateEnabledParams.a((BetaTelemetryDestinationStateEnabledParams)this.target);
         case 4:
            return BetaTelemetryDestinationTestFailure.a((BetaTelemetryDestinationTestFailure)this.target);
         case 5:
            return BetaTelemetryDestinationTestResponse.a((BetaTelemetryDestinationTestResponse)this.target);
         case 6:
            return BetaTelemetryDestinationTestSuccess.a((BetaTelemetryDestinationTestSuccess)this.target);
         case 7:
            return BetaTelemetryDestinationTraces.a((BetaTelemetryDestinationTraces)this.target);
         case 8:
            return BetaTelemetryDestinationTracesParams.b((BetaTelemetryDestinationTracesParams)this.target);
         case 9:
            return BetaTelemetryDestinationWorkspacesAll.a((BetaTelemetryDestinationWorkspacesAll)this.target);
         case 10:
            return BetaTelemetryDestinationWorkspacesAllParams.a((BetaTelemetryDestinationWorkspacesAllParams)this.target);
         case 11:
            return BetaTelemetryDestinationWorkspacesExclude.a((BetaTelemetryDestinationWorkspacesExclude)this.target);
         case 12:
            return BetaTelemetryDestinationWorkspacesExcludeParams.a((BetaTelemetryDestinationWorkspacesExcludeParams)this.target);
         case 13:
            return BetaTelemetryDestinationWorkspacesInclude.a((BetaTelemetryDestinationWorkspacesInclude)this.target);
         case 14:
            return BetaTelemetryDestinationWorkspacesIncludeParams.a((BetaTelemetryDestinationWorkspacesIncludeParams)this.target);
         case 15:
            return TelemetryDestinationCreateParams.Body.e((TelemetryDestinationCreateParams.Body)this.target);
         case 16:
            return TelemetryDestinationCreateParams.DestinationHeaders.a((TelemetryDestinationCreateParams.DestinationHeaders)this.target);
         case 17:
            return TelemetryDestinationListPageResponse.a((TelemetryDestinationListPageResponse)this.target);
         case 18:
            return TelemetryDestinationUpdateParams.Body.d((TelemetryDestinationUpdateParams.Body)this.target);
         case 19:
            return TelemetryDestinationUpdateParams.DestinationHeaders.a((TelemetryDestinationUpdateParams.DestinationHeaders)this.target);
         case 20:
            return OrganizationInfo.a((OrganizationInfo)this.target);
         case 21:
            // Case 21 takes whatever m() yields from the target. An i_2 result is replaced by null
            // before the cast, so callers see null instead of that object, and any other result
            // must be an s0_2 or the cast throws.
            Object received = ((g_2)this.target).m();
            if (received instanceof i_2) {
               received = null;
            }

            return (s0_2)received;
         case 22:
            // Case 22 fetches the awaiter and checks the state while holding the lock in
            // recomposer.b, so both reads come from one consistent moment even if another thread
            // is changing them.
            r1_2 recomposer = (r1_2)this.target;
            f_2 frameAwaiter;
            synchronized (recomposer.b) {
               frameAwaiter = recomposer.w();
               // Enum compareTo follows declaration order, so this throws for ShuttingDown and for
               // every state declared before it. States declared after it pass the check.
               if (((o1_2)recomposer.t.getValue()).compareTo(o1_2.ShuttingDown) <= 0) {
                  CancellationException cancellation = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                  // The recomposer's stored throwable in field d is chained as the cause, so the
                  // cancellation carries it to whoever catches it.
                  cancellation.initCause(recomposer.d);
                  throw cancellation;
               }
            }

            // The awaiter is resumed only after the synchronized block has ended, so its
            // continuation does not run while the recomposer's lock is held.
            if (frameAwaiter == null) {
               // A null awaiter means nothing is waiting, and the same unit value is returned in
               // both branches.
               return y_2.a;
            } else {
               // The awaiter is resumed with the unit value as its successful result before the
               // method returns that same value.
               y_2 unit = y_2.a;
               ((dd.g_2)frameAwaiter).resumeWith(unit);
               return y_2.a;
            }
         case 23:
            // Cases 23 to 28 and the default apply the same target-to-own-class helper pattern to
            // the environment model classes.
            return BetaCloudConfig.a((BetaCloudConfig)this.target);
         case 24:
            return BetaCloudConfigParams.a((BetaCloudConfigParams)this.target);
         case 25:
            return BetaEnvironment.a((BetaEnvironment)this.target);
         case 26:
            return BetaEnvironment.Metadata.a((BetaEnvironment.Metadata)this.target);
         case 27:
            return BetaEnvironmentDeleteResponse.a((BetaEnvironmentDeleteResponse)this.target);
         case 28:
            return BetaLimitedNetwork.a((BetaLimitedNetwork)this.target);
         default:
            // Reached for every index not listed above, so an out-of-range index still runs this
            // body and needs a BetaLimitedNetworkParams target.
            return BetaLimitedNetworkParams.a((BetaLimitedNetworkParams)this.target);
      }
   }
}
