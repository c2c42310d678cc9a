package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName

/**
 * Check-in quota and history; data stays null when the payload is missing.
 */
class CheckInHistoryResponse : BaseResponse() {

    @SerializedName("data")
    var data: DataBean? = null

    class DataBean {
        /**
         * Stays 0 when the field is missing.
         */
        var amount_left: Int = 0
        /**
         * This month's check-ins; only its size is shown.
         */
        var branchesMonth: List<BranchesBean>? = null
        /**
         * Starts as an empty list rather than null.
         */
        var branches: List<BranchesBean> = emptyList()

        class BranchesBean {
            var title: String? = null
            var subtitle: String? = null
            var checked_in_at: String? = null
        }
    }
}
