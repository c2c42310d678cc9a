/*
 * Holds Gson-mapped district records and lists the district names of one province, headed by a
 * fixed label.
 */
package com.renratia.mobile.model

import com.google.gson.annotations.SerializedName

class District {
    var district: List<DistrictBean>? = null

    fun getDistrictListId(id: String): List<String> {

        val listDistrict = ArrayList<String>()

        listDistrict.add(0, "เลือก เขต/อำเภอ")

        // Throws if district is still null; a null name is added as an empty string.
        for (s in district!!) {
            if (s.id_Province == id) {
                listDistrict.add(s.name_District ?: "")
            }
        }

        return listDistrict
    }

    class DistrictBean {
        @SerializedName("Id_District")
        var id_District: String? = null

        @SerializedName("Id_Province")
        var id_Province: String? = null

        @SerializedName("Name_District")
        var name_District: String? = null
    }
}
