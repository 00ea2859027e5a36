package dev.quamerel.launcher

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

private val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * Starts MainActivity as Android would. Frames then run only as the test advances the clock: the
 * screen's animations never stop.
 */
fun startMain(): MainActivity {
    ShadowChoreographer.setPaused(true)
    System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
}

/**
 * Destroys the activities a test started and lets their last frames run: a frame left pending
 * would keep Compose from asking for frames in the next test.
 */
fun closeScreens() {
    started.forEach { it.pause().stop().destroy() }
    started.clear()
    frames(5)
}

/** Runs [count] frames of 16 ms. */
fun frames(count: Int) = repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

/** Texts on screen, in semantics order. */
fun texts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach(::walk)
    }
    fun find(v: View) {
        if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    find(view)
    return out
}

/** The window as the hardware renderer draws it (Compose layers are render nodes). */
fun save(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
    ShadowLooper.idleMainLooper()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
