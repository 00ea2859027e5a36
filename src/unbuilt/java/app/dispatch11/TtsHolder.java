/*
 * Binds a Mapper and a case index into a Consumer that forwards each accepted value, with the
 * Mapper, to one static method on the message-create, token-count, federation-issuer or batch
 * request parameter classes. The method's return value, if any, is dropped. Which concrete Mapper
 * class the target must be depends on the arm selected.
 */
package app.dispatch11;

import batch.RequestParams;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuer;
import com.anthropic.models.beta.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.beta.organization.federation.issuers.IssuerUpdateParams;
import functions.Mapper;

import java.util.function.Consumer;

/**
 * Passes the accepted value, together with target, to the model method selected by caseIndex.
 */
public final class TtsHolder
implements Consumer {
	public final int caseIndex;
	/**
	 * Cast per arm: indexes 0, 1 and 3 to 17 need a Builder, 2 and 18 to 22 need a
	 * DeserializerFunction, and 23 onward, including the default, need a RequestParams. Any other
	 * pairing throws ClassCastException when accept runs.
	 */
	public final Mapper target;
	public TtsHolder(Mapper target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}
	@Override
	public final void accept(Object param) {
		// Any index outside 0 to 28 takes the default arm; for example, 40 calls
		// BatchCreateParams.Request.Params.d and so still requires a RequestParams target. param
		// itself is not cast here, so its type is checked only by the called method.
		switch (caseIndex) {
			case 0 -> MessageCountTokensParams.Body.l((Builder)target, param);
			case 1 -> MessageCountTokensParams.Body.s((Builder)target, param);
			case 2 -> MessageCreateParams.Body.E((DeserializerFunction)target, param);
			case 3 -> MessageCreateParams.Body.d((Builder)target, param);
			case 4 -> MessageCreateParams.Body.l((Builder)target, param);
			case 5 -> MessageCreateParams.Body.g((Builder)target, param);
			case 6 -> MessageCreateParams.Body.k((Builder)target, param);
			case 7 -> MessageCreateParams.Body.s((Builder)target, param);
			case 8 -> MessageCreateParams.Body.A((Builder)target, param);
			case 9 -> MessageCreateParams.Body.t((Builder)target, param);
			case 10 -> MessageCreateParams.Body.I((Builder)target, param);
			case 11 -> MessageCreateParams.Body.v((Builder)target, param);
			case 12 -> MessageCreateParams.Body.y((Builder)target, param);
			case 13 -> MessageCreateParams.Body.G((Builder)target, param);
			case 14 -> MessageCreateParams.Body.D((Builder)target, param);
			case 15 -> MessageCreateParams.Body.c((Builder)target, param);
			case 16 -> MessageCreateParams.Body.a((Builder)target, param);
			case 17 -> MessageCreateParams.Body.o((Builder)target, param);
			case 18 -> MessageCreateParams.Body.i((DeserializerFunction)target, param);
			case 19 -> MessageCreateParams.Body.J((DeserializerFunction)target, param);
			case 20 -> BetaFederationIssuer.a((DeserializerFunction)target, param);
			case 21 -> IssuerCreateParams.Body.c((DeserializerFunction)target, param);
			case 22 -> IssuerUpdateParams.Body.c((DeserializerFunction)target, param);
			case 23 -> BatchCreateParams.Request.Params.a((RequestParams)target, param);
			case 24 -> BatchCreateParams.Request.Params.h((RequestParams)target, param);
			case 25 -> BatchCreateParams.Request.Params.z((RequestParams)target, param);
			case 26 -> BatchCreateParams.Request.Params.w((RequestParams)target, param);
			case 27 -> BatchCreateParams.Request.Params.o((RequestParams)target, param);
			case 28 -> BatchCreateParams.Request.Params.A((RequestParams)target, param);
			default -> BatchCreateParams.Request.Params.d((RequestParams)target, param);
		}
	}
}
