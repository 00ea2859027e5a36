package app.core

import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.ui.ConversationState
import app.ui.ListItemLambda
import org.maplibre.android.maps.MapView

/**
 * One-argument function whose behavior is chosen by [kind]; each kind hands
 * [target] and the argument to a single handler. These are the app's kinds (13 draws a Drawable,
 * 18 the entrance layer, 19 the assistant's conversation list, 20 the map view's factory, 22 a
 * tiled image); the others wait in src/unbuilt.
 */
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            13 -> {
                val drawable = target as Drawable
                val canvas = input as DrawScope
                val surface = canvas.drawContext.canvas
                // The width and height are truncated to Int for the bounds.
                drawable.setBounds(
                    0,
                    0,
                    canvas.size.width.toInt(),
                    canvas.size.height.toInt(),
                )
                drawable.draw(surface.nativeCanvas)
                Unit
            }
            18 -> {
                val rect = target as State<*>
                val overlay = input as GraphicsLayerScope
                // Only the alpha is clamped. The translation and scale below use the raw value. At
                // value 0 the layer sits 24 density units lower at scale 0.94. At value 1 it has
                // no offset and scale 1.
                overlay.alpha = (rect.value as Number).toFloat().coerceIn(0.0f, 1.0f)
                val remaining = 1 - (rect.value as Number).toFloat()
                overlay.translationY = overlay.density * 24 * remaining
                val scale = (rect.value as Number).toFloat() * 0.06f + 0.94f
                overlay.scaleX = scale
                overlay.scaleY = scale
                Unit
            }
            19 -> {
                val conversation = target as ConversationState
                val scope = input as LazyListScope
                val turns = conversation.turns
                val size = turns.size
                // Each turn has no content type, as items(list) gives it.
                val itemKeys = { index: Int -> null }
                val factory2 = ListItemLambda(turns, 0)
                val itemContent: @Composable LazyItemScope.(Int) -> Unit = composable(composableLambdaInstance(802480018, true, factory2))
                // A single interval is added, and its item count is the number of turns at the
                // time of this call.
                scope.items(size, null, itemKeys, itemContent)
                Unit
            }
            20 -> {
                // Returns the target itself and ignores the input.
                target as MapView
            }
            22 -> {
                val image = target as ImageBitmap
                val canvas = input as DrawScope
                val shader = BitmapShader(
                    image.asAndroidBitmap(),
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT,
                )
                // The bitmap shader fills the whole canvas, repeated on both axes.
                canvas.drawRect(ShaderBrush(shader))
                Unit
            }
            else -> null
        }
    }
}

/** An unchecked cast: Compose's lambda is every FunctionN at once, which Kotlin's function-type cast refuses. */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(lambda: Any): T = lambda as T
