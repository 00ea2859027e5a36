package app.ui

import android.content.Context
import android.location.Location

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Message panel with an avatar header, a close button calling onDismiss, the text or a voice
 * label, a listen button and an optional reply button. An effect keyed on message and a drag
 * handler both receive onDismiss.
 */
fun showVoiceMessage(
    message: app.assistant.ChatMessage,
    onListen: () -> Unit,
    onReply: () -> Unit,
    onDismiss: () -> Unit,
    composer: q0.q_2,
    changed: Int,
) {
    composer.W(1999144579)
    val dirty = changed or (if (composer.f(message)) 4 else 2) or (if (composer.h(onListen)) 32 else 16) or
        (if (composer.h(onReply)) 256 else 128) or (if (composer.h(onDismiss)) 2048 else 1024)
    // 0x2492 holds the unchanged bit of each of the four groups. The body is skipped only when all
    // four read unchanged and bit 0 is clear.
    if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        var offsetValue = composer.K()
        val empty = q0.m_2.a
        if (offsetValue === empty) {
            // The offset starts at 0f. offsetState is read below to place the panel and is also
            // handed to dragHandler.
            offsetValue = q0.b_2.p(0.0f)
            composer.f0(offsetValue)
        }
        val offsetState: q0.k2_2 = offsetValue as q0.v0_2
        val dismissBits = dirty and 0x1c00
        // 2048 is the value the onDismiss group (bits 10-12) gets when onDismiss changed. The
        // effect is rebuilt only then, or on the first pass.
        val dismissChanged = dismissBits == 2048
        var dismissEffect = composer.K()
        if (dismissChanged || dismissEffect === empty) {
            dismissEffect = b0.p1_2(onDismiss, null, 3)
            composer.f0(dismissEffect)
        }
        q0.b_2.e(dismissEffect as ia.n_2, message, composer)
        val panel = androidx.compose.foundation.layout.b_2.c((offsetState.value as Number).toFloat(), 0.0f, 2)
            .glassPanel(28f)
        // This repeats the test above, so the drag handler is rebuilt together with the effect and
        // neither keeps an older onDismiss.
        val dismissChangedForDrag = dismissBits == 2048
        var dragHandler = composer.K()
        if (dismissChangedForDrag || dragHandler === empty) {
            dragHandler = b0.p0_2(1, onDismiss, offsetState)
            composer.f0(dragHandler)
        }
        val draggable = v1.b0_2.a(panel, message, dragHandler as PointerInputEventHandler)
        val padding = 18f
        val padded = androidx.compose.foundation.layout.b_2.d(draggable, padding)
        val topArrangement = u.i_2.c
        val startAlignment = c1.c_2.r
        val columnPolicy = u.q_2.a(topArrangement, startAlignment, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val columnModifier = c1.a_2.c(padded, composer)
        val nodeFactory = b2.e_2.b
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = b2.e_2.e
        q0.b_2.u(setMeasurePolicy, columnPolicy, composer)
        val setLocalMap = b2.e_2.d
        q0.b_2.u(setLocalMap, localMap, composer)
        val setKeyHash = b2.e_2.f
        if (composer.S || composer.K() != keyHash) {
            b.k_2.y(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = b2.e_2.c
        q0.b_2.u(setModifier, columnModifier, composer)
        val centerVertically = c1.c_2.p
        val headerPolicy = u.g0_2.a(u.i_2.a, centerVertically, composer, 48)
        val headerKeyHash = java.lang.Long.hashCode(composer.T)
        val headerLocalMap = composer.l()
        val modifierCompanion = c1.n_2.a
        val headerModifier = c1.a_2.c(modifierCompanion, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, headerPolicy, composer)
        q0.b_2.u(setLocalMap, headerLocalMap, composer)
        if (composer.S || composer.K() != headerKeyHash) {
            b.k_2.y(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, headerModifier, composer)
        Avatar(message.name, 52f, composer, 48)
        val gap = 14f
        u.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, gap), composer)
        val textWeight = u.j0_2.a(1.0f)
        val textPolicy = u.q_2.a(topArrangement, startAlignment, composer, 0)
        val textKeyHash = java.lang.Long.hashCode(composer.T)
        val textLocalMap = composer.l()
        val textModifier = c1.a_2.c(textWeight, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, textPolicy, composer)
        q0.b_2.u(setLocalMap, textLocalMap, composer)
        if (composer.S || composer.K() != textKeyHash) {
            b.k_2.y(textKeyHash, composer, textKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, textModifier, composer)
        n0.d_2.a(
            message.name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
            AppTheme.titleStyle(xb.g_2.a(26), 0L, 0L, 14), composer, 0, 3120, 55294
        )
        n0.d_2.a(
            message.detail, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            AppTheme.labelStyle(xb.g_2.a(13), 0L, 6), composer, 0, 0, 65534
        )
        // Closes the text column.
        composer.p(true)
        val closeModifier = scaleClickable(
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 40f), null, 0.0f, onDismiss, 3
        )
        val closePolicy = u.l_2.d(c1.c_2.j, false)
        val closeKeyHash = java.lang.Long.hashCode(composer.T)
        val closeLocalMap = composer.l()
        val closeBoxModifier = c1.a_2.c(closeModifier, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, closePolicy, composer)
        q0.b_2.u(setLocalMap, closeLocalMap, composer)
        if (composer.S || composer.K() != closeKeyHash) {
            b.k_2.y(closeKeyHash, composer, closeKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, closeBoxModifier, composer)
        Glyph(ActionIcon.Close, padding, AppColors.mutedColor, null, 0.0f, composer, 54, 24)
        // Closes the close-button box, then the header row.
        composer.p(true)
        composer.p(true)
        val spacing = 10f
        u.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing), composer)
        // Voice messages show a fixed label instead of their text.
        n0.d_2.a(
            if (message.isVoice()) "Mensagem de voz" else message.text, null, 0L, 0L, 0L, null, 0L, 2, false, 3, 0,
            m2.o0_2.a(AppTheme.labelStyle(xb.g_2.a(17), AppColors.lightColor, 4), xb.g_2.a(24), null, 16646143),
            composer, 0, 3120, 55294
        )
        u.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), composer)
        val buttonsPolicy = u.g0_2.a(u.i_2.g(spacing), c1.c_2.o, composer, 6)
        val buttonsKeyHash = java.lang.Long.hashCode(composer.T)
        val buttonsLocalMap = composer.l()
        val buttonsModifier = c1.a_2.c(modifierCompanion, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, buttonsPolicy, composer)
        q0.b_2.u(setLocalMap, buttonsLocalMap, composer)
        if (composer.S || composer.K() != buttonsKeyHash) {
            b.k_2.y(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, buttonsModifier, composer)
        ActionButton(
            ActionIcon.Volume, "Ouvir", false, onListen, u.j0_2.a(1.0f), composer,
            ((dirty shl 6) and 0x1c00) or 0x1b6
        )
        // The reply button is added only when canReply is set. The two V keys keep the branches
        // apart, and the p(false) after them closes whichever ran.
        if (message.canReply) {
            composer.V(-1189695370)
            ActionButton(
                ActionIcon.Spark, "Responder", true, onReply, u.j0_2.a(1.0f), composer,
                ((dirty shl 3) and 0x1c00) or 0x1b6
            )
        } else {
            composer.V(1769391440)
        }
        composer.p(false)
        // Closes the buttons row, then the outer column.
        composer.p(true)
        composer.p(true)
    } else {
        composer.Q()
    }
    // Restart the composable with the same arguments on recomposition.
    val scope = composer.r()
    if (scope != null) {
        // Like the restart above, it gets changed, so the change tests are redone on the next
        // call.
        scope.d = com.anthropic.helpers.ComposableRestart(message, onListen, onReply, onDismiss, changed, 1)
    }
}
