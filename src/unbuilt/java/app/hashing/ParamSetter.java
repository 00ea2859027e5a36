/*
 * Wraps a stored receiver and an integer kind as a Consumer, so a value can be handed to one of
 * thirty static methods that each take the receiver plus that value. accept returns nothing, so
 * any effect lives in the called method. The receiver is held as a plain Mapper and cast in each
 * branch to the concrete type that branch needs, so the kind and the receiver's class must be
 * chosen together when the object is built.
 */
package app.hashing;

import com.anthropic.models.beta.messages.batches.BatchCreateParams;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRule;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRuleMatch;
import com.anthropic.models.beta.organization.federation.rules.RuleCreateParams;
import com.anthropic.models.beta.organization.federation.rules.RuleUpdateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentWithOverridesParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsGitHubRepositoryResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMemoryStoreResourceParam;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent;

import app.builders2.SessionBuilderMapper;
import app.builders2.SessionMapperFunction;
import app.mapping2.BuilderMapper;
import functions.Mapper;
import requests.RequestParams;

import java.util.function.Consumer;

public final class ParamSetter implements Consumer {
	public final int kind;
	/**
	 * Passed unchanged as the first argument of every branch; which class it must be depends on
	 * kind.
	 */
	public final Mapper receiver;

	/**
	 * The parameters arrive as receiver then kind, the reverse of the field order.
	 */
	public ParamSetter(Mapper receiver, int kind) {
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final void accept(Object value) {
		// Kinds 0 to 28 have their own cases and every other value runs the default branch, and
		// each case ends in break, so one static method runs per call. A receiver whose class does
		// not match the chosen branch fails with ClassCastException before that method is called.
		switch (kind) {
			case 0:
				BatchCreateParams.Request.Params.y((RequestParams) receiver, value);
				break;
			case 1:
				BatchCreateParams.Request.Params.i((RequestParams) receiver, value);
				break;
			case 2:
				BatchCreateParams.Request.Params.q((RequestParams) receiver, value);
				break;
			case 3:
				BatchCreateParams.Request.Params.F((RequestParams) receiver, value);
				break;
			case 4:
				BatchCreateParams.Request.Params.I((RequestParams) receiver, value);
				break;
			case 5:
				BatchCreateParams.Request.Params.m((RequestParams) receiver, value);
				break;
			// Cases 6 and 8 through 13 expect a ParamMapper from this package, while cases 0 to 5
			// and 7 expect RequestParams.
			case 6:
				BatchCreateParams.Request.Params.g((ParamMapper) receiver, value);
				break;
			case 7:
				BatchCreateParams.Request.Params.v((RequestParams) receiver, value);
				break;
			case 8:
				BatchCreateParams.Request.Params.J((ParamMapper) receiver, value);
				break;
			case 9:
				BatchCreateParams.Request.Params.c((ParamMapper) receiver, value);
				break;
			case 10:
				BatchCreateParams.Request.Params.r((ParamMapper) receiver, value);
				break;
			case 11:
				BetaFederationRule.c((ParamMapper) receiver, value);
				break;
			case 12:
				BetaFederationRuleMatch.b((ParamMapper) receiver, value);
				break;
			case 13:
				RuleCreateParams.Body.b((ParamMapper) receiver, value);
				break;
			// Cases 14 to 23 expect a BuilderMapper receiver.
			case 14:
				RuleUpdateParams.Body.d((BuilderMapper) receiver, value);
				break;
			case 15:
				RuleUpdateParams.Body.f((BuilderMapper) receiver, value);
				break;
			case 16:
				RuleUpdateParams.Body.c((BuilderMapper) receiver, value);
				break;
			case 17:
				BetaManagedAgentsAgentWithOverridesParams.a((BuilderMapper) receiver, value);
				break;
			case 18:
				BetaManagedAgentsAgentWithOverridesParams.e((BuilderMapper) receiver, value);
				break;
			case 19:
				BetaManagedAgentsAgentWithOverridesParams.f((BuilderMapper) receiver, value);
				break;
			case 20:
				BetaManagedAgentsAgentWithOverridesParams.g((BuilderMapper) receiver, value);
				break;
			case 21:
				BetaManagedAgentsGitHubRepositoryResourceParams.a((BuilderMapper) receiver, value);
				break;
			case 22:
				BetaManagedAgentsMemoryStoreResourceParam.a((BuilderMapper) receiver, value);
				break;
			case 23:
				BetaManagedAgentsSession.c((BuilderMapper) receiver, value);
				break;
			// Cases 24 to 28 expect a SessionMapperFunction receiver.
			case 24:
				BetaManagedAgentsSessionAgent.c((SessionMapperFunction) receiver, value);
				break;
			case 25:
				BetaManagedAgentsSessionAgentUpdate.a((SessionMapperFunction) receiver, value);
				break;
			case 26:
				BetaManagedAgentsSessionAgentUpdate.c((SessionMapperFunction) receiver, value);
				break;
			case 27:
				BetaManagedAgentsSessionUpdatedEvent.b((SessionMapperFunction) receiver, value);
				break;
			case 28:
				BetaManagedAgentsSessionUpdatedEvent.c((SessionMapperFunction) receiver, value);
				break;
			// The default case alone casts to SessionBuilderMapper.
			default:
				BetaManagedAgentsSessionUpdatedEvent.g((SessionBuilderMapper) receiver, value);
				break;
		}
	}
}
