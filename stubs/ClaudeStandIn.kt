// Stand-in for the Claude Messages API (POST /v1/messages) for tests and runs, since no model can
// run here: a local HTTP server that derives each reply from the request it receives.
// - A user turn whose words name one of the request's tools (its name, or the first part of it,
//   such as "abrir" for abrir_app, or that verb in another form, such as "responda") gets a
//   tool_use for that tool, its input taken from the words after the name (enum values and
//   numbers found in the words, strings from the words that follow).
// - A turn of tool_result blocks gets a text built from the results; when a result is an error,
//   the same tool_use is asked again, as a model retrying.
// - Any other turn gets a text made from the user's words.
// Set status to 401 or 429 to answer that API error instead, or refuseAt to n to answer the nth
// request with a refusal. The app's client is pointed here with
// the system property quamerel.claude.baseUrl set to its url.
package stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.text.Normalizer
import java.util.concurrent.CopyOnWriteArrayList
import standin.Reply
import standin.serve
import standin.url

class ClaudeStandIn : AutoCloseable {
    private val json = ObjectMapper()

    /** Every request body received, in order, and the API key each one came with (x-api-key, or an Authorization bearer). */
    val requests = CopyOnWriteArrayList<JsonNode>()
    val keys = CopyOnWriteArrayList<String>()

    @Volatile var status = 200
    @Volatile var refuseAt = 0

    private val server = serve { exchange ->
        if (exchange.requestURI.path != "/v1/messages") return@serve Reply(404, "Not Found".toByteArray(), "text/plain")
        val request = json.readTree(exchange.requestBody)
        requests.add(request)
        keys.add(exchange.requestHeaders.run { getFirst("x-api-key") ?: getFirst("authorization")?.removePrefix("Bearer ") })
        val code = status
        exchange.responseHeaders.add("x-should-retry", "false")
        Reply(code, json.writeValueAsBytes(if (code == 200) reply(request) else error(code)))
    }
    val url: String get() = server.url

    override fun close() = server.stop(0)

    private fun error(code: Int): JsonNode = json.createObjectNode().put("type", "error").also {
        val type = when (code) { 401 -> "authentication_error"; 429 -> "rate_limit_error"; else -> "api_error" }
        it.putObject("error").put("type", type).put("message", "stand-in answered $code")
    }

    private fun reply(request: JsonNode): JsonNode {
        val messages = request["messages"]
        val content = messages.last()["content"]
        val results = if (content.isArray) content.filter { it["type"].asText() == "tool_result" } else emptyList()
        val block = when {
            results.any { it["is_error"]?.asBoolean() == true } ->
                messages[messages.size() - 2]["content"].first { it["type"].asText() == "tool_use" }
                    .deepCopy<ObjectNode>().put("id", "toolu_${requests.size}")
            results.isNotEmpty() -> text("Pronto. " + results.joinToString(" ") { resultText(it["content"]) })
            else -> userWords(content).let { words -> toolUse(request["tools"], words) ?: text("Você disse: ${words.joinToString(" ")}") }
        }
        val out = json.createObjectNode()
            .put("id", "msg_${requests.size}").put("type", "message").put("role", "assistant")
            .put("model", request["model"].asText())
        val refused = requests.size == refuseAt
        out.putArray("content").apply { if (!refused) add(block) }
        out.put("stop_reason", if (refused) "refusal" else if (block["type"].asText() == "tool_use") "tool_use" else "end_turn").putNull("stop_sequence")
        out.putObject("usage").put("input_tokens", request.toString().length / 4).put("output_tokens", block.toString().length / 4)
        return out
    }

    private fun text(value: String): ObjectNode = json.createObjectNode().put("type", "text").put("text", value)

    private fun resultText(content: JsonNode): String =
        if (content.isTextual) content.asText() else content.joinToString(" ") { it["text"]?.asText() ?: "" }

    /** The words of the user's turn, after the app's "[contexto: …]" line. */
    private fun userWords(content: JsonNode): List<String> {
        val text = if (content.isTextual) content.asText() else content.joinToString(" ") { it["text"]?.asText() ?: "" }
        return text.substringAfterLast("]\n").split(Regex("\\s+")).filter { it.isNotBlank() }
    }

    private fun plain(word: String) =
        Normalizer.normalize(word, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase().trim(',', '.', '!', '?')

    private fun toolUse(tools: JsonNode?, words: List<String>): ObjectNode? {
        val plain = words.map(::plain)
        for (tool in tools ?: return null) {
            val name = tool["name"]?.asText() ?: continue
            val schema = tool["input_schema"] ?: continue
            // A verb names its tool in any form: "responda" names responder_mensagem.
            val verb = name.substringBefore('_')
            val at = plain.indexOfFirst { it == name || it == verb || (verb.length > 5 && it.startsWith(verb.dropLast(2))) }
            if (at < 0) continue
            val rest = words.drop(at + 1).dropWhile { plain(it) in FILLERS }.toMutableList()
            val input = json.createObjectNode()
            val properties = schema["properties"].fields().asSequence().toList()
            properties.forEachIndexed { i, (key, property) ->
                val choices = property["enum"]?.map { it.asText() }
                when {
                    choices != null -> input.put(key, choices.firstOrNull { it in plain } ?: choices.first())
                    property["type"].asText() == "integer" -> plain.firstNotNullOfOrNull { it.toIntOrNull() }?.let { input.put(key, it) }
                    i == properties.lastIndex -> input.put(key, rest.joinToString(" "))
                    else -> input.put(key, rest.removeFirstOrNull()?.trimEnd(',', '.', ':') ?: "")
                }
            }
            return json.createObjectNode().put("type", "tool_use").put("id", "toolu_${requests.size}").put("name", name)
                .set<ObjectNode>("input", input)
        }
        return null
    }

    private companion object {
        val FILLERS = setOf("para", "pra", "o", "a", "os", "as", "ao", "de", "do", "da", "no", "na")
    }
}
