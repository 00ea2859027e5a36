/*
 * Adapts a group of static conversions to the Mapper interface. The integer chosen at construction
 * picks one of thirty branches in invoke. That branch casts the single argument to the type it
 * expects and returns whatever the called static method returns. One class thus serves as many
 * distinct mapping functions, told apart only by kind, and ParamSetter in this package casts its
 * receiver to this type for several of its own branches.
 */
package app.hashing;

import com.anthropic.models.beta.messages.BetaDiagnosticsParam;
import com.anthropic.models.beta.messages.BetaFallbacksParam;
import com.anthropic.models.beta.messages.BetaMetadata;
import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.messages.batches.BatchListPageResponse;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRule;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRuleMatch;
import com.anthropic.models.beta.organization.federation.rules.RuleCreateParams;
import com.anthropic.models.beta.organization.federation.rules.RuleListPageResponse;

import functions.Mapper;

import java.util.List;

public final class ParamMapper implements Mapper {
	/**
	 * Selects the branch in invoke; it is final, so an instance keeps one behaviour for its whole
	 * life.
	 */
	public final int kind;

	public ParamMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object input) {
		// Every value from 0 to 28 has its own case, and any other value, including negatives,
		// falls to the default branch, so an out-of-range kind is not rejected and runs the last
		// conversion.
		switch (kind) {
			// The casts are checked only at run time: an input of the wrong class throws
			// ClassCastException, while the raw List casts in later cases accept a list of any
			// element type.
			case 0:
				return BatchCreateParams.Request.Params.B((BetaDiagnosticsParam) input);
			case 1:
				return BatchCreateParams.Request.Params.p((BetaFallbacksParam) input);
			case 2:
				return BatchCreateParams.Request.Params.E((List) input);
			case 3:
				return BatchCreateParams.Request.Params.k((BetaMetadata) input);
			case 4:
				return BatchCreateParams.Request.Params.Builder.h((List) input);
			case 5:
				return BatchCreateParams.Request.Params.Builder.i((List) input);
			case 6:
				return BatchCreateParams.Request.Params.Builder.g((List) input);
			case 7:
				return BatchCreateParams.Request.Params.Builder.a((List) input);
			case 8:
				return BatchCreateParams.Request.Params.Builder.d((List) input);
			case 9:
				return BatchCreateParams.Request.Params.Builder.b((List) input);
			case 10:
				return BatchCreateParams.Request.Params.Builder.e((List) input);
			case 11:
				return BatchCreateParams.Request.Params.Builder.c((List) input);
			case 12:
				return BatchCreateParams.Request.Params.Builder.l((List) input);
			case 13:
				return BatchCreateParams.Request.Params.Builder.f((List) input);
			case 14:
				return BatchCreateParams.Request.Params.Builder.k((List) input);
			case 15:
				return BatchCreateParams.Request.Params.Builder.j((List) input);
			// Cases 16 to 18 take the nested container, credit token and system types themselves
			// rather than a list or a beta parameter object.
			case 16:
				return BatchCreateParams.Request.Params.Container.Deserializer.a((BatchCreateParams.Request.Params.Container) input);
			case 17:
				return BatchCreateParams.Request.Params.FallbackCreditToken.Deserializer.a((BatchCreateParams.Request.Params.FallbackCreditToken) input);
			case 18:
				return BatchCreateParams.Request.Params.System.Deserializer.a((BatchCreateParams.Request.Params.System) input);
			case 19:
				return BatchListPageResponse.Builder.a((List) input);
			case 20:
				return BatchListPageResponse.Builder.c((List) input);
			case 21:
				return BatchListPageResponse.Builder.b((List) input);
			case 22:
				return BetaFederationRule.a((BetaFederationRule.Attributes) input);
			case 23:
				return BetaFederationRule.Builder.a((List) input);
			case 24:
				return BetaFederationRule.Builder.c((List) input);
			case 25:
				return BetaFederationRule.Builder.b((List) input);
			case 26:
				return BetaFederationRuleMatch.c((BetaFederationRuleMatch.Claims) input);
			case 27:
				return RuleCreateParams.Body.c((RuleCreateParams.Attributes) input);
			case 28:
				return RuleListPageResponse.Builder.a((List) input);
			default:
				return RuleListPageResponse.Builder.b((List) input);
		}
	}
}
