package app.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.TextUtils
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.assistant.NavInfo
import app.actions.GraphicsLayerEffect

import dev.quamerel.launcher.R
import java.util.ArrayList

import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraPosition

/**
 * Shows a MapLibre map that follows the given location. The map view is built once per composition
 * and kept across recompositions, and it fades in only after its style is ready.
 */
fun LocationMap(
    location: Location?,
    zoom: Float?,
    modifier: c1.q_2,
    useTilt: Boolean,
    composer: q0.q_2,
    changed: Int
) {
    composer.W(-1630467081)
    // Each parameter gets its own bits: location sets 4 if changed or 2 if not, and zoom sets 32
    // or 16. useTilt is checked only when the caller has left bits 0xc00 empty, and then sets 2048
    // or 1024.
    var dirty = (if (composer.h(location)) 4 else 2) or changed or (if (composer.f(zoom)) 32 else 16)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(useTilt)) 2048 else 1024)
    }
    // The body is skipped only when every parameter's bits show "unchanged" and the composer
    // allows skipping. Otherwise Q skips the group as a whole.
    if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.j(LocalContext) as Context
        val lifecycle = (composer.j(LocalLifecycleOwner) as androidx.lifecycle.w_2).f()
        val empty = q0.m_2.a
        // Each slot is filled only when it still holds the empty marker, so the state lives for as
        // long as this call site stays in the composition.
        var mapStateSlot = composer.K()
        if (mapStateSlot === empty) {
            mapStateSlot = q0.b_2.p(null)
            composer.f0(mapStateSlot)
        }
        val mapViewState = mapStateSlot as q0.v0_2<org.maplibre.android.maps.v_2?>
        var styleReadySlot = composer.K()
        if (styleReadySlot === empty) {
            styleReadySlot = q0.b_2.p(false)
            composer.f0(styleReadySlot)
        }
        val isStyleReady = styleReadySlot as q0.v0_2<Boolean>
        var widthSlot = composer.K()
        if (widthSlot === empty) {
            widthSlot = q0.b_2.p(0)
            composer.f0(widthSlot)
        }
        val currentZoomLevel = widthSlot as q0.v0_2<Int>
        var mapViewSlot = composer.K()
        if (mapViewSlot === empty) {
            // MapLibre must be initialised before any map view is constructed.
            MapLibre.getInstance(context)
            // Map options start at their defaults and are then read from the map view attributes.
            val array: TypedArray = context.obtainStyledAttributes(null, be.e_2.b, 0, 0)
            val options = org.maplibre.android.maps.w_2()
            options.h = true
            options.i = true
            options.j = 8388661
            options.m = true
            options.n = 8388691
            options.p = -1
            options.q = true
            options.r = 8388691
            options.t = 0.0
            options.u = 25.5
            options.v = 0.0
            options.w = 60.0
            options.x = true
            options.y = true
            options.z = true
            options.A = true
            options.B = true
            options.C = true
            options.D = true
            options.E = true
            options.F = 4
            options.G = false
            options.H = true
            options.P = true
            options.Q = false
            dev.quamerel.launcher.R = ""
            options.S = 1048576L
            options.T = 5L
            options.U = 60
            val density: Float = context.resources.displayMetrics.density
            dev.quamerel.launcher.R = context.filesDir.absolutePath
            try {
                val cameraAttributes = ee.a_2(array)
                options.f = CameraPosition(cameraAttributes.b, cameraAttributes.d, cameraAttributes.c, cameraAttributes.a, null)
                options.K = array.getString(5)
                val string2 = array.getString(4)
                // A non-empty string at index 4 overrides the one read from index 5.
                if (!TextUtils.isEmpty(string2)) {
                    options.K = string2
                }
                options.B = array.getBoolean(53, true)
                options.y = array.getBoolean(51, true)
                options.z = array.getBoolean(42, true)
                options.x = array.getBoolean(50, true)
                options.A = array.getBoolean(52, true)
                options.C = array.getBoolean(41, true)
                options.D = array.getBoolean(49, true)
                options.u = array.getFloat(13, 25.5f).toDouble()
                options.t = array.getFloat(14, 0.0f).toDouble()
                options.w = array.getFloat(7, 60.0f).toDouble()
                options.v = array.getFloat(8, 0.0f).toDouble()
                options.h = array.getBoolean(33, true)
                options.j = array.getInt(36, 8388661)
                val array3 = IntArray(4)
                // Default margin of 4 dp, converted to pixels. For example, a density of 2.75
                // gives 11.0, and toInt() truncates each dimension to whole pixels.
                val margin = 4.0f * density
                array3[0] = array.getDimension(38, margin).toInt()
                array3[1] = array.getDimension(40, margin).toInt()
                array3[2] = array.getDimension(39, margin).toInt()
                array3[3] = array.getDimension(37, margin).toInt()
                options.k = array3
                options.i = array.getBoolean(35, true)
                var drawable: Drawable? = array.getDrawable(34)
                if (drawable == null) {
                    val resources: Resources = context.resources
                    h3.i_2.a
                    drawable = resources.getDrawable(R.drawable.maplibre_compass_icon, null)
                }
                options.l = drawable
                options.m = array.getBoolean(43, true)
                options.n = array.getInt(44, 8388691)
                options.o = intArrayOf(array.getDimension(46, margin).toInt(), array.getDimension(48, margin).toInt(), array.getDimension(47, margin).toInt(), array.getDimension(45, margin).toInt())
                options.p = array.getColor(32, -1)
                options.q = array.getBoolean(26, true)
                options.r = array.getInt(27, 8388691)
                // Only the first entry defaults to 92 dp instead of the 4 dp margin. At a density
                // of 2 it becomes 184 px.
                options.s = intArrayOf(array.getDimension(29, 92.0f * density).toInt(), array.getDimension(31, margin).toInt(), array.getDimension(30, margin).toInt(), array.getDimension(28, margin).toInt())
                options.L = array.getBoolean(24, false)
                options.M = array.getBoolean(25, false)
                options.E = array.getBoolean(16, true)
                options.F = array.getInt(23, 4)
                options.G = array.getBoolean(17, false)
                options.H = array.getBoolean(19, true)
                val resourceId = array.getResourceId(20, 0)
                if (resourceId != 0) {
                    // A string array resource takes precedence over the single string. When
                    // neither is given, "sans-serif" is used.
                    options.I = org.maplibre.android.utils.a_2.a(context.resources.getStringArray(resourceId))
                } else {
                    val string = array.getString(21)
                    options.I = org.maplibre.android.utils.a_2.a(if (string == null) "sans-serif" else string)
                }
                options.O = array.getFloat(22, 0.0f)
                options.N = array.getInt(18, -988703)
                options.P = array.getBoolean(15, true)
                options.Q = array.getBoolean(0, false)
                options.S = array.getInteger(2, 1048576).toLong()
                options.T = array.getInteger(1, 5).toLong()
                options.U = array.getInteger(3, 60)
            } finally {
                array.recycle()
            }
            // Applied after the attribute reads, so this always overrides whatever index 24
            // supplied.
            options.L = true
            val view = org.maplibre.android.maps.d0_2(context, options)
            mapViewSlot = view
            val readyHandler = MapReadyHandler(context, isStyleReady, mapViewState)
            // Hand the map over at once if it is ready, otherwise queue the handler.
            val readyMap = view.j
            // If the map is already available, the handler runs at once; otherwise it is queued on
            // the view. Either way it receives the map and fills mapViewState and isStyleReady.
            if (readyMap == null) {
                view.g.a.add(readyHandler)
            } else {
                readyHandler.a(readyMap)
            }
            // The view is stored only after creation. Later recompositions reuse this same
            // instance rather than building a new one.
            composer.f0(mapViewSlot)
        }
        val mapView = mapViewSlot as org.maplibre.android.maps.d0_2
        // The observer is rebuilt whenever the view or the lifecycle instance changes, so it never
        // keeps a reference to an old one.
        val lifecycleChanged = composer.h(mapView) or composer.h(lifecycle)
        var observerSlot = composer.K()
        if (lifecycleChanged || observerSlot === empty) {
            observerSlot = com.anthropic.services.blocking.organization.s_2(12, lifecycle, mapView)
            composer.f0(observerSlot)
        }
        q0.b_2.c(lifecycle, observerSlot as ia.k_2<*, *>, composer)
        val map = mapViewState.value
        val styleReady: Boolean = isStyleReady.value
        val tiltBits = dirty and 0x1c00
        var tiltEffectSlot = composer.K()
        // 2048 means useTilt was flagged as changed, so the tilt effect is recreated with the new
        // value.
        if (tiltBits == 2048 || tiltEffectSlot === empty) {
            tiltEffectSlot = b0.z1_2(useTilt, mapViewState, null)
            composer.f0(tiltEffectSlot)
        }
        q0.b_2.g(map, styleReady, useTilt, tiltEffectSlot as ia.n_2<*, *, *>, composer)
        var firstFixSlot = composer.K()
        if (firstFixSlot === empty) {
            firstFixSlot = q0.b_2.p(true)
            composer.f0(firstFixSlot)
        }
        val isFirstFix = firstFixSlot as q0.v0_2<Boolean>
        val map2 = mapViewState.value
        val width: Int = currentZoomLevel.value
        // The effect is recreated when the location, zoom (bits 0x70 equal to 32) or useTilt
        // changes. Otherwise it would capture stale values.
        val locationChanged = composer.h(location) or ((dirty and 0x70) == 32) or (tiltBits == 2048)
        var locationEffectSlot = composer.K()
        if (locationChanged || locationEffectSlot === empty) {
            locationEffectSlot = LocationUpdateEffect(location, zoom, useTilt, mapViewState, currentZoomLevel, isFirstFix, null)
            composer.f0(locationEffectSlot)
        }
        // Keyed on the map, the location and the size value. A new map, a new fix or a resize
        // restarts the effect.
        q0.b_2.g(map2, location, width, locationEffectSlot as ia.n_2<*, *, *>, composer)
        // Alpha animates from 0 to 1 over 900 ms once the style is ready, so the map stays
        // invisible until then.
        val mapAlpha = m.e_2.b(if (isStyleReady.value) 1.0f else 0.0f, m.d_2.n(900, 6, null), "mapIn", composer, 3120)
        val mapViewChanged = composer.h(mapView)
        var factorySlot = composer.K()
        if (mapViewChanged || factorySlot === empty) {
            factorySlot = a1.f0_2(mapView, 20)
            composer.f0(factorySlot)
        }
        val factory = factorySlot as ia.k_2<*, *>
        var sizeSlot = composer.K()
        if (sizeSlot === empty) {
            // The size callback writes into the same state that is read as width above. That is
            // how a layout change reaches the location effect's keys.
            sizeSlot = b0.x1_2(currentZoomLevel, 6)
            composer.f0(sizeSlot)
        }
        val sizedModifier = androidx.compose.ui.layout.a_2.c(modifier, sizeSlot as ia.k_2<*, *>)
        val alphaChanged = composer.f(mapAlpha)
        var layerSlot = composer.K()
        if (alphaChanged || layerSlot === empty) {
            layerSlot = GraphicsLayerEffect(mapAlpha, 6)
            composer.f0(layerSlot)
        }
        androidx.compose.ui.viewinterop.a_2.b(factory, androidx.compose.ui.graphics.a_2.a(sizedModifier, layerSlot as ia.k_2<*, *>), null, composer, 0)
    } else {
        composer.Q()
    }
    // On restart the same arguments and the original changed bits are passed back in.
    val scope = composer.r()
    if (scope != null) {
        scope.d = LocationMapRestart(location, zoom, modifier, useTilt, changed)
    }
}

