/*
 * Holds one model object and defers a single call on it until invoke, choosing among thirty calls
 * by a selector fixed at construction. The targets span Anthropic SDK structured messages, message
 * batches and their results, federation issuers with their JWKS variants, workspace service
 * accounts and organization invites. As in the other Producer dispatcher, each branch passes the
 * stored value to a method of its own class or nested type, so the value and the selector must be
 * created as a matched pair.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.StructuredMessage;
import com.anthropic.models.beta.messages.StructuredTextBlock;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.messages.batches.BatchListPageResponse;
import com.anthropic.models.beta.messages.batches.BetaDeletedMessageBatch;
import com.anthropic.models.beta.messages.batches.BetaMessageBatch;
import com.anthropic.models.beta.messages.batches.BetaMessageBatchCanceledResult;
import com.anthropic.models.beta.messages.batches.BetaMessageBatchErroredResult;
import com.anthropic.models.beta.messages.batches.BetaMessageBatchExpiredResult;
import com.anthropic.models.beta.messages.batches.BetaMessageBatchIndividualResponse;
import com.anthropic.models.beta.messages.batches.BetaMessageBatchRequestCounts;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuer;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuerPollStatus;
import com.anthropic.models.beta.organization.federation.issuers.BetaJwksDiscovery;
import com.anthropic.models.beta.organization.federation.issuers.BetaJwksExplicitUrl;
import com.anthropic.models.beta.organization.federation.issuers.BetaJwksInline;
import com.anthropic.models.beta.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.beta.organization.federation.issuers.IssuerListPageResponse;
import com.anthropic.models.beta.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountAddParams;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountRemoveResponse;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.models.organization.invites.InviteCreateParams;
import com.anthropic.models.organization.invites.InviteDeleteResponse;
import com.anthropic.models.organization.invites.InviteListPageResponse;
import com.anthropic.models.organization.invites.OrganizationInvite;

import functions.Producer;

public final class ModelSupplier implements Producer {
    /**
     * Selector: 0 to 28 map to cases, and anything else reaches the default.
     */
    public final int type_;
    /**
     * The single argument passed on every invoke, typed Object and checked only by the cast in the
     * branch the selector picks.
     */
    public final Object value_;

    /**
     * No validation is done here: a value that does not fit the selector is accepted and fails
     * only when invoke runs.
     */
    public ModelSupplier(final Object value_, final int type_) {
        super();
        this.type_ = type_;
        this.value_ = value_;
    }

    /**
     * Each invoke runs the call again rather than keeping an earlier result, so a caller that
     * invokes twice performs the call twice.
     */
    @Override
    public Object invoke() {
        final int type = this.type_;
        switch (type) {
            case 0: {
                return StructuredMessage.a((StructuredMessage)this.value_);
            }
            case 1: {
                return StructuredTextBlock.b((StructuredTextBlock)this.value_);
            }
            // Cases 2 to 7 form the federation issuer group. Cases 4, 5 and 6 are three JWKS
            // source types and 7 is the key type nested in the inline one, so the selector must
            // match the exact JWKS class that is held.
            case 2: {
                return BetaFederationIssuer.b((BetaFederationIssuer)this.value_);
            }
            case 3: {
                return BetaFederationIssuerPollStatus.a((BetaFederationIssuerPollStatus)this.value_);
            }
            case 4: {
                return BetaJwksDiscovery.a((BetaJwksDiscovery)this.value_);
            }
            case 5: {
                return BetaJwksExplicitUrl.a((BetaJwksExplicitUrl)this.value_);
            }
            case 6: {
                return BetaJwksInline.a((BetaJwksInline)this.value_);
            }
            case 7: {
                return BetaJwksInline.Key.a((BetaJwksInline.Key)this.value_);
            }
            // Cases 8, 10, 11, 14, 15 and 19 take the nested Body of a request-params class, not
            // the params object itself.
            case 8: {
                return IssuerCreateParams.Body.b((IssuerCreateParams.Body)this.value_);
            }
            case 9: {
                return IssuerListPageResponse.a((IssuerListPageResponse)this.value_);
            }
            case 10: {
                return IssuerUpdateParams.Body.a((IssuerUpdateParams.Body)this.value_);
            }
            case 11: {
                return ServiceAccountAddParams.Body.a((ServiceAccountAddParams.Body)this.value_);
            }
            case 12: {
                return ServiceAccountListPageResponse.a((ServiceAccountListPageResponse)this.value_);
            }
            case 13: {
                return ServiceAccountRemoveResponse.a((ServiceAccountRemoveResponse)this.value_);
            }
            case 14: {
                return ServiceAccountUpdateParams.Body.a((ServiceAccountUpdateParams.Body)this.value_);
            }
            case 15: {
                return InviteCreateParams.Body.a((InviteCreateParams.Body)this.value_);
            }
            case 16: {
                return InviteDeleteResponse.a((InviteDeleteResponse)this.value_);
            }
            case 17: {
                return InviteListPageResponse.a((InviteListPageResponse)this.value_);
            }
            case 18: {
                return OrganizationInvite.a((OrganizationInvite)this.value_);
            }
            case 19: {
                return BatchCreateParams.Body.a((BatchCreateParams.Body)this.value_);
            }
            // Case 21 reaches two levels down, to the Params nested inside a batch Request, so the
            // stored value must be that innermost type and not the Request from case 20.
            case 20: {
                return BatchCreateParams.Request.a((BatchCreateParams.Request)this.value_);
            }
            case 21: {
                return BatchCreateParams.Request.Params.K((BatchCreateParams.Request.Params)this.value_);
            }
            case 22: {
                return BatchListPageResponse.a((BatchListPageResponse)this.value_);
            }
            case 23: {
                return BetaDeletedMessageBatch.a((BetaDeletedMessageBatch)this.value_);
            }
            // Cases 23 to 29 cover a deleted batch, a batch, its canceled, errored and expired
            // results, an individual response and, through the default, the request counts.
            case 24: {
                return BetaMessageBatch.a((BetaMessageBatch)this.value_);
            }
            case 25: {
                return BetaMessageBatchCanceledResult.a((BetaMessageBatchCanceledResult)this.value_);
            }
            case 26: {
                return BetaMessageBatchErroredResult.a((BetaMessageBatchErroredResult)this.value_);
            }
            case 27: {
                return BetaMessageBatchExpiredResult.a((BetaMessageBatchExpiredResult)this.value_);
            }
            case 28: {
                return BetaMessageBatchIndividualResponse.a((BetaMessageBatchIndividualResponse)this.value_);
            }
            // Serves 29 and every value outside 0 to 28, so an invalid selector shows up only as a
            // cast failure, and not at all if the value happens to be a request-counts object.
            default: {
                return BetaMessageBatchRequestCounts.a((BetaMessageBatchRequestCounts)this.value_);
            }
        }
    }
}
