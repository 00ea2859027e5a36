package app.ui

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import app.assistant.AppEntry
import app.assistant.AppSearch
import app.assistant.ItemWithFlag

/**
 * Carrega o ícone da atividade de um app e o guarda em cache pela chave do app.
 * Falhas devolvem null e não entram no cache.
 *
 * `caseId` seleciona a variante: 0 usa o ícone monocromático (quando houver) em 144 px;
 * as demais, o ícone normal em 128 px.
 */
class AppIconLoader(@JvmField val context: Context, @JvmField val appInfo: AppEntry, @JvmField val caseId: Int) {
    suspend fun invokeSuspend(): Any? {
        return when (caseId) {
            0 -> {
                val cacheKey = appInfo.componentName
                // The icon is loaded only on a cache miss. Any Throwable becomes null and is never
                // cached, so a later call retries.
                iconCache[cacheKey] as ItemWithFlag? ?: try {
                    val carrier: ItemWithFlag = run {
                        val pm = context.packageManager
                        val cn = ComponentName(appInfo.pkg, appInfo.activity)
                        val icon = pm.getActivityIcon(cn)
                        // The monochrome layer exists only from API 33 and only on adaptive icons.
                        // Otherwise the normal icon is used and flagged false.
                        val mono = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) (icon as? AdaptiveIconDrawable)?.monochrome else null
                        if (mono != null) {
                            val bmp = Bitmap.createBitmap(144, 144, Bitmap.Config.ARGB_8888)
                            // mutate() keeps the white tint from leaking into drawable state
                            // shared with other users of the same icon.
                            val d: Drawable = mono.mutate()
                            d.setTint(android.graphics.Color.WHITE)
                            // The 216 px square is centered on the 144 px canvas, a 1.5× scale
                            // that matches the 108/72 adaptive icon layer-to-safe-zone ratio. This
                            // way only the safe zone lands in the bitmap.
                            d.setBounds(-36, -36, 180, 180)
                            d.draw(Canvas(bmp))
                            ItemWithFlag(bmp.asImageBitmap(), true)
                        } else {
                            val bmp = icon.toBitmap(144, 144)
                            ItemWithFlag(bmp.asImageBitmap(), false)
                        }
                    }
                    iconCache[cacheKey] = carrier
                    Result.success<Any?>(carrier)
                } catch (e: Throwable) {
                    Result.failure<Any?>(e)
                }.getOrNull() as? ItemWithFlag
            }
            else -> {
                val cacheKey = appInfo.componentName
                // This is a separate cache from variant 0 under the same key, so 144 px monochrome
                // entries and 128 px plain entries never overwrite each other.
                plainIconCache[cacheKey] as ImageBitmap? ?: try {
                    val carrier: ImageBitmap = run {
                        val pm = context.packageManager
                        val cn = ComponentName(appInfo.pkg, appInfo.activity)
                        val icon = pm.getActivityIcon(cn)
                        val bmp = icon.toBitmap(128, 128)
                        bmp.asImageBitmap()
                    }
                    plainIconCache[cacheKey] = carrier
                    Result.success<Any?>(carrier)
                } catch (e: Throwable) {
                    Result.failure<Any?>(e)
                }.getOrNull() as? ImageBitmap
            }
        }
    }
}

// AppSearch's two caches hold the icons by component; their declared value types (AppEntry,
// String) are not what is stored in them.
@Suppress("UNCHECKED_CAST")
private val iconCache = AppSearch.cacheByPackage as MutableMap<String, Any>
@Suppress("UNCHECKED_CAST")
private val plainIconCache = AppSearch.cacheByLabel as MutableMap<String, Any>
