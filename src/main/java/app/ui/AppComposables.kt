/*
 * Compose UI for showing and picking apps: icons loaded asynchronously per app, two card styles, a
 * searchable picker dialog, a staggered fade-in wrapper and a shared grow-and-dim animation.
 * AppPickerDialog filters its apps by a prefix search and groups them under initial letters. It
 * renders each app as an AppItemCard in an optional top row or as an AppLabelCard in the list, and
 * both card types embed AppIcon and apply growAndDimModifier. The dialog keeps one remembered
 * pending app, set on each tap, which makes that card grow and every other card dim. Animated
 * values are read inside graphicsLayer blocks, so animation frames update the layer rather than
 * recomposing the caller.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.AppEntry
import app.assistant.AppSearch
import app.assistant.ItemWithFlag
import app.dispatch3.TaskDispatcher
import app.ui.AppTypography.LocalAccentColor
import app.ui.AppTypography.bodyStyle
import app.ui.CallScreens.showInfoDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Fully desaturating color filter. */
val grayscaleFilter: ColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })

/** Renders an app's icon, either as the plain bitmap or on a rounded tile. */
@Composable
fun AppIcon(
    app: AppEntry,
    selected: Boolean,
    size: Float,
    grayscale: Boolean = true,
) {
    // The context is captured during composition because the produceState producer is a suspend
    // lambda and cannot read CompositionLocals itself.
    val context = LocalContext.current

    // The selected flag picks the layout: false draws the bare bitmap, true draws a clipped tile
    // whose loaded icon carries an enabled flag.
    if (!selected) {
        // Loading is keyed on app.componentName, so a different app restarts it; until it finishes the value
        // is null and only the empty box is drawn.
        val iconState = produceState<ImageBitmap?>(null, app.componentName) {
            value = AppIconLoader(context, app, 1).invokeSuspend() as ImageBitmap?
        }
        Box(Modifier.size(size.dp)) {
            val icon = iconState.value
            if (icon != null) {
                Image(icon, app.label, Modifier.fillMaxSize())
            }
        }
        // Returning here keeps the two branches in separate composition paths, so flipping
        // selected for the same app runs the other produceState and loads the icon again in the
        // other form.
        return
    }

    val iconState = produceState<ItemWithFlag?>(null, app.componentName) {
        value = AppIconLoader(context, app, 0).invokeSuspend() as ItemWithFlag?
    }
    // The corner radius is 30% of the side: 30dp for the 100dp icon in AppItemCard and 20.4dp for
    // the 68dp icon in AppLabelCard.
    val shape = RoundedCornerShape((0.3f * size).dp)
    // Framed tiles get a gradient and a faint border, the others a flat fill
    val tile =
        if (grayscale) {
            Modifier
                .background(Brush.verticalGradient(listOf(Color(0xFF2A2E35), Color(0xFF1A1D22))))
                .border(
                    1.dp,
                    Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.18f), Color.White.copy(alpha = 0.02f))),
                    shape,
                )
        } else {
            Modifier.background(Color(0xFF22262C))
        }

    // The clip comes before the tile modifier, so the gradient or flat fill is cut to the rounded
    // shape, while the border receives the shape directly.
    Box(
        Modifier.size(size.dp).clip(shape).then(tile),
        contentAlignment = Alignment.Center,
    ) {
        val icon = iconState.value
        if (icon != null) {
            // An enabled icon fills the tile with a white tint; otherwise it is drawn at 72%
            // of the size (72dp for size 100), desaturated and at 85% opacity.
            if (icon.enabled) {
                Image(
                    icon.item,
                    app.label,
                    Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(ColorPalette.white),
                )
            } else {
                Image(
                    icon.item,
                    app.label,
                    Modifier.size((0.72f * size).dp).graphicsLayer { alpha = 0.85f },
                    colorFilter = grayscaleFilter,
                )
            }
        }
    }
}

