/*
 * Checks a user's name, phone and address fields. It reports whether all of them are filled, along
 * with a comma-separated list of labels for the ones that are not.
 */
package com.renratia.mobile.domain.usecase.reward

import com.renratia.mobile.domain.usecase.UseCase
import com.renratia.mobile.service.model.User

class CheckFieldUseCase: UseCase<User, Pair<Boolean, String>>() {
    /**
     * A null user gives Pair(false, ""), so false with an empty label string happens only in that
     * case. For a non-null user, first is false exactly when the label string is non-empty.
     */
    override fun buildUseCase(params: User?): Pair<Boolean, String> = params?.run {
        val errorFields: MutableList<String> = mutableListOf()
        var hasContent = true

        // Name fields also fail when they equal a fixed literal, not only when they are null or
        // empty. Whitespace-only values pass every check.
        if (first_name.isNullOrEmpty() || first_name == "ไม่มีชื่อ") {
            errorFields += "ชื่อ"
            hasContent = false
        }

        if (last_name.isNullOrEmpty() || last_name == "ไม่มีนามสกุล") {
            errorFields += "นามสกุล"
            hasContent = false
        }

        if (phone.isNullOrEmpty()) {
            errorFields += "เบอร์โทรศัพท์"
            hasContent = false
        }

        if (address_house_number.isNullOrEmpty()) {
            errorFields += "บ้านเลขที่"
            hasContent = false
        }

        if (address_road.isNullOrEmpty()) {
            errorFields += "ถนน/ซอย"
            hasContent = false
        }

        if (address_subdistrict.isNullOrEmpty()) {
            errorFields += "ตำบล"
            hasContent = false
        }

        if (address_district.isNullOrEmpty()) {
            errorFields += "อำเภอ"
            hasContent = false
        }

        if (address_province.isNullOrEmpty()) {
            errorFields += "จังหวัด"
            hasContent = false
        }

        if (address_postal_code.isNullOrEmpty()) {
            errorFields += "รหัสไปรษณีย์"
            hasContent = false
        }

        // Labels keep the order of the checks. For example, a missing phone and postal code give
        // the phone label, then ", ", then the postal code label.
        Pair(hasContent, errorFields.joinToString(", "))
    } ?: run {
        Pair(false, "")
    }
}
