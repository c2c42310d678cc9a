/*
 * Holds the branch list and builds distance-ordered views of it around a given position. getData
 * and getDataMore each measure every branch that has a location against that position through
 * Utils.distance. They write the rounded result back onto the branch as text, then return the
 * branches below the km limit or at and above it, nearest first. dataSort only reorders the stored
 * list by that text, so its order reflects the distances written by the last getData or
 * getDataMore call.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.utils.Utils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.Collections
import java.util.Locale

class BranchResponse : BaseResponse() {

    @SerializedName("data")
    var data: List<Branch>? = null

    val dataSort: List<Branch>?
        get() {
            // Sorts the backing list in place; a null data list is returned as null
            // without sorting.
            if (data == null) return null
            // Distance is kept as text, so each comparison parses it back to a Double.
            // Collections.sort is stable, so branches with the same one-decimal value keep their
            // list order.
            Collections.sort(data, Comparator { o1, o2 ->
                java.lang.Double.valueOf(o1.distance.toDouble())
                        .compareTo(o2.distance.toDouble())
            })
            return data
        }

    fun getData(km: Double, location: LatLng): List<Branch> {
        val list = ArrayList<Branch>()
        // data must be set before this call. A null list fails on the !! before any branch is
        // checked.
        for (branch in data!!) {
            // branches without a location are skipped
            if (branch.latLng != null) {
                val distance = Utils.distance(
                        branch.latLng!!.latitude,
                        branch.latLng!!.longitude,
                        location.latitude,
                        location.longitude
                )
                branch.distance = java.lang.String.format(Locale.US, "%.1f", distance)

                // The raw value decides membership, not the rounded text. With km 5.0, a distance
                // of 4.96 is included even though it is stored as "5.0".
                if (distance < km) {
                    list.add(branch)
                }
            }
        }
        Collections.sort(list, Comparator { o1, o2 ->
            java.lang.Double.valueOf(o1.distance.toDouble())
                    .compareTo(o2.distance.toDouble())
        })
        return list
    }

    fun getDataMore(km: Double, location: LatLng): List<Branch> {
        val list = ArrayList<Branch>()
        for (branch in data!!) {
            // branches without a location are skipped
            if (branch.latLng != null) {
                val distance = Utils.distance(
                        branch.latLng!!.latitude,
                        branch.latLng!!.longitude,
                        location.latitude,
                        location.longitude
                )
                branch.distance = java.lang.String.format(Locale.US, "%.1f", distance)

                // This is the complement of getData's test. For the same km and location, each
                // branch that has a location lands in exactly one of the two lists.
                if (distance >= km) {
                    list.add(branch)
                }
            }
        }
        Collections.sort(list, Comparator { o1, o2 ->
            java.lang.Double.valueOf(o1.distance.toDouble())
                    .compareTo(o2.distance.toDouble())
        })
        return list
    }
}