/** A dialog for selecting a specific app from a list. */
@Composable
fun AppPickerDialog(
    apps: List<AppEntry>,
    extra: List<AppEntry>?,
    multi: Boolean,
    title: String?,
    onSelect: (AppEntry) -> Unit,
    onClose: () -> Unit,
) {
    val accent = LocalAccentColor.current
    // This scope is cancelled when the dialog leaves composition, which also cancels any onSelect
    // call still running in it.
    val scope = rememberCoroutineScope()

    // The state object itself is passed to SearchContent, while this dialog only reads its value
    // through query.
    val queryState = remember { mutableStateOf("") }
    val query by queryState
    // This is set on every pick and never cleared here, so after the first tap one card stays
    // grown and the others stay dimmed.
    var pendingApp by remember { mutableStateOf<AppEntry?>(null) }

    // Both the query and each label pass through AppSearch.normalizeText and are matched by prefix
    // after the query is trimmed. For example, "  ma" matches labels that start with "ma". A blank
    // query returns the list unchanged.
    val filtered =
        remember(apps, query) {
            val q = AppSearch.normalizeText(query.trim())
            if (q.isEmpty()) apps else apps.filter { AppSearch.normalizeText(it.label).startsWith(q) }
        }

    // Apps grouped by the upper-cased first letter of their label, "#" for everything else
    val grouped =
        remember(filtered) {
            // toSortedMap orders keys by string comparison, so "#" (code 35) comes before "A" to
            // "Z". Labels that are empty or start with a digit or symbol after normalization land
            // under "#".
            filtered
                .groupBy {
                    AppSearch
                        .normalizeText(it.label)
                        .firstOrNull()
                        ?.takeIf { c -> c.isLetter() }
                        ?.uppercaseChar()
                        ?.toString() ?: "#"
                }.toSortedMap()
        }

    // pendingApp is set synchronously so the grow and dim animations start at once, while onSelect
    // runs in a launched coroutine and does not block the click.
    val onPick: (AppEntry) -> Unit = { app ->
        pendingApp = app
        scope.launch { onSelect(app) }
    }

    // Passing a title switches the header to a prompt that quotes it. Without a title, the
    // subtitle counts every app passed in, not the filtered ones.
    showInfoDialog(
        title = if (title != null) "Escolha o app" else "Aplicativos",
        subtitle =
            if (title != null) {
                "Ele vai abrir quando você tocar em \"$title\"."
            } else {
                "${apps.size} apps"
            },
        onClose = onClose,
        actionsContent = { SearchContent(queryState, accent) },
        content = {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The extra row depends on the untrimmed query, so typing only spaces hides it
                // even though the filter still lists every app.
                if (query.isEmpty() && !extra.isNullOrEmpty()) {
                    item {
                        LazyRow {
                            // The arguments are positional: multi fills selected, app ==
                            // pendingApp fills enabled and the dimming test fills highlighted, so
                            // the picked card grows and the rest dim. The click handler is a
                            // TaskDispatcher built around onPick and this app.
                            items(extra) { app ->
                                AppItemCard(
                                    app,
                                    multi,
                                    app == pendingApp,
                                    pendingApp != null && app != pendingApp,
                                    title,
                                    onClick = TaskDispatcher(11, onPick, app)::invoke,
                                )
                            }
                        }
                    }
                }
                // Each group emits a header item followed by its apps, and spacedBy(10.dp) also
                // separates each header from its first entry.
                grouped.forEach { (letter, entries) ->
                    item { Text(letter, style = bodyStyle(15.sp, accent)) }
                    // This uses the same positional mapping as the top row, but the row fills the
                    // dialog width and no title label is shown.
                    items(entries) { app ->
                        AppLabelCard(
                            app,
                            multi,
                            app == pendingApp,
                            pendingApp != null && app != pendingApp,
                            Modifier.fillMaxWidth(),
                            onClick = TaskDispatcher(11, onPick, app)::invoke,
                        )
                    }
                }
            }
        },
    )
}