/**
 * Card row with an icon box on the left and a weighted column holding the title and an optional
 * secondary line.
 */
fun PlaceHeader(
    info: NavInfo,
    composer: q0.q_2,
    changed: Int
) {
    composer.W(-1751177781)
    val dirty: Int
    // The info bits are computed only when the caller has not already supplied them in bits 6.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.h(info)) 4 else 2)
    } else {
        dirty = changed
    }
    if (composer.N(dirty and 1, (dirty and 3) != 2)) {
        val companion = c1.n_2.a
        val card = glassCard(androidx.compose.foundation.layout.c_2.a(companion, 1.0f), a0.e_2.a(28))
        val padding = 16f
        val paddedCard = androidx.compose.foundation.layout.b_2.d(card, padding)
        val centerVertically = c1.c_2.p
        val rowPolicy = u.g0_2.a(u.i_2.a, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = c1.a_2.c(paddedCard, composer)
        val nodeFactory = b2.e_2.b
        composer.Y()
        // S is true while inserting, so a new node is created. Otherwise the existing node is
        // reused and only updated.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = b2.e_2.e
        q0.b_2.u(setMeasurePolicy, rowPolicy, composer)
        val setLocals = b2.e_2.d
        q0.b_2.u(setLocals, rowLocals, composer)
        val setHash = b2.e_2.f
        // The hash is written on insert or when it differs from the stored one, which avoids
        // redundant writes.
        if (composer.S || composer.K() != rowHash) {
            b.k_2.y(rowHash, composer, rowHash, setHash)
        }
        val setModifier = b2.e_2.c
        q0.b_2.u(setModifier, rowModifier, composer)
        val iconClip = a.a_2.n(androidx.compose.foundation.layout.c_2.e(companion, 64f), a0.e_2.a(18))
        val iconBox = androidx.compose.foundation.a_2.b((composer.j(LocalIconBackground) as j1.t_2).a, iconClip)
        val boxPolicy = u.l_2.d(c1.c_2.j, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = c1.a_2.c(iconBox, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, boxPolicy, composer)
        q0.b_2.u(setLocals, boxLocals, composer)
        if (composer.S || composer.K() != boxHash) {
            b.k_2.y(boxHash, composer, boxHash, setHash)
        }
        q0.b_2.u(setModifier, boxModifier, composer)
        if (info.icon != null) {
            // The two branches use distinct group keys so their remembered content is never mixed
            // up.
            composer.V(1806864490)
            val icon = info.icon
            val iconModifier = androidx.compose.foundation.layout.c_2.e(companion, 44f)
            val tint = Palette.iconTint
            f.b_2.c(icon, null, iconModifier, j1.m_2(5, tint), composer, 1573296, 184)
            composer.p(false)
        } else {
            composer.V(1806867752)
            Glyph(ActionIcon.Nav, 32f, Palette.iconTint, null, 1.8f, composer, 25014, 8)
            composer.p(false)
        }
        composer.p(true)
        u.c_2.b(androidx.compose.foundation.layout.c_2.h(companion, padding), composer)
        // The weight is the constant 1.0, so this check always passes.
        if (!(1.0f > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero")
        }
        val element = LayoutWeightElement(1.0f, true)
        val columnPolicy = u.q_2.a(u.i_2.c, c1.c_2.r, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = c1.a_2.c(element, composer)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        q0.b_2.u(setMeasurePolicy, columnPolicy, composer)
        q0.b_2.u(setLocals, columnLocals, composer)
        if (composer.S || composer.K() != columnHash) {
            b.k_2.y(columnHash, composer, columnHash, setHash)
        }
        q0.b_2.u(setModifier, columnModifier, composer)
        n0.d_2.a(info.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, titleTextStyle(xb.g_2.a(38)), composer, 0, 3120, 55294)
        // Subtitle and detail are joined with a middle dot, blank parts left out.
        val parts = be.b_2.I(arrayOf(info.subtitle, info.detail))
        val list = ArrayList<Any?>()
        for (part in parts) {
            if (!bd.i_2.l0(part as String)) {
                list.add(part)
            }
        }
        val secondary = u9.n_2.z0(list, " \u00b7 ", null, null, null, 62)
        if (!bd.i_2.l0(secondary)) {
            composer.V(-552941116)
            n0.d_2.a(secondary, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, captionTextStyle(xb.g_2.a(15), Palette.secondaryText), composer, 0, 3120, 55294)
        } else {
            // An empty group is still opened so that the group structure stays the same whether or
            // not the caption is shown.
            composer.V(-563796355)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        // Recomposition restarts with the same info and changed bits.
        scope.d = LocationLambda(info, changed, 1)
    }
}
