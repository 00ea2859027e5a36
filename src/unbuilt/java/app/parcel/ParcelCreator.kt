/*
 * Rebuilds one of several parcelable types from a Parcel, chosen by the integer type fixed at
 * construction, and makes arrays of that same type. createFromParcel and newArray must map each
 * type number to the same class, so a CREATOR's arrays match the objects it builds. Each branch
 * reads fields in the exact order the matching writer wrote them, and one misplaced read shifts
 * every later one. Type numbers outside 0 to 12 fall through to TileServerOptions in both methods.
 */
package app.parcel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.geometry.LatLngQuad
import org.maplibre.android.geometry.ProjectedMeters
import org.maplibre.android.maps.w_2
import org.maplibre.android.offline.OfflineGeometryRegionDefinition
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition
import org.maplibre.android.util.DefaultStyle
import org.maplibre.android.util.TileServerOptions
import ui.compat.CompatUtils
import values.DoublePair

class ParcelCreator<T : Any?>(val type: Int) : Parcelable.Creator<T?> {
    override fun createFromParcel(source: Parcel): T? {
        return when (type) {
            0 -> {
                // The request code comes before a presence int. A value of 0 means no Intent
                // follows, and any other value means Intent.CREATOR reads one.
                val code = source.readInt()
                val intent = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                IntentResult(intent, code)
            }
            1 -> IntentSenderHolder(source)
            2 -> {
                val zoom = source.readDouble()
                // On SDK levels above 33 the LatLng is read through CompatUtils.readLatLng, and
                // otherwise through the older readParcelable overload.
                val tiltSave = if (Build.VERSION.SDK_INT > 33) {
                    CompatUtils.readLatLng(source, LatLng::class.java.getClassLoader()) as LatLng?
                } else {
                    source.readParcelable<LatLng>(LatLng::class.java.getClassLoader())
                }
                val bearing = source.readDouble()
                val tilt = source.readDouble()
                val paddingSize = source.readInt()
                // Padding doubles are read only when the count is positive. For example, a count
                // of 4 consumes four doubles, while 0 or a negative count reads none and gives
                // null.
                val padding = if (paddingSize > 0) {
                    DoubleArray(paddingSize) { source.readDouble() }
                } else null
                // The constructor takes the values in a different order than they were read:
                // LatLng, tilt, bearing, zoom, padding.
                CameraPosition(tiltSave, tilt, bearing, zoom, padding)
            }
            // Types 3, 4, 10 to 12 and the fallback hand the Parcel to the class's own
            // constructor, which must consume exactly what its writer produced.
            3 -> ParcelImpl(source)
            4 -> LatLng(source)
            5 -> {
                val west = source.readDouble()
                val north = source.readDouble()
                val east = source.readDouble()
                val south = source.readDouble()
                // Bounds are read and passed on in the same order: west, north, east, south.
                LatLngBounds(west, north, east, south)
            }
            6 -> {
                // The four corners are read back to back, each by LatLng's Parcel constructor.
                val first = LatLng(source)
                val second = LatLng(source)
                val third = LatLng(source)
                val fourth = LatLng(source)
                LatLngQuad(first, second, third, fourth)
            }
            7 -> {
                val metrics = DoublePair()
                metrics.first = source.readDouble()
                metrics.second = source.readDouble()
                metrics
            }
            8 -> {
                val projected = ProjectedMeters()
                projected.f = source.readDouble()
                projected.g = source.readDouble()
                projected
            }
            9 -> {
                val options = w_2()
                // Defaults, overwritten by the parceled values below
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
                options.R = ""
                options.S = 1048576L
                options.T = 5L
                options.U = 60
                // From here the reads follow the writer's order, not the order of the defaults
                // above: k comes after j, i after k, and p only after s.
                options.f = source.readParcelable<CameraPosition>(CameraPosition::class.java.getClassLoader())
                // Booleans travel as single bytes, and any non-zero byte reads as true.
                options.g = source.readByte() != 0.toByte()
                options.h = source.readByte() != 0.toByte()
                options.j = source.readInt()
                options.k = source.createIntArray()
                options.i = source.readByte() != 0.toByte()
                // The Bitmap is wrapped in a BitmapDrawable only when present, so a null Bitmap
                // leaves l as the constructor set it.
                val tintDrawable = source.readParcelable<Bitmap>(w_2::class.java.getClassLoader())
                if (tintDrawable != null) {
                    options.l = BitmapDrawable(tintDrawable)
                }
                options.m = source.readByte() != 0.toByte()
                options.n = source.readInt()
                options.o = source.createIntArray()
                options.q = source.readByte() != 0.toByte()
                options.r = source.readInt()
                options.s = source.createIntArray()
                options.p = source.readInt()
                options.t = source.readDouble()
                options.u = source.readDouble()
                options.v = source.readDouble()
                options.w = source.readDouble()
                options.x = source.readByte() != 0.toByte()
                options.y = source.readByte() != 0.toByte()
                options.z = source.readByte() != 0.toByte()
                options.A = source.readByte() != 0.toByte()
                options.B = source.readByte() != 0.toByte()
                options.C = source.readByte() != 0.toByte()
                options.D = source.readByte() != 0.toByte()
                // readString can return null, as can createIntArray and createStringArray above,
                // so these fields may end up null.
                options.K = source.readString()
                options.L = source.readByte() != 0.toByte()
                options.M = source.readByte() != 0.toByte()
                options.E = source.readByte() != 0.toByte()
                options.F = source.readInt()
                options.G = source.readByte() != 0.toByte()
                options.H = source.readByte() != 0.toByte()
                options.I = source.readString()
                options.J = source.createStringArray()
                options.O = source.readFloat()
                options.N = source.readInt()
                options.P = source.readByte() != 0.toByte()
                options.Q = source.readByte() != 0.toByte()
                options.R = source.readString()
                options.S = source.readLong()
                options.T = source.readLong()
                options.U = source.readInt()
                options
            }
            10 -> OfflineGeometryRegionDefinition(source)
            11 -> OfflineTilePyramidRegionDefinition(source)
            12 -> DefaultStyle(source)
            else -> TileServerOptions(source)
        } as? T?
    }

    /**
     * Uses the same type-to-class table as createFromParcel and returns an array of the given size
     * filled with nulls.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (type) {
            0 -> arrayOfNulls<IntentResult>(size)
            1 -> arrayOfNulls<IntentSenderHolder>(size)
            2 -> arrayOfNulls<CameraPosition>(size)
            3 -> arrayOfNulls<ParcelImpl>(size)
            4 -> arrayOfNulls<LatLng>(size)
            5 -> arrayOfNulls<LatLngBounds>(size)
            6 -> arrayOfNulls<LatLngQuad>(size)
            7 -> arrayOfNulls<DoublePair>(size)
            8 -> arrayOfNulls<ProjectedMeters>(size)
            9 -> arrayOfNulls<w_2>(size)
            10 -> arrayOfNulls<OfflineGeometryRegionDefinition>(size)
            11 -> arrayOfNulls<OfflineTilePyramidRegionDefinition>(size)
            12 -> arrayOfNulls<DefaultStyle>(size)
            else -> arrayOfNulls<TileServerOptions>(size)
        } as Array<T?>
    }
}
