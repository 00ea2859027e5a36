/*
 * Packs many small one-argument callbacks into a single Consumer class. Each instance holds a
 * target object and an index, and accept routes the incoming value to the body that the index
 * selects. Most bodies cast the target to a builder or function type and pass it, with the value,
 * to a static helper on an API model class. A few bodies act directly on a map, a node list or a
 * transition scope. The index and target are fixed at construction, so the creator's pairing
 * decides which cast runs, and a mismatched pair throws ClassCastException on the first accept.
 */
package app.consumers;

import com.anthropic.models.beta.environments.BetaCloudConfigParams;
import com.anthropic.models.beta.environments.BetaEnvironment;
import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.environments.EnvironmentCreateParams;
import com.anthropic.models.beta.environments.EnvironmentUpdateParams;
import com.anthropic.models.beta.files.BetaDeletedFile;
import com.anthropic.models.beta.files.BetaFileMetadata;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettings;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsCreate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsUpdate;
import com.anthropic.models.beta.organization.claudetag.slackchannels.SlackChannelCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationUpdateParams;
import com.anthropic.models.organization.apikeys.ApiKey;
import com.anthropic.models.organization.apikeys.ApiKeyUpdateParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

import api.models.BuilderListFunction;
import api.models.ListPageFunction;

import app.codec.CodecKey;

import app.factories.BuilderFunction;

import app.factory2.IndexedFunction;

import app.mappers.ModelMapper;

import app.nodes.NodeCollector;

import app.scope.TransitionScope;

import app.transition.Transition;

// Runs one of several consumer bodies, chosen by index, against the captured target.
public final class IndexedConsumer implements Consumer {
   /**
    * Selects the body in accept. Values 0 to 28 pick a named case, and any other value, including
    * a negative one, falls through to the default case.
    */
   public final int index;
   /**
    * Captured object handed to the chosen body, and its runtime type must match the cast in that
    * case. For example, index 10 needs a LinkedHashMap and index 12 needs a TransitionScope.
    */
   public final Object target;

   /**
    * Takes the target before the index, the reverse of the field order. Neither argument is
    * checked here, so a bad pairing only shows up when accept runs.
    */
   public IndexedConsumer(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Each case returns right after its single action, so exactly one body runs per call and no
      // case falls into the next.
      switch (this.index) {
         case 0:
            // Cases 0 to 4 hand a BuilderFunction target to a static helper and pass the value
            // through untouched.
            BetaClaudeTagSettings.c((BuilderFunction)this.target, value);
            return;
         case 1:
            BetaClaudeTagSettingsCreate.b((BuilderFunction)this.target, value);
            return;
         case 2:
            BetaClaudeTagSettingsUpdate.c((BuilderFunction)this.target, value);
            return;
         case 3:
            BetaTelemetryDestinationTracesParams.a((BuilderFunction)this.target, value);
            return;
         case 4:
            TelemetryDestinationCreateParams.Body.c((BuilderFunction)this.target, value);
            return;
         case 5:
            // Cases 5 to 9 and 13 to 16 cast the target to IndexedFunction, the index-dispatched
            // function class in app.factory2.
            TelemetryDestinationCreateParams.Body.d((IndexedFunction)this.target, value);
            return;
         case 6:
            TelemetryDestinationUpdateParams.Body.h((IndexedFunction)this.target, value);
            return;
         case 7:
            TelemetryDestinationUpdateParams.Body.g((IndexedFunction)this.target, value);
            return;
         case 8:
            TelemetryDestinationUpdateParams.Body.e((IndexedFunction)this.target, value);
            return;
         case 9:
            TelemetryDestinationUpdateParams.Body.b((IndexedFunction)this.target, value);
            return;
         // Case 10 records the value as a key mapped to an empty string. A duplicate key keeps its
         // first position in the LinkedHashMap and only has its value rewritten, so the map works
         // as an insertion-ordered set of keys.
         case 10:
            ((LinkedHashMap)this.target).put((CodecKey)value, "");
            return;
         case 11:
            // Case 11 appends the value to the collector's nodes list, which must be an ArrayList.
            // The value must be an ObjectNode, so any other JsonNode kind, such as an array node,
            // throws ClassCastException, while a null value passes the casts and is added as null.
            NodeCollector collector = (NodeCollector)this.target;
            JsonNode node = (JsonNode)value;
            ((ArrayList)collector.nodes).add((ObjectNode)node);
            return;
         case 12:
            // Case 12 reverses the usual roles: the incoming value is the Transition, and the
            // captured target is the scope it attaches to.
            TransitionScope scope = (TransitionScope)this.target;
            ((Transition)value).attach(scope);
            return;
         case 13:
            BetaCloudConfigParams.d((IndexedFunction)this.target, value);
            return;
         case 14:
            BetaCloudConfigParams.c((IndexedFunction)this.target, value);
            return;
         case 15:
            BetaEnvironment.c((IndexedFunction)this.target, value);
            return;
         case 16:
            BetaPackages.b((IndexedFunction)this.target, value);
            return;
         case 17:
            // Cases 17 and 18 take a BuilderListFunction target, and cases 19 to 27 take a
            // ListPageFunction target.
            BetaPackagesParams.c((BuilderListFunction)this.target, value);
            return;
         case 18:
            EnvironmentCreateParams.Body.b((BuilderListFunction)this.target, value);
            return;
         case 19:
            EnvironmentCreateParams.Body.f((ListPageFunction)this.target, value);
            return;
         case 20:
            EnvironmentCreateParams.Body.e((ListPageFunction)this.target, value);
            return;
         case 21:
            EnvironmentUpdateParams.Body.d((ListPageFunction)this.target, value);
            return;
         case 22:
            EnvironmentUpdateParams.Body.b((ListPageFunction)this.target, value);
            return;
         case 23:
            EnvironmentUpdateParams.Body.f((ListPageFunction)this.target, value);
            return;
         case 24:
            ApiKey.d((ListPageFunction)this.target, value);
            return;
         case 25:
            ApiKey.b((ListPageFunction)this.target, value);
            return;
         case 26:
            ApiKeyUpdateParams.Body.c((ListPageFunction)this.target, value);
            return;
         case 27:
            BetaDeletedFile.c((ListPageFunction)this.target, value);
            return;
         case 28:
            // Case 28 and the default case both need a ModelMapper target.
            BetaFileMetadata.b((ModelMapper)this.target, value);
            return;
         default:
            // Runs for every index not listed above, so an out-of-range index is not rejected. It
            // runs this body instead and still needs a ModelMapper target.
            SlackChannelCreateParams.Body.b((ModelMapper)this.target, value);
      }
   }
}
