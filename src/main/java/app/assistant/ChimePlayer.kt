package app.assistant

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

/**
 * Gera tons suaves por síntese (sem assets): timbre de sino (fundamental + 2º harmônico),
 * ataque curto e decaimento exponencial.
 */
internal object ChimePlayer {
    @JvmField var enabled: Boolean = true

    @JvmField val toneFirst = lazy {
        render(listOf(660.0 to 0.10, 880.0 to 0.14), amplitude = 0.22, decayRate = 9.0, gap = 0.055)
    }
    @JvmField val toneSecond = lazy {
        render(listOf(784.0 to 0.10, 1047.0 to 0.16), amplitude = 0.22, decayRate = 8.5, gap = 0.055)
    }

    private fun render(notes: List<Pair<Double, Double>>, amplitude: Double, decayRate: Double, gap: Double): ShortArray {
        val sampleRate = 44100
        // Notes overlap by gap, and 50 ms of tail is added. Example for toneFirst: 0.10 + 0.14 − 0.055
        // + 0.05 = 0.235 s, which is 10363 samples.
        val total = (notes.sumOf { it.second } - gap * (notes.size - 1) + 0.05)
        val n = (sampleRate * total).toInt()
        val buf = DoubleArray(n)
        var t0 = 0.0
        for ((freq, duration) in notes) {
            val start = (sampleRate * t0).toInt()
            // Each note rings 250 ms past its duration but is cut at the buffer end. In toneFirst, the
            // second note starts at 0.045 s, which is sample 1984.
            val len = (sampleRate * (duration + 0.25)).toInt().coerceAtMost(n - start)
            for (i in 0 until len) {
                val t = i / sampleRate.toDouble()
                // Rises to about 63% in 2.5 ms, which avoids a click at onset.
                val attack = 1.0 - exp(-t * 400.0) // ataque curto (fade-in)
                val env = attack * exp(-t * decayRate) // decaimento natural
                // fundamental + 2º harmônico suave → timbre de sino
                val fundamental = sin(2 * PI * freq * t)
                val harmonic2 = 0.25 * sin(2 * PI * 2 * freq * t)
                // Overlapping notes are summed. One note peaks near 0.22 × 1.25 = 0.275.
                buf[start + i] += (fundamental + harmonic2) * (env * amplitude)
            }
            t0 += duration - gap
        }
        // Clipped to [-1, 1] before scaling to signed 16-bit.
        return ShortArray(n) { (buf[it].coerceIn(-1.0, 1.0) * Short.MAX_VALUE).toInt().toShort() }
    }

    fun playPcm(pcm: ShortArray) {
        try {
            // Static mode holds the whole clip at 2 bytes per mono 16-bit sample.
            val track = AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build(),
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setSampleRate(44100)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                )
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(pcm.size * 2)
                .build()
            track.write(pcm, 0, pcm.size)
            track.play()
            // Released after the clip length plus a 200 ms margin. For 10363 samples that is 234 +
            // 200 = 434 ms.
            Handler(Looper.getMainLooper()).postDelayed({ track.release() }, pcm.size * 1000L / 44100 + 200)
        } catch (e: Throwable) {
            // sem som: silencioso e não crítico
        }
    }
}
