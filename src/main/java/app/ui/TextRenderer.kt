package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Kind 0 draws the Char in o2 with target as its TextStyle. Every other kind casts target to c_2
 * and resolves a Typeface through its j (that kind waits in src/unbuilt).
 */
class TextRenderer(val kind: Int, val target: Any) {
    @Composable
    operator fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (kind) {
            else -> {
                val style = target as TextStyle
                val ch = o2 as Char
                Text(ch.toString(), style = style)
                return Unit
            }
        }
    }
}
