/*
 * Holds the current user, left and right eye data and point, all nullable, in one process-wide
 * instance that is created on first read or replaced by assignment.
 */
package com.renratia.mobile.data

import com.renratia.mobile.service.model.Point
import com.renratia.mobile.service.model.User
import com.renratia.mobile.service.response.EyeResponse
import org.parceler.Parcel

/**
 * Parceler's BEAN mode works through these var properties' getters and setters.
 */
@Parcel(Parcel.Serialization.BEAN)
class UserIndentify {

    var user: User? = null

    var eyeL : EyeResponse.Eye? = null
    var eyeR : EyeResponse.Eye? = null

    var point: Point? = null

    companion object {

        /**
         * Stays null until instance is first read or assigned.
         */
        private var identify: UserIndentify? = null

        // Shared instance, created on first access
        @get:JvmName("shared")
        var instance: UserIndentify

            get() {
                if (identify == null) {
                    identify = UserIndentify()
                }
                return identify!!
            }
            set(instance) {
                identify = instance
            }

        fun getInstance() = instance
    }



}
