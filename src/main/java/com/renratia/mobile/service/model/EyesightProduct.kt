/*
 * Gson model of one eyesight option, usable as a bottom-sheet Item whose display text is just the
 * integer d, for example -250 shows as "-250".
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import th.co.renratia.core.widget.bottomsheet.Item

data class EyesightProduct(
    @SerializedName("d")
    val d: Int,
    @SerializedName("bc")
    var bc: Double? = 0.0,
    @SerializedName("cyl")
    var cyl: Int? = 0,
    @SerializedName("dia")
    var dia: Double? = 0.0,
    @SerializedName("axis")
    var axis: Double? = 0.0
): Item {

    override val display: String get() {
        return d.toString()
    }
}
