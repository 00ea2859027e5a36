package app.actions

import android.Manifest
import android.os.Build
import android.view.WindowManager
import dev.quamerel.launcher.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Corrotina de ajustes no [MainActivity]:
 *   - mode 0: aplica o brilho da janela
 *   - demais: conforme a preferência, pede as permissões de Bluetooth
 *             para o ANCS ou para o ANCS
 */
class ScreenSettingsCoroutine(
    private val activity: MainActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    private val prefs get() = activity.prefs
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Brilho salvo se houver; senão 0.35 à noite; senão o sistema decide.
                val targetBrightness = when {
                    // Any negative value means nothing is saved. A value of 0 or more is applied
                    // as is.
                    activity.brightness.floatValue >= 0f -> activity.brightness.floatValue
                    activity.nightMode.value -> 0.35f
                    else -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                }
                // The LayoutParams are reassigned because editing the returned copy alone does not
                // reach the window.
                activity.window.attributes = activity.window.attributes.apply { screenBrightness = targetBrightness }
            }
            else -> {
                if (prefs.iphone.value) {
                    activity.ancs // falha se o ANCS ainda não foi inicializado
                    // Bluetooth runtime permissions exist from API 31. Below that, nothing is
                    // requested and the list passed is empty.
                    val permissions: Array<String> = if (Build.VERSION.SDK_INT >= 31) {
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.BLUETOOTH_SCAN
                        )
                    } else {
                        emptyArray()
                    }
                    activity.askPermissions(permissions, ActivityActionFunction(activity, 15))
                } else {
                    // When the preference is off, ANCS is stopped rather than started.
                    activity.ancs.stop()
                }
            }
        }
    }
}
