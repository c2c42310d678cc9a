package com.renratia.mobile.service.model.activity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An activity as listed for the member. It travels as a navigation argument, so it is Parcelable;
 * writeToParcel and CREATOR must keep the same field order.
 */
data class Activity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null,
    /**
     * HTML shown in a WebView.
     */
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("expiry_date")
    val expiryDate: String? = null,
    /**
     * available, joined or completed.
     */
    @SerializedName("status")
    val status: String? = null,
    /**
     * "noscan" activities have no stamps to scan; the reward is presented directly.
     */
    @SerializedName("activity_type")
    val activityType: String? = null,
    @SerializedName("reward_id")
    val rewardId: String? = null
) : Parcelable {

    /**
     * Every field is written as a string, id included. CREATOR reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeString(expiryDate)
        parcel.writeString(status)
        parcel.writeString(activityType)
        parcel.writeString(rewardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                // These arguments are positional, and the eighth read is rewardId. A new property
                // must go at the same place both here and in writeToParcel.
                return Activity(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
