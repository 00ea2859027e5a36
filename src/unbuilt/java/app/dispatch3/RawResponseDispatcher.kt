/*
 * Forwards one callback argument, together with four captured values, to a fixed static helper
 * chosen by selector. Selector 0 starts a selection for an active ScrollRequest and links the
 * resulting ScrollHandle into the scope and the request. Every other selector casts its captures
 * to a future, request options, a service's raw-response implementation, and list parameters or an
 * ApiCall. It casts the argument to an ApiCallClient (selector 15 takes an HttpResponse instead)
 * and returns whatever the helper returns. All casts run before the call, so a mismatched capture
 * or argument throws before any helper is called.
 */
package app.dispatch3

import functions.Mapper
import input.Handler2
import input.Request
import input.Scope
import input.ScrollHandle
import kotlin.jvm.internal.Ref
import runtime.ContextHolder

// One-argument callbacks that share a class: `selector` picks the variant,
// `first`..`fourth` hold the values it captured.
class RawResponseDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val selector: Int
) : Mapper {
    override fun invoke(value: Any?): Any? =
        when (selector) {
            0 -> {
                val scrollRequest = first as ScrollRequest
                val scope = second as Scope
                val request = third as Request
                val handler = fourth as Handler2
                // The argument may be null and its value is not used further; only its type is
                // checked.
                val initialStatus = value as ContextHolder?
                if (scrollRequest.isActive()) {
                    // pane and width go into the layout callback, while cursor is handed to
                    // selection.start.
                    val pane = scrollRequest.pane
                    val width = scrollRequest.width
                    val cursor = scrollRequest.cursor
                    // Created empty because the callback must exist before the handle it refers
                    // to; the handle is filled in only after selection.start has returned, so a
                    // read of handleRef during start sees null.
                    val handleRef = Ref.ObjectRef<ScrollHandle>()
                    val callback = LayoutCallback(pane, width, handleRef)
                    val selection = scope.selection
                    selection.start(request, handler, callback, cursor)
                    val scrollHandle = ScrollHandle(scope, selection)
                    // The same handle ends up in three places: the scope's currentHandle, the
                    // callback's ref and the request's scrollHandle.
                    scope.currentHandle.set(scrollHandle)
                    handleRef.element = scrollHandle
                    scrollRequest.scrollHandle = scrollHandle
                }
                // Returned whether or not the request was active; an inactive request leaves scope
                // and request untouched.
                EmptyResult()
            }
            // Files outside beta: captures are read as future, options, service and
            // FileListParams, the argument as ApiCallClient, and all five go to the service's
            // static x in that order.
            1 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.FileServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.files.FileListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.FileServiceAsyncImpl.WithRawResponseImpl.x(future, options, service, params, callOptions)
            }
            // Messages outside beta: unlike the list branches, fourth holds an ApiCall rather than
            // list parameters; the argument, still an ApiCallClient, is passed last to a with the
            // rest in capture order.
            2 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.MessageServiceAsyncImpl.WithRawResponseImpl
                val request = fourth as com.anthropic.core.opentelemetry.ApiCall
                val params = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.MessageServiceAsyncImpl.WithRawResponseImpl.a(future, options, service, request, params)
            }
            // Models outside beta: the non-beta ModelListParams is required here; beta
            // ModelListParams belong to selector 14 and would fail this cast.
            3 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.ModelServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.models.ModelListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.ModelServiceAsyncImpl.WithRawResponseImpl.f(future, options, service, params, callOptions)
            }
            // Skills outside beta; selector 18 has the same shape with the beta service and
            // params, so choosing the wrong selector for a capture set throws before z runs.
            4 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.SkillServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.skills.SkillListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.SkillServiceAsyncImpl.WithRawResponseImpl.z(future, options, service, params, callOptions)
            }
            // User profiles outside beta, with its beta twin at selector 20; the five values reach
            // p in capture order, the argument last.
            5 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.UserProfileServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.userprofiles.UserProfileListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.UserProfileServiceAsyncImpl.WithRawResponseImpl.p(future, options, service, params, callOptions)
            }
            // Beta agents; the params come from the beta agents package, and agent versions, which
            // nest under agents, use selector 22 instead.
            6 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.AgentServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.agents.AgentListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.AgentServiceAsyncImpl.WithRawResponseImpl.n(future, options, service, params, callOptions)
            }
            // Beta deployment runs; kept apart from deployments at selector 8, whose service and
            // params types differ even though both helpers take the same five positions.
            7 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.DeploymentRunServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.deploymentruns.DeploymentRunListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.DeploymentRunServiceAsyncImpl.WithRawResponseImpl.h(future, options, service, params, callOptions)
            }
            // Beta deployments; same argument order as every list branch, and the helper's result
            // is returned as is, with no wrapping.
            8 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.DeploymentServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.deployments.DeploymentListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.DeploymentServiceAsyncImpl.WithRawResponseImpl.p(future, options, service, params, callOptions)
            }
            // Beta dreams; as in the other list branches, nothing is checked beyond the casts, so
            // a null captured value fails before y is called.
            9 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.DreamServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.dreams.DreamListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.DreamServiceAsyncImpl.WithRawResponseImpl.y(future, options, service, params, callOptions)
            }
            // Beta environments; work under environments uses selector 23, so the two must be
            // captured with their own service and params types.
            10 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.EnvironmentServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.environments.EnvironmentListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.EnvironmentServiceAsyncImpl.WithRawResponseImpl.h(future, options, service, params, callOptions)
            }
            // Beta files; the service and params come from the beta packages, not the ones
            // selector 1 uses, so captures meant for one fail the casts of the other.
            11 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.files.FileListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl.v(future, options, service, params, callOptions)
            }
            // Beta memory stores; memories and memory versions inside a store are selectors 24 and
            // 25, each with its own service type.
            12 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.MemoryStoreServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.memorystores.MemoryStoreListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.MemoryStoreServiceAsyncImpl.WithRawResponseImpl.m(future, options, service, params, callOptions)
            }
            // Beta messages; like selector 2 it takes an ApiCall in fourth, but the service must
            // be the beta implementation.
            13 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.MessageServiceAsyncImpl.WithRawResponseImpl
                val request = fourth as com.anthropic.core.opentelemetry.ApiCall
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.MessageServiceAsyncImpl.WithRawResponseImpl.p(future, options, service, request, callOptions)
            }
            // Beta models; the counterpart of selector 3, passing the same five positions to the
            // beta service's k.
            14 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.ModelServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.models.ModelListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.ModelServiceAsyncImpl.WithRawResponseImpl.k(future, options, service, params, callOptions)
            }
            // The only branch whose argument is an HttpResponse and whose captures start with the
            // service: the response goes first to a, followed by service, options, the captured
            // ApiCallClient and the ApiCall.
            15 -> {
                val service = first as com.anthropic.services.async.beta.SessionServiceAsyncImpl.WithRawResponseImpl
                val options = second as com.anthropic.core.RequestOptions
                val client = third as com.anthropic.core.opentelemetry.ApiCallClient
                val request = fourth as com.anthropic.core.opentelemetry.ApiCall
                val httpResponse = value as com.anthropic.core.http.HttpResponse
                com.anthropic.services.async.beta.SessionServiceAsyncImpl.WithRawResponseImpl.a(httpResponse, service, options, client, request)
            }
            // Beta sessions with an ApiCall in fourth; shares its service type with selectors 15
            // and 17, but F receives the future first and the ApiCallClient argument last.
            16 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.SessionServiceAsyncImpl.WithRawResponseImpl
                val request = fourth as com.anthropic.core.opentelemetry.ApiCall
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.SessionServiceAsyncImpl.WithRawResponseImpl.F(future, options, service, request, callOptions)
            }
            // Beta sessions again, the same service as 15 and 16, here with SessionListParams,
            // forwarded to k.
            17 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.SessionServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.sessions.SessionListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.SessionServiceAsyncImpl.WithRawResponseImpl.k(future, options, service, params, callOptions)
            }
            // Beta skills, the counterpart of selector 4, forwarding to o in capture order with
            // the ApiCallClient argument last.
            18 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.SkillServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.skills.SkillListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.SkillServiceAsyncImpl.WithRawResponseImpl.o(future, options, service, params, callOptions)
            }
            // Beta tunnels; the captured params must be TunnelListParams, and the future, options
            // and service keep their usual first three slots.
            19 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.TunnelServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.tunnels.TunnelListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.TunnelServiceAsyncImpl.WithRawResponseImpl.q(future, options, service, params, callOptions)
            }
            // Beta user profiles, the counterpart of selector 5; B receives the same five
            // positions.
            20 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.UserProfileServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.userprofiles.UserProfileListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.UserProfileServiceAsyncImpl.WithRawResponseImpl.B(future, options, service, params, callOptions)
            }
            // Beta vaults; a produces the branch's value, which becomes invoke's result unchanged.
            21 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.VaultServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.vaults.VaultListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.VaultServiceAsyncImpl.WithRawResponseImpl.a(future, options, service, params, callOptions)
            }
            // Versions of a beta agent: service and params come from the nested agents packages,
            // not from selector 6's.
            22 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.agents.VersionServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.agents.versions.VersionListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.agents.VersionServiceAsyncImpl.WithRawResponseImpl.c(future, options, service, params, callOptions)
            }
            // Work under a beta environment, nested below selector 10's types; forwarded to x.
            23 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.environments.WorkServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.environments.work.WorkListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.environments.WorkServiceAsyncImpl.WithRawResponseImpl.x(future, options, service, params, callOptions)
            }
            // Memories inside a beta memory store; forwarded to n with the ApiCallClient argument
            // last.
            24 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.memorystores.MemoryServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.memorystores.memories.MemoryListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.memorystores.MemoryServiceAsyncImpl.WithRawResponseImpl.n(future, options, service, params, callOptions)
            }
            // Memory versions inside a beta memory store, distinct from selector 24's memories by
            // both service and params type.
            25 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.memorystores.MemoryVersionServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.memorystores.memoryversions.MemoryVersionListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.memorystores.MemoryVersionServiceAsyncImpl.WithRawResponseImpl.h(future, options, service, params, callOptions)
            }
            // Beta message batches; unlike selector 13, fourth holds BatchListParams rather than
            // an ApiCall.
            26 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.messages.BatchServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.messages.batches.BatchListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.messages.BatchServiceAsyncImpl.WithRawResponseImpl.x(future, options, service, params, callOptions)
            }
            // API keys under the beta organization packages; forwarded to a in capture order.
            27 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.organization.ApiKeyServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.organization.apikeys.ApiKeyListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.organization.ApiKeyServiceAsyncImpl.WithRawResponseImpl.a(future, options, service, params, callOptions)
            }
            // External keys under the beta organization packages; g gets the same five positions.
            28 -> {
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.organization.ExternalKeyServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.organization.externalkeys.ExternalKeyListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.organization.ExternalKeyServiceAsyncImpl.WithRawResponseImpl.g(future, options, service, params, callOptions)
            }
            else -> {
                // Any selector not matched above, 29 or higher or any negative value, lands here
                // and needs invite captures; other captures fail the first cast.
                val future = first as java.util.concurrent.CompletableFuture<*>
                val options = second as com.anthropic.core.RequestOptions
                val service = third as com.anthropic.services.async.beta.organization.InviteServiceAsyncImpl.WithRawResponseImpl
                val params = fourth as com.anthropic.models.beta.organization.invites.InviteListParams
                val callOptions = value as com.anthropic.core.opentelemetry.ApiCallClient
                com.anthropic.services.async.beta.organization.InviteServiceAsyncImpl.WithRawResponseImpl.w(future, options, service, params, callOptions)
            }
        }
}
