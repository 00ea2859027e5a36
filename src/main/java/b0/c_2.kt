/*
 * Turns its argument into text or a drawing depending on kind. Kind 2 summarizes a ChatMessage
 * using value as the current time. Kind 3 fits a scene into the DrawScope, in the color packed in
 * value. Any other kind paints a flattened glow in that color. Each branch casts its argument
 * unchecked, so every kind must receive the type it expects.
 */
package b0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.withTransform
import app.assistant.ChatMessage
import app.ui.drawDial
import app.ui.drawGlow
import app.ui.drawScene
import app.ui.largeSize
import app.ui.smallSize

class c_2(val kind: Int, val value: Long) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        2 -> {
            val cm: ChatMessage = o as ChatMessage
            // Minutes since the message arrived, never negative
            val ageMs: Long = value - cm.time
            // Integer division truncates, so an age of 179999 ms reports 2 minutes.
            val ageMin: Long = if (ageMs < 0L) 0L else ageMs / 60000
            val content: String = if (cm.isVoiceMessage) "(mensagem de voz)" else cm.text
            // A message that can be replied to and is three minutes old gives "S (A, há 3 min,
            // pode responder): text". Otherwise the reply clause is left out.
            StringBuilder().append(cm.sender).append(" (").append(cm.app).append(", há ").append(ageMin).append(" min").append(if (cm.canReply) ", pode responder" else "").append("): ").append(content).toString()
        }
        3 -> {
            val dsScene: DrawScope = o as DrawScope
            // The size is packed as width in the high and height in the low 32 bits
            val sceneScale: Float = Math.min(Float.fromBits((dsScene.size.packedValue shr 32).toInt()) / 1000f, Float.fromBits((dsScene.size.packedValue and 0xffffffffL).toInt()) / 345f)
            // This centers the area horizontally: 2000 minus the scaled width of about 1449 leaves
            // about 275 on each side.
            val offX: Float = (Float.fromBits((dsScene.size.packedValue shr 32).toInt()) - 1000f * sceneScale) / 2f
            // Nothing is halved here, so the area sits on the bottom edge rather than being
            // centered vertically.
            val offY: Float = Float.fromBits((dsScene.size.packedValue and 0xffffffffL).toInt()) - 345f * sceneScale
            // withTransform restores the canvas afterwards, so the translate and scale never leak
            // into later drawing.
            dsScene.withTransform({
                translate(offX, offY)
                scale(sceneScale, sceneScale, Offset.Zero)
            }) {
                drawGlow()
                drawScene(Color(value.toULong()))
                drawDial(smallSize, Color(value.toULong()))
                drawDial(largeSize, Color(value.toULong()))
            }
            Unit
        }
        else -> {
            val dsRing: DrawScope = o as DrawScope
            val cx: Float = Float.fromBits((dsRing.size.packedValue shr 32).toInt()) * 0.5f
            val cy: Float = Float.fromBits((dsRing.size.packedValue and 0xffffffffL).toInt()) * 0.62f
            val center = Offset(cx, cy)
            // Scaling y by 0.35 around the center flattens the circle into an ellipse. Width 400
            // gives radius 300, which becomes an ellipse 600 wide and 210 tall.
            dsRing.scale(1.0f, 0.35f, center) {
                // The gradient radius equals the circle radius, so the 13% alpha tint fades to
                // transparent exactly at the edge.
                drawCircle(
                    Brush.radialGradient(listOf(Color(value.toULong()).copy(alpha = 0.13f), Color.Transparent), center, Float.fromBits((dsRing.size.packedValue shr 32).toInt()) * 0.75f),
                    Float.fromBits((dsRing.size.packedValue shr 32).toInt()) * 0.75f,
                    center,
                )
            }
            Unit
        }
    }
}