/** A card representing a single app in a list, dialog or selection UI. */
@Composable
fun AppItemCard(
    app: AppEntry,
    selected: Boolean,
    enabled: Boolean,
    highlighted: Boolean,
    label: String?,
    onClick: () -> Unit,
) {
    val accent = LocalAccentColor.current
    // A dedicated interaction source lets the press state drive the lift animation, and indication
    // = null means no ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // lift runs from 0 to 1 while the card is pressed. At full lift the back plate drops 4dp, the
    // icon rises 8dp and the shadow alpha falls from 0.3 to 0.15, opening a 12dp gap.
    val lift = animateFloatAsState(if (pressed) 1f else 0f, PressSpring, label = "lift")

    // growAndDimModifier comes before clickable and padding, so the scale and dimming apply to the
    // whole column, padding included.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(growAndDimModifier(enabled, highlighted))
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .padding(top = 14.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In the 150x132dp frame, the 112dp plate sits top-right and the 100dp icon bottom-left,
        // so the plate shows above and to the right of the icon.
        Box(Modifier.size(150.dp, 132.dp)) {
            val backShape = RoundedCornerShape(36.dp)
            // Back plate behind the icon
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 6.dp)
                    .size(112.dp)
                    .graphicsLayer { translationY = 4.dp.toPx() * lift.value }
                    .clip(backShape)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                lerp(accent, Color.White, 0.5f).copy(alpha = 0.16f),
                                Color.White.copy(alpha = 0.05f),
                            ),
                        ),
                    ).border(
                        1.dp,
                        Brush.linearGradient(listOf(Color.White.copy(alpha = 0.26f), Color.White.copy(alpha = 0.04f))),
                        backShape,
                    ),
            )
            // Shadow under the icon
            Canvas(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp)
                    .size(100.dp, 30.dp),
            ) {
                drawOval(Color.Black.copy(alpha = 0.3f * (1f - 0.5f * lift.value)))
            }
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 14.dp, bottom = 10.dp)
                    .graphicsLayer { translationY = -8.dp.toPx() * lift.value },
            ) {
                // AppIcon draws at 100dp inside padding of 14dp start and 10dp bottom, which
                // overlaps the 100dp shadow oval placed 10dp from the start.
                AppIcon(app, selected, 100f)
            }
            // The label is drawn last, so it sits above the plate and the icon at the top-left, in
            // the accent color at 30sp.
            if (label != null) {
                Text(
                    label,
                    Modifier.align(Alignment.TopStart).padding(start = 2.dp),
                    style = bodyStyle(30.sp, accent),
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            app.label,
            Modifier.padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyStyle(15.sp, ColorPalette.white.copy(alpha = 0.86f)),
        )
    }
}

/** A box that fades its content in, delayed by [count]. */
@Composable
fun ContentBox(
    count: Int,
    content: @Composable () -> Unit,
) {
    // The Animatable is remembered, and LaunchedEffect(Unit) runs once per entry into composition,
    // so a later change to count does not restart the fade.
    val anim = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        // The delay staggers the fade: count 0 starts at once and count 5 waits 200ms. Item n
        // therefore finishes 40n + 320ms after entering.
        delay(count * 40L)
        anim.animateTo(1f, tween(320))
    }
    Box(
        Modifier.graphicsLayer {
            alpha = anim.value
            // The content starts 24dp below its place and slides up as it fades in, with both
            // driven by the same value.
            translationY = (1f - anim.value) * 24.dp.toPx()
        },
    ) {
        content()
    }
}

/** A card that displays an app icon and its label side by side. */
@Composable
fun AppLabelCard(
    app: AppEntry,
    selected: Boolean,
    enabled: Boolean,
    highlighted: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(26.dp)

    // The caller's modifier is applied first. After that come clip, background, border and then
    // padding, so the 16dp padding insets the icon and text inside the bordered 108dp-tall card.
    Row(
        modifier =
            modifier
                .then(growAndDimModifier(enabled, highlighted))
                .clickableNoRipple(pressScale = 0.96f, onClick = onClick)
                .height(108.dp)
                .clip(shape)
                .background(
                    Brush.linearGradient(listOf(Color.White.copy(alpha = 0.09f), Color.White.copy(alpha = 0.03f))),
                ).border(
                    1.dp,
                    Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.18f), Color.White.copy(alpha = 0.03f))),
                    shape,
                ).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // grayscale = false selects the flat tile fill, not a color change. Whether the icon is
        // desaturated depends only on the loaded enabled flag.
        AppIcon(app, selected, 68f, grayscale = false)
        Spacer(Modifier.width(14.dp))
        Text(
            app.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = bodyStyle(24.sp),
        )
    }
}

/** Animates a slight grow when [grow] is set and a dimming when only [dim] is set. */
@Composable
fun growAndDimModifier(
    grow: Boolean,
    dim: Boolean,
): Modifier {
    // Grow and dim animate with separate durations, 260ms and 220ms.
    val growth = animateFloatAsState(if (grow) 1f else 0f, tween(260), label = "grow")
    // Growing takes precedence: when both flags are set only growth runs, so this modifier never
    // scales and fades a card at the same time.
    val dimming = animateFloatAsState(if (dim && !grow) 1f else 0f, tween(220), label = "dim")
    return Modifier.graphicsLayer {
        // Full growth gives a scale of 1.04, so a 100dp card is drawn at 104dp. Full dimming
        // halves the alpha to 0.5.
        val scale = 1f + 0.04f * growth.value
        scaleX = scale
        scaleY = scale
        alpha = 1f - 0.5f * dimming.value
    }
}
