// Stand-in for the MapLibre Android SDK (org.maplibre.android), whose native renderer cannot load
// here: only the members the app calls. MapLibre.getInstance keeps the context, as the SDK's does.
package org.maplibre.android

import android.content.Context

class MapLibre private constructor(val context: Context) {
    companion object {
        private var instance: MapLibre? = null

        @JvmStatic
        fun getInstance(context: Context): MapLibre =
            instance ?: MapLibre(context.applicationContext ?: context).also { instance = it }
    }
}
