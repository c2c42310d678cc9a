package com.renratia.mobile.service.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import org.parceler.Parcel

/**
 * A store branch, also drawn as a map cluster item. Parcelled through Branch$$Parcelable, so the
 * wrapper's field order must change whenever a property is added or removed.
 */
@Parcel(Parcel.Serialization.BEAN)
class Branch : ClusterItem {
    @SerializedName("id") var id: Int? = null
    @SerializedName("name") var name: String? = null
    /**
     * A plain field with no getter, so it does not clash with ClusterItem.getTitle.
     */
    @JvmField @SerializedName("title") var title: String? = null
    @SerializedName("subtitle") var subtitle: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("hours") var hours: String? = null
    @SerializedName("full_address") var fullAddress: String? = null
    /**
     * latLng needs both coordinates, so with either one null the branch has no position.
     */
    @SerializedName("latitude") var latitude: Double? = null
    @SerializedName("longitude") var longitude: Double? = null
    /**
     * Kilometres as text, for example "2.3"; BranchResponse overwrites it with the distance from
     * the device.
     */
    @SerializedName("distance") var distance: String = ""
    /**
     * Client-only flag for the expanded row in the store list.
     */
    var show: Boolean = false

    /**
     * Null when either coordinate is missing.
     */
    val latLng: LatLng?
        get() = if (latitude != null && longitude != null) LatLng(latitude!!, longitude!!) else null

    override fun getPosition(): LatLng {
        // Callers must only pass branches with both coordinates, because a missing one throws
        // here.
        return latLng!!
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getSnippet(): String? {
        return subtitle
    }
}
