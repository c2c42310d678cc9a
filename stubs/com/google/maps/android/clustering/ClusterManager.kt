// Stand-in for android-maps-utils' clustering (ClusterManager, Cluster, ClusterItem), which draws on
// Play services' map (see com.google.android.gms.maps here). cluster() groups the items that lie
// within about 100 dp of each other at the map's zoom and has the renderer draw them; marker clicks
// go to the item or cluster listener.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlin.math.floor
import kotlin.math.pow

interface ClusterItem {
    fun getPosition(): LatLng
    fun getTitle(): String?
    fun getSnippet(): String?
}

interface Cluster<T : ClusterItem> {
    val position: LatLng
    val items: Collection<T>
    val size: Int
}

class ClusterManager<T : ClusterItem>(context: Context, private val map: GoogleMap?) : GoogleMap.OnMarkerClickListener {
    private val items = mutableListOf<T>()
    var renderer: DefaultClusterRenderer<T>? = DefaultClusterRenderer(context, map, this)
    private var clusterClickListener: OnClusterClickListener<T>? = null
    private var clusterItemClickListener: OnClusterItemClickListener<T>? = null

    fun addItems(items: Collection<T>?) {
        this.items += items!!
    }

    fun clearItems() = items.clear()

    /**
     * Groups and draws at once on the calling thread; the real manager clusters in a background
     * task and renders afterwards.
     */
    fun cluster() {
        // 256 dp span the whole world at zoom 0, and each zoom level doubles that.
        val cell = 100 * 360 / (256 * 2.0.pow(map!!.cameraPosition.zoom.toDouble()))
        val groups = items.groupBy { floor(it.getPosition().latitude / cell) to floor(it.getPosition().longitude / cell) }
        renderer!!.draw(groups.values.map { Group(it) })
    }

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>) {
        clusterClickListener = listener
    }

    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>) {
        clusterItemClickListener = listener
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        renderer!!.itemOf(marker)?.let { return clusterItemClickListener?.onClusterItemClick(it) ?: false }
        renderer!!.clusterOf(marker)?.let { return clusterClickListener?.onClusterClick(it) ?: false }
        return false
    }

    interface OnClusterClickListener<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>): Boolean
    }

    interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T): Boolean
    }

    private class Group<T : ClusterItem>(override val items: List<T>) : Cluster<T> {
        override val position = LatLng(items.map { it.getPosition().latitude }.average(), items.map { it.getPosition().longitude }.average())
        override val size get() = items.size
    }
}
