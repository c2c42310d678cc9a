/*
 * Holds Gson-mapped provinces; each read of province returns a new list led by a fixed entry with
 * id "0".
 */
package com.renratia.mobile.model

import com.google.gson.annotations.SerializedName

class Province {
    var province: List<ProvinceBean>? = null
        get() {
            val listProvince = ArrayList<ProvinceBean>()
        listProvince.add(0, ProvinceBean("0", "เลือก จังหวัด"))
        // Throws when the backing field is null.
        listProvince.addAll(field!!)
        return listProvince
    }

    class ProvinceBean(
        @SerializedName("Id_Province")
        var id_Province: String,

        @SerializedName("Name_Province")
        var name_Province: String

    )
}
