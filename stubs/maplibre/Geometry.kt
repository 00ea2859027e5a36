// Stand-in for MapLibre's org.maplibre.android.geometry (no native renderer here): a coordinate.
package org.maplibre.android.geometry

data class LatLng(val latitude: Double, val longitude: Double)
