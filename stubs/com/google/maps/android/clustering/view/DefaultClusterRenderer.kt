// Stand-in for android-maps-utils' DefaultClusterRenderer, which draws on Play services' map (see
// com.google.android.gms.maps here). It replaces the markers it drew before with one marker per
// cluster, or per item where shouldRenderAsCluster says no; subclasses set up each marker's options.
package com.google.maps.android.clustering.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

open class DefaultClusterRenderer<T : ClusterItem>(context: Context, private val map: GoogleMap?, clusterManager: ClusterManager<T>?) {
    private val itemMarkers = HashMap<Marker, T>()
    private val clusterMarkers = HashMap<Marker, Cluster<T>>()

    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {}

    protected open fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {}

    /**
     * Here any two items already draw as a cluster, unlike the library, whose default minimum
     * cluster size is larger.
     */
    protected open fun shouldRenderAsCluster(cluster: Cluster<T>) = cluster.size > 1

    /**
     * Redraws at once on the calling thread, unlike the library, which renders clusters in the
     * background.
     */
    internal fun draw(clusters: List<Cluster<T>>) {
        (itemMarkers.keys + clusterMarkers.keys).forEach { it.remove() }
        itemMarkers.clear()
        clusterMarkers.clear()
        for (cluster in clusters) {
            if (shouldRenderAsCluster(cluster)) {
                val options = MarkerOptions().position(cluster.position)
                onBeforeClusterRendered(cluster, options)
                clusterMarkers[map!!.addMarker(options)] = cluster
            } else for (item in cluster.items) {
                val options = MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet())
                onBeforeClusterItemRendered(item, options)
                itemMarkers[map!!.addMarker(options)] = item
            }
        }
    }

    internal fun itemOf(marker: Marker) = itemMarkers[marker]

    internal fun clusterOf(marker: Marker) = clusterMarkers[marker]
}
