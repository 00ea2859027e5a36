/*
 * Produces the assistant's reply to one user utterance by calling Claude in a loop. It decrypts
 * the stored API key, appends the user text with a context prefix to the shared history, then
 * calls the model up to eight times. Requested tools run between calls, and their results are fed
 * back. Each outcome is posted as a turn and returned: final text, refusal, timeout or an error
 * message. The busy flag is set before the loop and cleared in finally.
 */
package app.assistant

import android.util.Base64
import com.anthropic.errors.AnthropicServiceException
import com.anthropic.errors.RateLimitException
import com.anthropic.errors.UnauthorizedException
import com.anthropic.models.messages.ContentBlockParam
import com.anthropic.models.messages.MessageParam
import com.anthropic.models.messages.StopReason
import com.anthropic.models.messages.ToolResultBlockParam
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.jvm.optionals.getOrNull

/**
 * Gera a resposta com o Claude: manda a fala com o contexto, executa as ferramentas pedidas
 * e devolve a frase final. A chave da API fica cifrada (AES/GCM) nas preferências.
 */
internal suspend fun VoiceAssistant.sendReply(userText: String): String {
        // The stored value is Base64 of a 12-byte GCM IV followed by ciphertext and a 128-bit tag.
        // Any failure, such as a missing preference, bad Base64 or a tag mismatch, makes token
        // null.
        val token = runCatching {
            val stored = secrets.preferences.getString("claude_api_key", null) ?: return@runCatching null
            val blob = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secrets.getOrCreateSecretKey(), GCMParameterSpec(128, blob, 0, 12))
            String(cipher.doFinal(blob, 12, blob.size - 12), Charsets.UTF_8)
        }.getOrNull()
        // This return happens before the try, so busyState is never set to true on this path.
        if (token == null) {
            return "Coloque a sua chave da API do Claude em Tema, Assistente."
        }

        // Mostra a fala do usuário e passa ao estado "pensando".
        postStatus(Turn(fromUser = true, text = userText, false))
        postOnMain { busyState.value = true }
        return try {
            history += MessageParam.ofUser("[contexto: ${actions.describeContext()}]\n$userText")
            trimHistory()
            // This is the index of the user message just added, so a refusal can drop everything
            // this request appended.
            val turnStart = history.lastIndex

            // Each iteration is one API round trip, and a paused turn uses one up. If eight pass
            // without a final answer, execution falls through to the timeout message.
            repeat(8) {
                val message = clientFor(token).messages().create(buildParams())
                val stopReason = message.stopReason().getOrNull()
                // Checked before appending the reply, so the refused response never enters
                // history. This request's entries are removed as well.
                if (stopReason == StopReason.REFUSAL) {
                    // O modelo recusou: removo as mensagens deste pedido do histórico e respondo com uma frase curta.
                    history.subList(turnStart, history.size).clear()
                    val refusal = "Desculpe, não posso ajudar com isso."
                    postStatus(Turn(fromUser = false, text = refusal, false))
                    return refusal
                }
                history += message.toParam()

                val toolUses = message.content().mapNotNull { it.toolUse().getOrNull() }
                // The paused reply is already in history, so the next iteration resends it and the
                // model can continue from there.
                if (stopReason == StopReason.PAUSE_TURN) {
                    return@repeat // turno pausado: reenviar o histórico para o modelo continuar
                }
                if (toolUses.isEmpty()) {
                    val finalText = message.content()
                        .mapNotNull { it.text().getOrNull()?.text() }
                        .joinToString(" ")
                        .trim()
                    // A tool-free reply with no text still yields a spoken confirmation.
                    val reply = finalText.takeIf { it.isNotBlank() } ?: "Feito."
                    postStatus(Turn(fromUser = false, text = reply, false))
                    return reply
                }

                // Each tool use gets exactly one result carrying its id. If an input cannot be
                // converted to a map, the tool receives an empty map instead.
                val results = toolUses.map { use ->
                    val input = runCatching {
                        @Suppress("UNCHECKED_CAST")
                        use._input().convert(Map::class.java) as Map<String, Any?>
                    }.getOrDefault(emptyMap())
                    val (content, isError) = runTool(use.name(), input)
                    ContentBlockParam.ofToolResult(
                        ToolResultBlockParam.builder()
                            .toolUseId(use.id())
                            .content(content)
                            .isError(isError)
                            .build(),
                    )
                }
                // All results from this round go into a single user message, so history keeps one
                // user turn after each assistant turn.
                history += MessageParam.ofUserOfContentBlockParams(results)
            }

            "Demorei demais para resolver isso. Pode repetir de outro jeito?".also {
                postStatus(Turn(fromUser = false, text = it, false))
            }
        } catch (e: UnauthorizedException) {
            "A chave da API do Claude não foi aceita. Confira em Tema, Assistente.".also {
                postStatus(Turn(fromUser = false, text = it, false))
            }
        } catch (e: RateLimitException) {
            "Muitas perguntas seguidas. Tente de novo em instantes.".also {
                postStatus(Turn(fromUser = false, text = it, false))
            }
        } catch (e: AnthropicServiceException) {
            "O Claude está indisponível agora. Tente de novo daqui a pouco.".also {
                postStatus(Turn(fromUser = false, text = it, false))
            }
        } catch (e: Exception) {
            "Sem conexão com o Claude. Confira a internet da central.".also {
                postStatus(Turn(fromUser = false, text = it, false))
            }
        } finally {
            // This runs on every exit from the try, including the returns inside the loop.
            postOnMain { busyState.value = false }
        }
    }
