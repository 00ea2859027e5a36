/*
 * Implements Mapper as a one-argument dispatcher: the id given to the constructor picks one of
 * thirty static targets, and invoke casts its argument to the parameter type that target takes and
 * returns the target's result unchanged. EventHandlerConsumer casts its stored mapper to this
 * class for its ids 0 to 9 and passes it to targets that take it as their first argument.
 */
package app.builders2;

import com.anthropic.models.beta.BetaMonetaryAmount;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;
import com.anthropic.models.beta.sessions.BetaManagedAgentsCacheCreationUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsServerToolUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSystemMessageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent;
import com.anthropic.models.beta.sessions.SessionCreateParams;
import com.anthropic.models.beta.sessions.SessionListPageResponse;

import functions.Mapper;

import java.util.List;

public final /* synthetic */ class SessionMapperFunction implements Mapper {
	/**
	 * Set at construction and the only state; ids 0 to 28 have their own branch and any other
	 * value falls to the default.
	 */
	public final /* synthetic */ int $r8$classId;

	public /* synthetic */ SessionMapperFunction(final int classId) {
		$r8$classId = classId;
	}

	/**
	 * A null argument passes any of the casts below and reaches the target as null, while a
	 * non-null argument of the wrong type throws ClassCastException.
	 */
	@Override public final Object invoke(final Object obj) {
		final var value = obj;
		switch ($r8$classId) {
		case 0:
			// Cases 0 to 4, 12, 13 and 15 take a single model object; all the rest take a raw
			// List.
			return BetaManagedAgentsSessionUpdatedEvent.d((BetaManagedAgentsSessionUpdatedEvent.Metadata) value);
		case 1:
			return BetaManagedAgentsSessionUsage.c((BetaManagedAgentsCacheCreationUsage) value);
		case 2:
			return BetaManagedAgentsSessionUsage.f((BetaMonetaryAmount) value);
		case 3:
			return BetaManagedAgentsSessionUsage.a((BetaManagedAgentsServerToolUsage) value);
		case 4:
			return BetaManagedAgentsSessionUsageEvent.a((BetaManagedAgentsBudgetLimit) value);
		case 5:
			return BetaManagedAgentsSystemMessageEvent.Builder.a((List) value);
		case 6:
			return BetaManagedAgentsSystemMessageEvent.Builder.c((List) value);
		case 7:
			return BetaManagedAgentsSystemMessageEvent.Builder.b((List) value);
		case 8:
			return BetaManagedAgentsUserToolResultEvent.c((List) value);
		case 9:
			return BetaManagedAgentsUserToolResultEvent.Builder.b((List) value);
		case 10:
			return BetaManagedAgentsUserToolResultEvent.Builder.c((List) value);
		case 11:
			return BetaManagedAgentsUserToolResultEvent.Builder.a((List) value);
		case 12:
			return SessionCreateParams.Agent.Deserializer.a((SessionCreateParams.Agent) value);
		case 13:
			// Example: id 13 with a BetaManagedAgentsBudgetLimit returns
			// SessionCreateParams.Body.h of it, while id 4 sends the same type to
			// BetaManagedAgentsSessionUsageEvent.a instead.
			return SessionCreateParams.Body.h((BetaManagedAgentsBudgetLimit) value);
		case 14:
			return SessionCreateParams.Body.a((List) value);
		case 15:
			return SessionCreateParams.Body.i((SessionCreateParams.Metadata) value);
		case 16:
			return SessionCreateParams.Body.f((List) value);
		case 17:
			return SessionCreateParams.Body.Builder.g((List) value);
		case 18:
			return SessionCreateParams.Body.Builder.e((List) value);
		case 19:
			return SessionCreateParams.Body.Builder.c((List) value);
		case 20:
			return SessionCreateParams.Body.Builder.i((List) value);
		case 21:
			return SessionCreateParams.Body.Builder.b((List) value);
		case 22:
			return SessionCreateParams.Body.Builder.a((List) value);
		case 23:
			return SessionCreateParams.Body.Builder.f((List) value);
		case 24:
			return SessionCreateParams.Body.Builder.d((List) value);
		case 25:
			return SessionCreateParams.Body.Builder.h((List) value);
		case 26:
			return SessionListPageResponse.a((List) value);
		case 27:
			return SessionListPageResponse.Builder.b((List) value);
		case 28:
			return SessionListPageResponse.Builder.c((List) value);
		default:
			// Reached by id 29 and by any id outside 0 to 28.
			return SessionListPageResponse.Builder.a((List) value);
		}
	}
}
