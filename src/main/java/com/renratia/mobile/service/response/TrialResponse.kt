package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName

/**
 * Branches that take trial rewards, grouped by tag; the list sits at the top level under "branch".
 */
class TrialResponse : BaseResponse() {

    /**
     * A reply without "branch" keeps the empty list, because Gson builds the object through its
     * no-arg constructor.
     */
    @SerializedName("branch")
    var branch: List<TrialBranch> = emptyList()

    class TrialBranch {
        // These fields have no @SerializedName, so the property names are the JSON keys. Renaming
        // one stops it from being filled.
        var tag_name: String? = null
        var tag_member: List<TagMember> = emptyList()

        class TagMember {
            var branch_id: Int = 0
            var name: String? = null
            var title: String? = null
            var subtitle: String? = null
            var address: String? = null
            var address_district: String? = null
            var address_province: String? = null
        }
    }
}
