package dev.quamerel.launcher

import androidx.activity.ComponentActivity
import app.assistant.AppPreferences

/** The launcher's home activity: it creates the app's parts and wires them. */
class MainActivity : ComponentActivity() {
    val prefs by lazy { AppPreferences(this) }
}
