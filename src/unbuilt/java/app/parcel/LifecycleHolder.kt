package app.parcel

import androidx.lifecycle.y_2

/**
 * Pairs a y_2 with a list that starts empty and accepts nulls.
 */
class LifecycleHolder(val lifecycle: y_2) {
    val items = ArrayList<Any?>()
}
