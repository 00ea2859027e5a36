// Stand-in for MapLibre's org.maplibre.android.style.layers (no native renderer here): a style
// layer keeps the layout and paint properties the style and the app set on it.
package org.maplibre.android.style.layers

class PropertyValue<T>(@JvmField val name: String, @JvmField val value: T)

object Property {
    const val NONE = "none"
    const val VISIBLE = "visible"
}

object PropertyFactory {
    @JvmStatic
    fun visibility(value: String) = PropertyValue("visibility", value)
}

class Layer(val id: String, val type: String) {
    val properties = mutableMapOf<String, Any?>()

    fun setProperties(vararg values: PropertyValue<*>) = values.forEach { properties[it.name] = it.value }

    fun getVisibility() = PropertyValue("visibility", properties["visibility"] as? String ?: Property.VISIBLE)
}
