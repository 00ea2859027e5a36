/*
 * Picks the proxies for an address and tracks progress through them with nextIndex and the
 * selectedRoutes list. An explicit proxy on the address is used alone. Otherwise the address's
 * selector is asked, with NO_PROXY used when the URI has no host or the selector returns nothing.
 * hasNext expects proxies to be a List and selectedRoutes an ArrayList, as the first constructor
 * sets them.
 */
package app.core2

import java.net.Proxy

class ProxyRouteSelector {

    var address: Any?
    var routeDatabase: Any?
    var proxies: Any?
    var failedRoutes: Any?
    val selectedRoutes: Any
    var nextIndex: Int = 0

    constructor(address: md.a_2, routeDatabase: n3.h_2, options: md.d_2) {
        this.address = address
        this.routeDatabase = routeDatabase
        proxies = emptyList<Proxy>()
        // failedRoutes starts as the same empty list as proxies.
        failedRoutes = proxies

        this.selectedRoutes = ArrayList<Any?>()

        var proxies: List<Proxy?>
        var url = address.i
        var proxy = address.g

        if (proxy != null) {
            proxies = listOf(proxy)

        } else {

            var proxyUri = url.h()

            // A URI without a host never reaches the selector.
            if (proxyUri.host == null) {
                proxies = nd.b_2.j(arrayOf<Proxy?>(Proxy.NO_PROXY))

            } else {

                var proxy2 = address.h.select(proxyUri)
                // A null or empty selector result falls back to a single NO_PROXY entry.
                if (proxy2 == null || proxy2.isEmpty()) {
                    proxies = nd.b_2.j(arrayOf<Proxy?>(Proxy.NO_PROXY))
                } else {
                    proxies = nd.b_2.v(proxy2)
                }
            }
        }

        this.proxies = proxies
        this.nextIndex = 0
    }

    constructor() {
        address = arrayOfNulls<z1.k_2>(32)
        routeDatabase = FloatArray(32)
        proxies = ByteArray(32)
        failedRoutes = j.m0_2()
        selectedRoutes = j.m0_2()
    }

    fun hasNext(): Boolean {
        return nextIndex < (proxies as List<*>).size || !(selectedRoutes as ArrayList<*>).isEmpty()
    }
}
