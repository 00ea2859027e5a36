// Stand-in plumbing, not the product's code: a JDK HTTP server on this machine (127.0.0.1, a free
// port) for the servers that can't be had in tests and runs (OpenMeteoServer, OverpassServer,
// UpdateServer, stubs.ClaudeStandIn). Each handler computes its reply from the request.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class Reply(val code: Int, val body: ByteArray, val type: String = "application/json")

fun serve(handle: (HttpExchange) -> Reply): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val r = runCatching { handle(ex) }.getOrElse { Reply(500, "${it.message}".toByteArray(), "text/plain") }
            ex.responseHeaders.add("Content-Type", r.type)
            ex.sendResponseHeaders(r.code, r.body.size.toLong())
            ex.responseBody.use { it.write(r.body) }
        }
        start()
    }

val HttpServer.url get() = "http://127.0.0.1:${address.port}"

/** Decodes "a=1&b=2" (a query string or a form body). */
fun params(s: String?): Map<String, String> = (s ?: "").split("&").filter { "=" in it }
    .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

fun json(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
