/*
 * Routes a consumed value, together with the captured Mapper target, to one of thirty static
 * helpers on the web-fetch, web-search and count-tokens model classes. The case index set at
 * construction fixes both the helper and the cast applied to the target. Cases 0 to 4 use a
 * WebFetchBuilderFunction, 5 to 13 a WebToolFactoryFunction, 14 to 27 a WebSearchResultFunction,
 * and 28 and every other index a RequestParamsFunction. Because the constructor checks nothing, a
 * target of the wrong class throws ClassCastException only when accept is called.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.MessageCountTokensParams;

import functions.Mapper;

import java.util.function.Consumer;

// Consumer that forwards the captured function and the accepted value to one
// of several static helpers, chosen by the case index.
public final class WebSearchSetterConsumer implements Consumer {

    /**
     * Chooses the branch that every accept on this instance follows. It cannot be changed after
     * construction.
     */
    public final int caseIndex;
    /**
     * Passed first to the chosen helper. Its class must satisfy that branch's cast, for example a
     * WebFetchBuilderFunction for indices 0 to 4.
     */
    public final Mapper target;

    /**
     * Both arguments are stored as given. A null target passes the later cast, and the helper
     * receives null.
     */
    public WebSearchSetterConsumer(Mapper target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only the target is cast. The consumed value reaches each helper as a plain Object.
        switch (this.caseIndex) {
            // For example, new WebSearchSetterConsumer(new WebFetchBuilderFunction(0),
            // 1).accept(v) calls BetaWebFetchTool20260318.c with that function and v.
            case 0:
                BetaWebFetchTool20260318.k(
                    (WebFetchBuilderFunction) this.target,
                    value);
                break;
            case 1:
                BetaWebFetchTool20260318.c(
                    (WebFetchBuilderFunction) this.target,
                    value);
                break;
            case 2:
                BetaWebFetchToolResultBlock.a(
                    (WebFetchBuilderFunction) this.target,
                    value);
                break;
            case 3:
                BetaWebFetchToolResultBlockParam.d(
                    (WebFetchBuilderFunction) this.target,
                    value);
                break;
            case 4:
                BetaWebFetchToolResultBlockParam.c(
                    (WebFetchBuilderFunction) this.target,
                    value);
                break;
            // Cases 5 to 13 share the WebToolFactoryFunction cast across BetaWebFetchUrlSources
            // and the 20250305 and 20260209 web-search tool classes, three helpers each.
            case 5:
                BetaWebFetchUrlSources.g(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 6:
                BetaWebFetchUrlSources.b(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 7:
                BetaWebFetchUrlSources.d(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 8:
                BetaWebSearchTool20250305.e(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 9:
                BetaWebSearchTool20250305.f(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 10:
                BetaWebSearchTool20250305.b(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 11:
                BetaWebSearchTool20260209.f(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 12:
                BetaWebSearchTool20260209.e(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            case 13:
                BetaWebSearchTool20260209.d(
                    (WebToolFactoryFunction) this.target,
                    value);
                break;
            // Cases 14 to 27 all cast to WebSearchResultFunction. The same cast continues from the
            // web-search classes into seven MessageCountTokensParams.Body helpers from case 21
            // onward.
            case 14:
                BetaWebSearchTool20260318.c(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 15:
                BetaWebSearchTool20260318.f(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 16:
                BetaWebSearchTool20260318.h(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 17:
                BetaWebSearchTool20260318.b(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 18:
                BetaWebSearchToolResultBlock.a(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 19:
                BetaWebSearchToolResultBlockParam.a(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 20:
                BetaWebSearchToolResultBlockParam.b(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 21:
                MessageCountTokensParams.Body.j(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 22:
                MessageCountTokensParams.Body.p(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 23:
                MessageCountTokensParams.Body.i(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 24:
                MessageCountTokensParams.Body.q(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 25:
                MessageCountTokensParams.Body.k(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 26:
                MessageCountTokensParams.Body.r(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            case 27:
                MessageCountTokensParams.Body.f(
                    (WebSearchResultFunction) this.target,
                    value);
                break;
            // Case 28 switches the cast to RequestParamsFunction while still calling a
            // MessageCountTokensParams.Body helper, m.
            case 28:
                MessageCountTokensParams.Body.m(
                    (RequestParamsFunction) this.target,
                    value);
                break;
            // Takes index 29 and every index outside 0 to 28, calling
            // MessageCountTokensParams.Body.a with the target cast to RequestParamsFunction.
            default:
                MessageCountTokensParams.Body.a(
                    (RequestParamsFunction) this.target,
                    value);
                break;
        }
    }
}
