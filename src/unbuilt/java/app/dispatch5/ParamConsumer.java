/*
 * Routes one value, together with a stored function object, into a static method chosen by a fixed
 * index; any result is dropped because accept returns nothing. Depending on the index range, the
 * stored Mapper is narrowed to one of four function types: ParamMapper for 0 to 3,
 * ParamSwitchFunction for 4 to 17, AgentBuilderFunction for 18 to 20, and DeserializerFunction for
 * 21 onward, including every unmatched index. Both fields are set once in the constructor and read
 * on every accept call.
 */
package app.dispatch5;

import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolInputSchema;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfigParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.models.beta.vaults.credentials.CredentialListPageResponse;
import com.anthropic.models.beta.vaults.credentials.CredentialUpdateParams;

import agent.dispatch.AgentBuilderFunction;
import agent.dispatch.DeserializerFunction;

import app.params.ParamSwitchFunction;

import functions.Mapper;

import java.util.function.Consumer;

/** Consumer that hands each value, together with its function, to the handler picked by the case index. */
public final class ParamConsumer implements Consumer
{
    /**
     * Chooses the static method, and also fixes which function type the target must actually be. A
     * single Mapper therefore cannot serve every index.
     */
    public final int caseIndex;
    /**
     * Declared as Mapper but cast differently per case. A target whose runtime type does not fit
     * the cast in the selected case makes accept throw ClassCastException before anything is
     * called.
     */
    public final Mapper target;

    /**
     * Stores both values without checks; the index decides later which cast the target has to
     * pass.
     */
    public ParamConsumer(Mapper target, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value)
    {
        // Example: index 4 casts target to ParamSwitchFunction and calls
        // ServiceAccountUpdateParams.Body.b with it and value. Indices 1 and 2 both use
        // CredentialUpdateParams.Body but call d and c respectively, so neighbouring cases are not
        // interchangeable.
        switch (caseIndex)
        {
            case 0:
                CredentialListPageResponse.c((ParamMapper) target, value);
                // Each case returns right after its call, so control never also reaches the shared
                // call after the switch.
                return;
            case 1:
                CredentialUpdateParams.Body.d((ParamMapper) target, value);
                return;
            case 2:
                CredentialUpdateParams.Body.c((ParamMapper) target, value);
                return;
            case 3:
                ServiceAccountCreateParams.Body.a((ParamMapper) target, value);
                return;
            case 4:
                ServiceAccountUpdateParams.Body.b((ParamSwitchFunction) target, value);
                return;
            case 5:
                AgentCreateParams.Body.j((ParamSwitchFunction) target, value);
                return;
            case 6:
                AgentCreateParams.Body.f((ParamSwitchFunction) target, value);
                return;
            case 7:
                AgentCreateParams.Body.c((ParamSwitchFunction) target, value);
                return;
            case 8:
                AgentCreateParams.Body.e((ParamSwitchFunction) target, value);
                return;
            case 9:
                AgentCreateParams.Body.k((ParamSwitchFunction) target, value);
                return;
            case 10:
                AgentCreateParams.Body.d((ParamSwitchFunction) target, value);
                return;
            case 11:
                AgentUpdateParams.Body.f((ParamSwitchFunction) target, value);
                return;
            case 12:
                AgentUpdateParams.Body.e((ParamSwitchFunction) target, value);
                return;
            case 13:
                AgentUpdateParams.Body.o((ParamSwitchFunction) target, value);
                return;
            case 14:
                AgentUpdateParams.Body.i((ParamSwitchFunction) target, value);
                return;
            case 15:
                AgentUpdateParams.Body.k((ParamSwitchFunction) target, value);
                return;
            case 16:
                AgentUpdateParams.Body.m((ParamSwitchFunction) target, value);
                return;
            case 17:
                AgentUpdateParams.Body.b((ParamSwitchFunction) target, value);
                return;
            case 18:
                BetaManagedAgentsAgent.a((AgentBuilderFunction) target, value);
                return;
            case 19:
                BetaManagedAgentsAgentToolset20260401Params.e((AgentBuilderFunction) target, value);
                return;
            case 20:
                BetaManagedAgentsAgentToolset20260401Params.b((AgentBuilderFunction) target, value);
                return;
            case 21:
                BetaManagedAgentsAgentToolsetDefaultConfigParams.a((DeserializerFunction) target, value);
                return;
            case 22:
                BetaManagedAgentsBashToolConfigParams.c((DeserializerFunction) target, value);
                return;
            case 23:
                BetaManagedAgentsBashToolConfigParams.b((DeserializerFunction) target, value);
                return;
            case 24:
                BetaManagedAgentsCustomToolInputSchema.c((DeserializerFunction) target, value);
                return;
            case 25:
                BetaManagedAgentsEditToolConfigParams.d((DeserializerFunction) target, value);
                return;
            case 26:
                BetaManagedAgentsEditToolConfigParams.e((DeserializerFunction) target, value);
                return;
            case 27:
                BetaManagedAgentsGlobToolConfigParams.a((DeserializerFunction) target, value);
                return;
            case 28:
                BetaManagedAgentsGlobToolConfigParams.e((DeserializerFunction) target, value);
                return;
            // Indices outside 0 to 28 match nothing and drop to the call below.
            default:
                // fall through
        }
        // Serves index 29 and every unmatched index, negatives included. A wrong index therefore
        // runs BetaManagedAgentsGrepToolConfigParams.c, rather than failing, as long as the target
        // passes the DeserializerFunction cast.
        BetaManagedAgentsGrepToolConfigParams.c((DeserializerFunction) target, value);
    }
}
