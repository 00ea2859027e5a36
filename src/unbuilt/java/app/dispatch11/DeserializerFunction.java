/*
 * Exposes thirty static methods of the message-creation, federation-issuer and service-account
 * list model classes as one Mapper, with the method fixed by the index given at construction.
 * invoke casts its single argument to the type the selected method takes, either a List or one
 * specific model value, and returns whatever that method returns. TtsHolder casts its Mapper
 * target to this class in several of its arms, so instances built here are what those arms expect
 * to receive.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaMetadata;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuer;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuerPollStatus;
import com.anthropic.models.beta.organization.federation.issuers.BetaJwksInline;
import com.anthropic.models.beta.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.beta.organization.federation.issuers.IssuerListPageResponse;
import com.anthropic.models.beta.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.beta.organization.workspaces.serviceaccounts.ServiceAccountListPageResponse;
import functions.Mapper;

import java.util.List;

/**
 * Maps the given value through the model method selected by caseIndex.
 */
public final class DeserializerFunction
implements Mapper {
	/**
	 * Fixed for the life of the instance; 0 through 28 select an explicit arm, and any other value
	 * falls into the default arm, so an out-of-range index calls
	 * ServiceAccountListPageResponse.Builder.c rather than failing.
	 */
	public final int caseIndex;
	public DeserializerFunction(int caseIndex) {
		this.caseIndex = caseIndex;
	}
	@Override
	public final Object invoke(Object param) {
		// Arms 15 to 17 take a value of the nested type their Deserializer belongs to, such as a
		// MessageCreateParams.Container for arm 15. Most other arms take a raw List, so the caller
		// must pass a List there or the cast throws ClassCastException.
		return switch (caseIndex) {
			case 0 -> MessageCreateParams.Body.x((List)param);
			case 1 -> MessageCreateParams.Body.h((BetaMetadata)param);
			case 2 -> MessageCreateParams.Body.q((BetaOutputConfig)param);
			case 3 -> MessageCreateParams.Body.Builder.g((List)param);
			case 4 -> MessageCreateParams.Body.Builder.k((List)param);
			case 5 -> MessageCreateParams.Body.Builder.l((List)param);
			case 6 -> MessageCreateParams.Body.Builder.b((List)param);
			case 7 -> MessageCreateParams.Body.Builder.a((List)param);
			case 8 -> MessageCreateParams.Body.Builder.d((List)param);
			case 9 -> MessageCreateParams.Body.Builder.j((List)param);
			case 10 -> MessageCreateParams.Body.Builder.f((List)param);
			case 11 -> MessageCreateParams.Body.Builder.c((List)param);
			case 12 -> MessageCreateParams.Body.Builder.e((List)param);
			case 13 -> MessageCreateParams.Body.Builder.h((List)param);
			case 14 -> MessageCreateParams.Body.Builder.i((List)param);
			case 15 -> MessageCreateParams.Container.Deserializer.a((MessageCreateParams.Container)param);
			case 16 -> MessageCreateParams.FallbackCreditToken.Deserializer.a((MessageCreateParams.FallbackCreditToken)param);
			case 17 -> MessageCreateParams.System.Deserializer.a((MessageCreateParams.System)param);
			case 18 -> BetaFederationIssuer.c((BetaFederationIssuerPollStatus)param);
			case 19 -> BetaJwksInline.Builder.c((List)param);
			case 20 -> BetaJwksInline.Builder.a((List)param);
			case 21 -> BetaJwksInline.Builder.b((List)param);
			case 22 -> IssuerCreateParams.Body.a((IssuerCreateParams.Jwks)param);
			case 23 -> IssuerListPageResponse.Builder.a((List)param);
			case 24 -> IssuerListPageResponse.Builder.c((List)param);
			case 25 -> IssuerListPageResponse.Builder.b((List)param);
			case 26 -> IssuerUpdateParams.Body.b((com.anthropic.models.beta.organization.federation.issuers.IssuerUpdateParams.Jwks)param);
			case 27 -> ServiceAccountListPageResponse.Builder.a((List)param);
			case 28 -> ServiceAccountListPageResponse.Builder.b((List)param);
			default -> ServiceAccountListPageResponse.Builder.c((List)param);
		};
	}
}
