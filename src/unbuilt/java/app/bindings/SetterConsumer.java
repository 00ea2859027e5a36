/*
 * Packs one captured object and a case number into a one-argument Consumer, letting a single class
 * stand in for many distinct callbacks that receive a value. accept switches on kind and, in most
 * cases, forwards target and the incoming value to a static method of a library model type.
 * Depending on the case, target is cast to BuilderFunction, BuilderHolder or BuilderAction. Two
 * cases work inline instead: one rewrites a map entry's value through a TransformHolder, and one
 * collects JSON node text into a HashSet. Nothing is returned, so every effect happens through
 * target, the argument or the called method.
 */
package app.bindings;

import com.anthropic.models.beta.memorystores.MemoryStoreCreateParams;
import com.anthropic.models.beta.memorystores.MemoryStoreListPageResponse;
import com.anthropic.models.beta.memorystores.MemoryStoreUpdateParams;
import com.anthropic.models.beta.memorystores.memories.MemoryListPageResponse;
import com.anthropic.models.beta.memorystores.memories.MemoryUpdateParams;
import com.anthropic.models.beta.memorystores.memoryversions.BetaManagedAgentsMemoryVersion;
import com.anthropic.models.beta.memorystores.memoryversions.MemoryVersionListPageResponse;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyCreateConfig;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyUpdateConfig;
import com.anthropic.models.beta.organization.workspaces.WorkspaceCreateParams;
import com.anthropic.models.beta.organization.workspaces.WorkspaceUpdateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.organization.federation.issuers.FederationIssuer;
import com.anthropic.models.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.organization.federation.rules.FederationRuleMatch;
import com.anthropic.models.organization.federation.rules.RuleUpdateParams;
import com.fasterxml.jackson.databind.JsonNode;

import actions.BuilderAction;
import app.factories.BuilderFunction;
import builders.BuilderHolder;
import transforms.TransformHolder;

import java.util.HashSet;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Implements the raw Consumer type, so t arrives as Object and each case does its own casts.
 * Generics cannot catch a wrong value type at compile time.
 */
public final  class SetterConsumer implements Consumer {

    // Selects which library call this instance forwards to.
    public final int kind;
    /**
     * Receiver for the chosen case. Whether it must be a BuilderFunction, BuilderHolder,
     * BuilderAction, TransformHolder or HashSet depends entirely on kind.
     */
    public final Object target;

    public SetterConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * In every forwarded case t is passed on uncast, so its required type is set by the called
     * method and not checked here.
     */
    @Override
    public void accept(final Object t) {
        switch (kind) {
            case 0:
                // Cases 0 through 3 cast target to BuilderFunction, the Mapper in app.factories,
                // and hand it to the library method along with t.
                WebhookUpdateParams.Body.e((BuilderFunction) target, t);
                break;
            case 1:
                WebhookUpdateParams.Body.a((BuilderFunction) target, t);
                break;
            case 2:
                ExternalKeyCreateParams.Body.c((BuilderFunction) target, t);
                break;
            case 3:
                ExternalKeyUpdateParams.Body.a((BuilderFunction) target, t);
                break;
            case 4:
                // From case 4 the target becomes a BuilderHolder. Cases 3 and 4 both call
                // ExternalKeyUpdateParams.Body, yet they expect different target types.
                ExternalKeyUpdateParams.Body.d((BuilderHolder) target, t);
                break;
            case 5: {
                // Replaces the entry's value with its transformed form.
                final TransformHolder transformHolder = (TransformHolder) target;
                // t must be a Map.Entry whose value is a String. A non-String value fails the cast
                // before the transform runs.
                final Map.Entry entry = (Map.Entry) t;
                // The transform's result is also cast to String, so a function returning another
                // type fails here. Per the Map.Entry contract, an entry that does not support
                // setValue throws UnsupportedOperationException.
                entry.setValue((String) transformHolder.transform.apply((String) entry.getValue()));
                break;
            }
            case 6:
                MemoryStoreCreateParams.Body.a((BuilderHolder) target, t);
                break;
            case 7:
                MemoryStoreListPageResponse.b((BuilderHolder) target, t);
                break;
            case 8:
                MemoryStoreUpdateParams.Body.a((BuilderHolder) target, t);
                break;
            case 9:
                // Cases 9, 10 and 11 reach three different static methods of
                // BetaDataResidencyCreateConfig (f, c and e) with the same target type. Only the
                // method letter separates them.
                BetaDataResidencyCreateConfig.f((BuilderHolder) target, t);
                break;
            case 10:
                BetaDataResidencyCreateConfig.c((BuilderHolder) target, t);
                break;
            case 11:
                BetaDataResidencyCreateConfig.e((BuilderHolder) target, t);
                break;
            case 12:
                BetaDataResidencyUpdateConfig.a((BuilderHolder) target, t);
                break;
            case 13:
                BetaDataResidencyUpdateConfig.b((BuilderHolder) target, t);
                break;
            case 14:
                WorkspaceCreateParams.Body.a((BuilderHolder) target, t);
                break;
            case 15:
                WorkspaceCreateParams.Body.d((BuilderHolder) target, t);
                break;
            case 16:
                WorkspaceUpdateParams.Body.b((BuilderHolder) target, t);
                break;
            case 17:
                WorkspaceUpdateParams.Body.d((BuilderHolder) target, t);
                break;
            case 18:
                FederationIssuer.a((BuilderHolder) target, t);
                break;
            case 19:
                IssuerCreateParams.Body.a((BuilderHolder) target, t);
                break;
            case 20:
                // From case 20 the target is a BuilderAction instead of a BuilderHolder. Cases 27,
                // 28 and the default branch use BuilderAction too.
                IssuerUpdateParams.Body.a((BuilderAction) target, t);
                break;
            case 21:
                MemoryListPageResponse.a((BuilderAction) target, t);
                break;
            case 22:
                MemoryUpdateParams.Body.c((BuilderAction) target, t);
                break;
            case 23:
                FederationRuleMatch.b((BuilderAction) target, t);
                break;
            case 24:
                RuleUpdateParams.Body.e((BuilderAction) target, t);
                break;
            case 25:
                RuleUpdateParams.Body.a((BuilderAction) target, t);
                break;
            case 26: {
                // This cast is unchecked because generics are erased. A HashSet holding other
                // element types would pass here.
                final HashSet<String> hashSet = (HashSet<String>) target;
                final JsonNode jsonNode = (JsonNode) t;
                // Each node's asText result is added, and HashSet drops duplicates. For example,
                // nodes with text x, x and y leave a set of size 2.
                hashSet.add(jsonNode.asText());
                break;
            }
            case 27:
                BetaManagedAgentsMemoryVersion.c((BuilderAction) target, t);
                break;
            case 28:
                BetaManagedAgentsMemoryVersion.b((BuilderAction) target, t);
                break;
            default:
                // Any kind not matched above, including negatives and values over 28, ends here
                // and casts target to BuilderAction. A wrong kind is therefore never rejected
                // outright; it surfaces as a ClassCastException or an unintended call.
                MemoryVersionListPageResponse.a((BuilderAction) target, t);
                break;
        }
    }

}
