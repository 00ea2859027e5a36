/*
 * Draws the assistant sheet in one of two modes chosen by kind. Kind 0 either asks for the missing
 * API key or lays out the orb and status text beside the conversation list. Any other kind draws
 * only the voice reply panel for state.pending. Kind 0 builds a second AssistantSheet with kind 1
 * over the same state and callbacks inside an animated overlay, so the panel shows while a reply
 * is pending and leaves once it is cleared. All content is read from ConversationState, and user
 * actions go out through ScreenCallbacks.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.DispatchingLambda
import app.dispatch3.SpeedWatchCoroutine
import app.dispatch3.TaskDispatcher
import app.ui.AppTypography.LocalAccentColor
import app.ui.AppTypography.bodyStyle
import app.ui.AppTypography.headingStyle
import app.ui.CallScreens.Glyph

/** Conteúdo do painel do assistente; o tipo 1 mostra o aviso pendente sobre a lista. */
class AssistantSheet(private val kind: Int,
    private val state: ConversationState,
    private val callbacks: ScreenCallbacks,
) {
    @Composable
    fun render(scope: Any?) {
        // Only 0 selects the main sheet; every other value of kind, not just 1, falls through to
        // the pending-reply branch.
        when (kind) {
            0 -> {
                val hasApiKey = state.hasApiKey
                val input = state.partial
                val listening = state.listening
                // Without a key the sheet shows only the prompt and a button into the settings
                // callback, and the orb and conversation list are not composed at all.
                if (!hasApiKey) {
                        Column(
                            Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Glyph(ActionIcon.Spark, 64f, LocalAccentColor.current)
                            // A 64-unit Spark glyph in the accent color heads the prompt.
                            Spacer(Modifier.height(18.dp))
                            Text("Falta a sua chave da API do Claude", style = AppTypography.headingStyleDefault(36.sp))
                            Text("Coloque em Tema, na seção Assistente. Ela fica criptografada na central.", style = bodyStyle(16.sp))
                            Spacer(Modifier.height(24.dp))
                            // The button is fixed at 260dp wide, the same size the orb gets in the
                            // other layout.
                            iconButton(ActionIcon.Theme, "Abrir Tema", true, { callbacks.openSettingsOrRequestMediaAccess() }, Modifier.width(260.dp))
                        }
                } else {
                        // The left column is fixed at 400dp and the list takes what remains after
                        // the 36dp gap, and the 26dp bottom padding applies to both.
                        Row(
                            Modifier.fillMaxSize().padding(bottom = 26.dp),
                            horizontalArrangement = Arrangement.spacedBy(36.dp),
                        ) {
                            Column(
                                Modifier.width(400.dp).fillMaxHeight(),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A tap stops listening or speaking, or else starts talking.
                                Orb(state, Modifier.size(260.dp).clickableNoRipple(pressScale = 0.96f) { TaskDispatcher(12, state, callbacks)() })
                                Spacer(Modifier.height(22.dp))
                                // Branches are tried in order, so listening wins over thinking and
                                // speaking. While listening, a blank partial shows the listening
                                // prompt instead. When no flag is set, a null status falls back to
                                // the tap hint. For example, listening with partial "oi" shows
                                // "oi".
                                val shown = when {
                                    listening -> if (input.isBlank()) "Pode falar…" else input
                                    state.thinking -> "Pensando…"
                                    state.speaking -> "Falando — toque para parar"
                                    else -> state.status ?: "Toque no orbe e fale"
                                }
                                // The text is capped at three lines. White marks the user's own
                                // words, so it is used only when listening with a non-blank
                                // partial, and every other message is drawn in the secondary
                                // color.
                                Text(
                                    shown,
                                    maxLines = 3,
                                    style = headingStyle(28.sp, if (listening && !input.isBlank()) ColorPalette.white else ColorPalette.secondary),
                                )
                                Spacer(Modifier.height(8.dp))
                                Text("Ex.: \"me leva pra casa\", \"lê minhas mensagens\", \"responde a Ana que chego em dez minutos\"", style = bodyStyle(13.sp, ColorPalette.muted))
                            }
                            // The pending banner is aligned inside this Box, so it is drawn over
                            // the list rather than beside it.
                            Box(Modifier.weight(1f).fillMaxHeight()) {
                                val listState = rememberLazyListState()
                                // Rola até a última mensagem quando a conversa cresce.
                                LaunchedEffect(state.turns.size, block = SpeedWatchCoroutine(state, listState, 12))
                                // The 170dp bottom padding lets the last items scroll up past the
                                // bottom edge, where the banner overlaps the list.
                                LazyColumn(
                                    state = listState,
                                    contentPadding = PaddingValues(bottom = 170.dp),
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    content = DispatchingLambda(state, 19) as LazyListScope.() -> Unit,
                                )
                                // Visibility follows the pending reply. The banner slides in and out
                                // by its own full height from the bottom edge.
                                androidx.compose.animation.AnimatedVisibility(
                                    visible = state.pending != null,
                                    modifier = Modifier.align(Alignment.BottomCenter),
                                    enter = slideInVertically(spring(0.8f, 300f)) { it } + fadeIn(),
                                    exit = slideOutVertically { it } + fadeOut(),
                                ) {
                                    // Kind 1 reads state.pending again and draws nothing if it is
                                    // null.
                                    AssistantSheet(1, state, callbacks).render(this)
                                }
                            }
                        }
                }
            }
            else -> {
                // Copying pending to a local lets the null check smart-cast it. When nothing is
                // pending, this kind composes nothing.
                val pending = state.pending
                // Cancelar and Enviar answer through the conversation's confirm callback.
                @Suppress("UNCHECKED_CAST")
                if (pending != null) VoiceReplyPanel(pending, callbacks.confirmOrPickSlot as (Boolean) -> Unit)
            }
        }
    }
}
