package app.parcel

import androidx.lifecycle.Lifecycle

/**
 * Pairs a Lifecycle with a list that starts empty and accepts nulls.
 */
class LifecycleHolder(val lifecycle: Lifecycle) {
    val items = ArrayList<Any?>()
}
