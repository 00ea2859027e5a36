/*
 * Declares one intercept method taking a chain and an HttpResponse, plus a shared DEFAULT
 * instance.
 */
package http.callback;

/**
 * 拦截器
 */
public interface Interceptor {
    public AssistantStore intercept(InterceptorChain chain, HttpResponse request);

    public static final DefaultInterceptor DEFAULT = new DefaultInterceptor();
}
