/*
 * Holds reusable composable lambdas for a lazy grid section: a fixed header label, a slot that
 * draws nothing, and a 64 dp rounded artwork thumbnail. Stored as object vals, the same lambda
 * instances are handed out on every use, and callers plug them into grid items or content slots.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object SectionItemRenderer {

    /**
     * Receiver type lets this be passed directly as a LazyGridItemScope item body; its label text
     * is fixed.
     */
    val header: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            "Mais usados",
            modifier = Modifier.padding(bottom = 10.dp),
            style = AppTypography.bodyStyle(14.sp, ColorPalette.secondary),
        )
    }

    /**
     * Ignores the modifier it is given and emits nothing.
     */
    val empty: @Composable (Modifier) -> Unit = { }

    // Cover art thumbnail, with a music icon when there is no bitmap
    val artwork: @Composable (ImageBitmap?) -> Unit = { bmp ->
        Box(
            Modifier.size(64.dp).clip(RoundedCornerShape(16))
                .background(Color(0xFF1C1F24)),
            contentAlignment = Alignment.Center,
        ) {
            // Crop scales the bitmap to cover the whole square and trims any overflow, and the
            // clip rounds its corners; otherwise a 28-size music glyph is centered on the dark
            // background.
            if (bmp != null) Image(
                bmp, contentDescription = null, modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            else CallScreens.Glyph(ActionIcon.Music, 28f, ColorPalette.white)
        }
    }
}
