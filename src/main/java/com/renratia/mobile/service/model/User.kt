/*
 * Holds a user's account, identity, contact and address details as nullable strings, with an
 * integer id, the linked Line and Facebook profile beans, and two unlink-button flags. The Parcel
 * annotations mark the class and its nested beans for Parceler. The wrapper classes in this
 * package copy every field to and from an Android Parcel in a fixed order.
 */
package com.renratia.mobile.service.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
class User {
    var created_at: String? = null
    var deleted_at: String? = null
    var updated_at: String? = null
    var id: Int = 0
    var member_id: String? = null
    var citizen_id: String? = null
    var email: String? = null
    var phone: String? = null
    var facebook_id: String? = null
    var line_id: String? = null
    var birthday: String? = null
    var gender: String? = null
    var consent: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var address_house_number: String? = null
    var address_house_detail: String? = null
    var address_road: String? = null
    var address_subdistrict: String? = null
    var address_district: String? = null
    var address_province: String? = null
    var address_postal_code: String? = null
    var line: LineBean? = null
    var facebook: FacebookBean? = null
    var isDisable_unlink_fb_btn: Boolean = false
    var isDisable_unlink_line_btn: Boolean = false

    /**
     * FacebookBean has no no-argument constructor. A reader must read image and display_name
     * first, build the bean with them, and only then set type. LineBean below works the same way.
     */
    @Parcel(Parcel.Serialization.BEAN)
    class FacebookBean @ParcelConstructor constructor(
            var image: String,
            var display_name: String
    ) {
        var type: String? = null
    }

    @Parcel(Parcel.Serialization.BEAN)
    class LineBean @ParcelConstructor constructor(
            var image: String,
            var display_name: String
    ) {
        var type: String? = null
    }
}
