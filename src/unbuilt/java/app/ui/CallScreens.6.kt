package app.ui

import android.content.Context
import android.location.Location

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Card with LocationMap filling it, gradient shades above and below, LocationIndicator, and nav
 * content animated on navInfo. The bottom row holds LocationControls and a pill with the optional
 * label, and an attribution line sits at bottom center. Pressing anywhere goes through
 * PressScaleModifier.
 */
fun showCallScreen(
    location: Location?,
    speed: Float?,
    useBearing: Boolean,
    navInfo: app.assistant.NavInfo?,
    label: String?,
    isPhone: Boolean,
    modifier: c1.q_2,
    onOpen: () -> Unit,
    onPick: () -> Unit,
    onRequestLocation: () -> Unit,
    bearing: Int?,
    hasHouse: Boolean,
    workSet: Boolean,
    hasWork: Boolean,
    onHouseClick: (() -> Unit)?,
    onWorkClick: (() -> Unit)?,
    isTracking: Boolean,
    composer: q0.q_2,
    changed: Int,
) {
    composer.W(1472541978)
    // Change flags for each argument, in declaration order.
    val dirty = changed or (if (composer.h(location)) 4 else 2) or (if (composer.f(speed)) 32 else 16) or
        (if (composer.g(useBearing)) 256 else 128) or (if (composer.h(navInfo)) 2048 else 1024) or
        (if (composer.f(label)) 16384 else 8192) or (if (composer.g(isPhone)) 131072 else 65536) or
        (if (composer.f(modifier)) 1048576 else 524288) or (if (composer.h(onOpen)) 8388608 else 4194304) or
        (if (composer.h(onPick)) 67108864 else 33554432) or
        (if (composer.h(onRequestLocation)) 536870912 else 268435456)
    // This second word covers the seven arguments after the tenth, again three bits each from bit
    // 1, and it does not take changed. The negated tests for hasHouse and onWorkClick still give
    // 32 and 131072 on change, like every other group.
    val dirty1 = (if (composer.f(bearing)) 4 else 2) or (if (!composer.g(hasHouse)) 16 else 32) or
        (if (composer.g(workSet)) 256 else 128) or (if (composer.g(hasWork)) 2048 else 1024) or
        (if (composer.h(onHouseClick)) 16384 else 8192) or (if (!composer.h(onWorkClick)) 65536 else 131072) or
        (if (composer.g(isTracking)) 1048576 else 524288)
    // Skip the body when nothing changed.
    if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186)) {
        val primary = (composer.j(AppTheme.localPrimaryColor) as j1.t_2).a
        val shape = a0.e_2.a(40)
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        var placeNameValue = composer.K()
        val dirtyLocation = dirty and 0xe
        val empty = q0.m_2.a
        // The state is built only while the slot still holds the shared empty marker, so later
        // passes reuse the first instance and keep its value.
        if (placeNameValue === empty) {
            placeNameValue = q0.b_2.p(null)
            composer.f0(placeNameValue)
        }
        val placeNameState: q0.k2_2 = placeNameValue as q0.v0_2
        var effectStateValue = composer.K()
        if (effectStateValue === empty) {
            effectStateValue = q0.b_2.p(null)
            composer.f0(effectStateValue)
        }
        val effectState = effectStateValue as q0.v0_2
        val locationOrContextChanged = composer.h(location) or composer.h(context)
        var locationEffect = composer.K()
        // Rebuilt when location or context differs, or on the first pass. Otherwise the stored
        // instance is reused.
        if (locationOrContextChanged || locationEffect === empty) {
            locationEffect = c1.u_2(location, effectState, context, placeNameState, null, 4)
            composer.f0(locationEffect)
        }
        q0.b_2.e(locationEffect as ia.n_2, location, composer)
        val placeName = placeNameState.value as String?
        val clipped = a.a_2.n(modifier, shape)
        val cardModifier = androidx.compose.foundation.a_2.b(j1.p_2.d(4279374872L), clipped)
        val boxPolicy = u.l_2.d(c1.c_2.f, false)
        // Long.hashCode folds the 64-bit value to 32 bits by xoring its high and low halves.
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val boxModifier = c1.a_2.c(cardModifier, composer)
        val nodeFactory = b2.e_2.b
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = b2.e_2.e
        q0.b_2.u(setMeasurePolicy, boxPolicy, composer)
        val setLocalMap = b2.e_2.d
        q0.b_2.u(setLocalMap, localMap, composer)
        val setKeyHash = b2.e_2.f
        // Runs on the first pass (S set) or when the stored value differs from keyHash. The same
        // test repeats for each nested layout below.
        if (composer.S || composer.K() != keyHash) {
            b.k_2.y(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = b2.e_2.c
        q0.b_2.u(setModifier, boxModifier, composer)
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
        LocationMap(
            location, speed, fillMax, isTracking, composer,
            dirtyLocation or 0x180 or (dirty and 0x70) or ((dirty1 shr 9) and 0x1c00)
        )
        val modifierCompanion = c1.n_2.a
        val topShade = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.a(modifierCompanion, 1.0f),
            230f
        )
        val transparent = j1.t_2.f
        val topStops = arrayOf(
            t9.i_2(0.0f, j1.t_2(j1.p_2.d(4279572508L))),
            t9.i_2(0.45f, j1.t_2(j1.t_2.b(0.75f, j1.p_2.d(4279572508L)))),
            t9.i_2(1.0f, j1.t_2(transparent)),
        )
        u.l_2.a(androidx.compose.foundation.a_2.a(topShade, a1.j_2.n(topStops, 0.0f, 0.0f, 14)), composer, 6)
        val glowArea = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.a(modifierCompanion, 1.0f),
            260f
        )
        val primaryChanged = composer.e(primary)
        var drawGlow = composer.K()
        // Rebuilt when primary changes, so the glow drawing never keeps an old color.
        if (primaryChanged || drawGlow === empty) {
            drawGlow = b0.c_2(4, primary)
            composer.f0(drawGlow)
        }
        be.b_2.a(6, glowArea, drawGlow as ia.k_2, composer)
        val bottomCenter = c1.c_2.m
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val bottomShade = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.a(boxScope.a(bottomCenter), 1.0f),
            200f
        )
        val bottomColors = arrayOf(
            j1.t_2(transparent),
            j1.t_2(j1.t_2.b(0.92f, j1.p_2.d(4279111699L))),
        )
        u.l_2.a(androidx.compose.foundation.a_2.a(bottomShade, a1.j_2.m(be.b_2.I(bottomColors), 14)), composer, 0)
        LocationIndicator(primary, location != null, composer, 0)
        val edge = 18f
        val navPadding = androidx.compose.foundation.layout.b_2.h(modifierCompanion, edge, edge, edge, 0.0f, 8)
        var transitionSpecValue = composer.K()
        if (transitionSpecValue === empty) {
            transitionSpecValue = i7.b_2(12)
            composer.f0(transitionSpecValue)
        }
        val transitionSpec = transitionSpecValue as ia.k_2
        var contentKeyValue = composer.K()
        if (contentKeyValue === empty) {
            contentKeyValue = i7.b_2(15)
            composer.f0(contentKeyValue)
        }
        androidx.compose.animation.a_2.a(
            navInfo, navPadding, transitionSpec, null, "nav", contentKeyValue as ia.k_2,
            y0.h_2.d(
                229874440,
                HomeWorkButtonsContent(location, placeName, hasHouse, hasWork, onHouseClick, workSet, onWorkClick),
                composer
            ),
            composer,
            ((dirty shr 9) and 0xe) or 0x1b6180,
            8
        )
        val bottomRow = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.layout.c_2.a(boxScope.a(c1.c_2.l), 1.0f),
            edge
        )
        val centerVertically = c1.c_2.q
        val arrangementStart = u.i_2.a
        val rowPolicy = u.g0_2.a(arrangementStart, centerVertically, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.T)
        val rowLocalMap = composer.l()
        val rowModifier = c1.a_2.c(bottomRow, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, rowPolicy, composer)
        q0.b_2.u(setLocalMap, rowLocalMap, composer)
        if (composer.S || composer.K() != rowKeyHash) {
            b.k_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, rowModifier, composer)
        LocationControls(
            speed, useBearing, onRequestLocation, bearing, composer,
            ((dirty shr 3) and 0x7e) or ((dirty shr 21) and 0x380) or ((dirty1 shl 9) and 0x1c00)
        )
        // Layout weights must be above zero. With the constant 1.0 this branch never runs.
        if (!(1.0f > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero")
        }
        u.c_2.b(LayoutWeightElement(1.0f, true), composer)
        val centerHorizontally = c1.c_2.t
        val columnPolicy = u.q_2.a(u.i_2.c, centerHorizontally, composer, 48)
        val columnKeyHash = java.lang.Long.hashCode(composer.T)
        val columnLocalMap = composer.l()
        val columnModifier = c1.a_2.c(modifierCompanion, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, columnPolicy, composer)
        q0.b_2.u(setLocalMap, columnLocalMap, composer)
        if (composer.S || composer.K() != columnKeyHash) {
            b.k_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, columnModifier, composer)
        if (label != null) {
            composer.V(-835543514)
            // label's group moves from bits 13-15 to bits 1-3.
            StatusLabel(label, primary, composer, (dirty shr 12) and 0xe)
            u.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10f), composer)
        } else {
            composer.V(-843038136)
        }
        // Both branches above call V, each with its own key. This p(false) pairs with whichever
        // one ran.
        composer.p(false)
        val pillClip = a.a_2.n(modifierCompanion, a0.e_2.a)
        val pillBackground = androidx.compose.foundation.a_2.b(AppColors.lightColor, pillClip)
        val pillVertical = 12f
        val pillPadding = androidx.compose.foundation.layout.b_2.g(pillBackground, 16f, pillVertical, 20f, pillVertical)
        val pillPolicy = u.g0_2.a(arrangementStart, c1.c_2.p, composer, 48)
        val pillKeyHash = java.lang.Long.hashCode(composer.T)
        val pillLocalMap = composer.l()
        val pillModifier = c1.a_2.c(pillPadding, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, pillPolicy, composer)
        q0.b_2.u(setLocalMap, pillLocalMap, composer)
        if (composer.S || composer.K() != pillKeyHash) {
            b.k_2.y(pillKeyHash, composer, pillKeyHash, setKeyHash)
        }
        q0.b_2.u(setModifier, pillModifier, composer)
        val pickIcon = ActionIcon.Celular
        val accent = AppColors.accentColor
        Glyph(pickIcon, 24f, accent, null, 1.8f, composer, 25014, 8)
        u.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8f), composer)
        n0.d_2.a(
            if (isPhone) "Celular" else "Escolher app", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            AppTheme.textStyle(xb.g_2.a(16), accent, q2.u_2.l_3), composer, 0, 0, 65534
        )
        // These three close, innermost first, the pill row, the column and the bottom row opened
        // by the Y calls before them.
        composer.p(true)
        composer.p(true)
        composer.p(true)
        val attributionStyle = AppTheme.labelStyle(xb.g_2.a(9), AppColors.subtleColor, 4)
        n0.d_2.a(
            "\u00a9 OpenStreetMap",
            androidx.compose.foundation.layout.b_2.h(boxScope.a(bottomCenter), 0.0f, 0.0f, 0.0f, 6f, 7),
            0L, 0L, 0L, null, 0L, 0, false, 0, 0, attributionStyle, composer, 6, 0, 65532
        )
        val black = j1.t_2.c
        val edgeColors = arrayOf(
            j1.t_2(j1.t_2.b(0.22f, black)),
            j1.t_2(j1.t_2.b(0.03f, black)),
        )
        u.l_2.a(a.a_2.k(fillMax, 1f, a1.j_2.m(be.b_2.I(edgeColors), 14), shape), composer, 0)
        // Added last and sized with fillMax, so it spans the whole card. PressScaleModifier
        // receives both onPick and onOpen.
        u.l_2.a(c1.a_2.a(fillMax, PressScaleModifier(0.98f, onPick, onOpen)), composer, 0)
        // Pairs with the first Y call and closes the outer box.
        composer.p(true)
    } else {
        composer.Q()
    }
    // Restart the composable with the same arguments on recomposition.
    val scope = composer.r()
    if (scope != null) {
        // The restart gets changed, not dirty, so the change tests above run again on the next
        // call.
        scope.d = ShowCallScreenRestart(
            location, speed, useBearing, navInfo, label, isPhone, modifier, onOpen, onPick,
            onRequestLocation, bearing, hasHouse, workSet, hasWork, onHouseClick, onWorkClick, isTracking, changed
        )
    }
}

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
