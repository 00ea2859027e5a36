package app.ui

import androidx.compose.ui.geometry.Offset

/**
 * One building strip of ParticleField's skyline: left edge, width, top of the facade, shade, and
 * its lit windows, given as packed offsets (x in the high 32 bits, y in the low).
 */
class SkylineStrip(val x: Float, val width: Float, val top: Float, val shade: Float, packed: List<Long>) {
    val windows = packed.map { Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
}
