/*
 * Turns thirty fixed two-argument static calls into one java.util.function.Consumer. The
 * constructor records an id and a Mapper. Each accept call switches on that id, casts the stored
 * Mapper to the type the chosen target takes, and forwards it along with the consumed value. The
 * instance keeps no other state, so the id chosen at construction fixes which target every later
 * accept reaches.
 */
package app.builders2;

import com.anthropic.models.beta.models.BetaContextManagementCapability;
import com.anthropic.models.beta.models.BetaEffortCapability;
import com.anthropic.models.beta.models.BetaModelCapabilities;
import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent;
import com.anthropic.models.beta.sessions.SessionCreateParams;
import com.anthropic.models.beta.sessions.SessionListPageResponse;
import com.anthropic.models.beta.sessions.SessionUpdateParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolUseEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolUseEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSendSessionEvents;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRefusalStopDetails;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusIdleEvent;

import app.dispatch12.BuilderFunction;

import events.EventContext;

import functions.Mapper;

import java.util.function.Consumer;

public final /* synthetic */ class EventHandlerConsumer implements Consumer {
	/**
	 * Selects the switch branch in accept: 0 to 28 each have their own case, and any other int,
	 * negative or larger, takes the default branch.
	 */
	public final /* synthetic */ int $r8$classId;
	/**
	 * Passed as the first argument of every target. Its runtime type must match the cast for the
	 * id: SessionMapperFunction for 0 to 9, UpdateMapperFunction for 10 to 19, EventContext for 20
	 * to 27 and BuilderFunction otherwise. If it does not match, accept throws ClassCastException
	 * before the target runs.
	 */
	public final /* synthetic */ Mapper mapper;

	public /* synthetic */ EventHandlerConsumer(final Mapper mapper, final int classId) {
		this.$r8$classId = classId;
		this.mapper = mapper;
	}

	/**
	 * The consumed value is passed on as a plain Object with no cast or check here, so its
	 * expected type and any null handling are left to the target.
	 */
	@Override public final void accept(final Object obj) {
		final var value = obj;
		switch ($r8$classId) {
		case 0:
			// Example: new EventHandlerConsumer(new SessionMapperFunction(k), 0).accept(v) casts
			// the mapper back to SessionMapperFunction and calls BetaManagedAgentsSessionUsage.g
			// with it and v.
			BetaManagedAgentsSessionUsage.g((SessionMapperFunction) mapper, value);
			return;
		case 1:
			BetaManagedAgentsSessionUsage.e((SessionMapperFunction) mapper, value);
			return;
		case 2:
			BetaManagedAgentsSessionUsage.d((SessionMapperFunction) mapper, value);
			return;
		case 3:
			BetaManagedAgentsSessionUsageEvent.c((SessionMapperFunction) mapper, value);
			return;
		case 4:
			BetaManagedAgentsUserToolResultEvent.b((SessionMapperFunction) mapper, value);
			return;
		case 5:
			SessionCreateParams.Body.c((SessionMapperFunction) mapper, value);
			return;
		case 6:
			SessionCreateParams.Body.e((SessionMapperFunction) mapper, value);
			return;
		case 7:
			SessionCreateParams.Body.d((SessionMapperFunction) mapper, value);
			return;
		case 8:
			SessionCreateParams.Body.b((SessionMapperFunction) mapper, value);
			return;
		case 9:
			SessionListPageResponse.b((SessionMapperFunction) mapper, value);
			return;
		case 10:
			// From here through case 19 the mapper is cast to UpdateMapperFunction, so a
			// SessionMapperFunction given with id 10 fails at this cast.
			SessionUpdateParams.Body.b((UpdateMapperFunction) mapper, value);
			return;
		case 11:
			SessionUpdateParams.Body.d((UpdateMapperFunction) mapper, value);
			return;
		case 12:
			SessionUpdateParams.Body.e((UpdateMapperFunction) mapper, value);
			return;
		case 13:
			BetaContextManagementCapability.g((UpdateMapperFunction) mapper, value);
			return;
		case 14:
			BetaContextManagementCapability.b((UpdateMapperFunction) mapper, value);
			return;
		case 15:
			BetaContextManagementCapability.a((UpdateMapperFunction) mapper, value);
			return;
		case 16:
			BetaEffortCapability.b((UpdateMapperFunction) mapper, value);
			return;
		case 17:
			BetaModelCapabilities.a((UpdateMapperFunction) mapper, value);
			return;
		case 18:
			BetaModelInfo.d((UpdateMapperFunction) mapper, value);
			return;
		case 19:
			BetaModelInfo.c((UpdateMapperFunction) mapper, value);
			return;
		case 20:
			// Cases 20 to 27 cast the same stored mapper to EventContext instead.
			BetaManagedAgentsAgentMcpToolResultEvent.b((EventContext) mapper, value);
			return;
		case 21:
			BetaManagedAgentsAgentMcpToolUseEvent.a((EventContext) mapper, value);
			return;
		case 22:
			BetaManagedAgentsAgentMcpToolUseEvent.b((EventContext) mapper, value);
			return;
		case 23:
			BetaManagedAgentsAgentToolResultEvent.c((EventContext) mapper, value);
			return;
		case 24:
			BetaManagedAgentsAgentToolUseEvent.c((EventContext) mapper, value);
			return;
		case 25:
			BetaManagedAgentsAgentToolUseEvent.e((EventContext) mapper, value);
			return;
		case 26:
			BetaManagedAgentsSendSessionEvents.b((EventContext) mapper, value);
			return;
		case 27:
			BetaManagedAgentsSessionRefusalStopDetails.c((EventContext) mapper, value);
			return;
		case 28:
			BetaManagedAgentsSessionStatusIdleEvent.a((BuilderFunction) mapper, value);
			return;
		default:
			// Reached by id 29 and by every id outside 0 to 28, such as 30 or -1; like case 28, it
			// casts to BuilderFunction.
			BetaManagedAgentsSessionThreadStatusIdleEvent.b((BuilderFunction) mapper, value);
			return;
		}
	}
}
