/*
 * Holds rewards and branches from a response and derives a filtered list of rewards in reverse
 * order, rebuilt and logged on each access.
 */
package com.renratia.mobile.service.response

import android.util.Log
import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.utils.Utils
import com.google.gson.annotations.SerializedName

class RewardResponse : BaseResponse() {

    @SerializedName("data")
    var data: List<Reward> = emptyList()

    val dataNotType: ArrayList<Reward> get() {
        val newList = arrayListOf<Reward>()
        this.data.forEach {
            Log.d("Reward", "RewardType: " + it.type)
            Log.d("Reward", "RedeemType: " + it.redeemType)
            Log.d("Reward", "Status: " + it.status)

            // Redeemed rewards are kept only for the birthday, backward_birthday or shipment
            // types.
            if (it.status == "redeemed") {
                if (it.type == "birthday" || it.type == "backward_birthday" || it.type == "shipment") {
                    newList.add(it)
                }
            } else {
                // A wager reward must be unexpired; it is then kept if pre-expire holds, else only
                // when its status is not available.
                if (it.redeemType == "wager") {
                    if (Utils.isNotExpire(it.expiry_date)) {
                        if (Utils.isPreExpire(it.expiry_date)) {
                            newList.add(it)
                        } else if (it.status != "available"){
                            newList.add(it)
                        }
                    }
                } else if (it.type == "shipment" || it.type == "trial") {
                    newList.add(it)
                } else if (Utils.isNotExpire(it.expiry_date)) {
                    newList.add(it)
                }
            }
        }
        // The last kept reward comes first.
        newList.reverse()
        return newList
    }

    @SerializedName("branch")
    var branch: List<Branch> = emptyList()

}
