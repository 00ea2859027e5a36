/*
 * Shows a 56 dp album cover with 14 dp rounded corners on the palette's surface-variant fill. It
 * cross-fades whenever the bitmap passed in changes, including to or from null.
 */
package app.media

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.ActionIcon
import app.ui.CallScreens.Glyph
import app.ui.ColorPalette

/** The track's cover, cross-faded when it changes; a music icon stands in while there is none. */
@Composable
fun AlbumArt(art: ImageBitmap?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>, label: String) {
    // The caller's modifier, or a bare Modifier when null, comes first, so size, clip and
    // background apply after whatever the caller set. Crossfade keys its fade on art.
    Crossfade(art, (modifier ?: Modifier).size(56.dp).clip(RoundedCornerShape(14.dp)).background(ColorPalette.surfaceVariant), animationSpec, label) { shown ->
        if (shown != null) {
            // Crop fills the square box without distortion, trimming the edges of a non-square
            // cover.
            Image(shown, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            // The fallback glyph sits centred in the same clipped box.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Glyph(ActionIcon.Music, 26f, ColorPalette.secondary) }
        }
    }
}
