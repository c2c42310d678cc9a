/*
 * Holds device identifiers that Gson serializes under device_udid, device_model and device_name
 * JSON keys.
 */
package com.renratia.mobile.service.request

import com.google.gson.annotations.SerializedName

class AppRequest {
    @SerializedName("device_udid") var deviceUdid = ""
    @SerializedName("device_model") var deviceModel = ""
    @SerializedName("device_name") var deviceName = ""
}
