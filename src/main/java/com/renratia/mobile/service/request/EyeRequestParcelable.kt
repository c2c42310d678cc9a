/*
 * Wraps an EyeRequest as an Android Parcelable so it can be placed in a Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the companion
 * write and read. Those two must stay in lockstep: each handles an int handle and then the five
 * fields in the same order. The collection maps handles to instances, so within one pass an
 * instance that was already written is sent as its handle alone and read back as the same object.
 */
package com.renratia.mobile.service.request

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `EyeRequest$$Parcelable`(private val eyeRequest: EyeRequest) : Parcelable, ParcelWrapper<EyeRequest> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(eyeRequest, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): EyeRequest {
        return eyeRequest
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`EyeRequest$$Parcelable`> =
                object : Parcelable.Creator<`EyeRequest$$Parcelable`> {

                    override fun createFromParcel(parcel: Parcel): `EyeRequest$$Parcelable` {
                        return `EyeRequest$$Parcelable`(read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`EyeRequest$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        /**
         * An unseen request gets a new handle followed by its five fields, while a repeat writes
         * only its handle. Writing one request twice with the same collection therefore costs six
         * values and then a single int.
         */
        @JvmStatic
        fun write(request: EyeRequest, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {

            var handle = identityCollection.getKey(request)

            if (handle != -1) {
                parcel.writeInt(handle)

            } else {
                handle = identityCollection.put(request)

                parcel.writeInt(handle)

                parcel.writeDouble(request.current)
                parcel.writeString(request.side)
                parcel.writeDouble(request.astigmatism_cylinder)
                parcel.writeDouble(request.presbyopia)
                parcel.writeInt(request.astigmatism_axis)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): EyeRequest {

            val handle = parcel.readInt()

            if (identityCollection.containsKey(handle)) {
                if (identityCollection.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(handle) as EyeRequest
            } else {
                // The slot is reserved before the fields are read. A handle that points back at an
                // object still being built then fails the isReserved check above instead of
                // returning a half-filled instance.
                val reservation = identityCollection.reserve()

                val request = EyeRequest()

                identityCollection.put(reservation, request)

                request.current = parcel.readDouble()
                // A null string in the parcel throws NullPointerException here, because side is
                // non-nullable.
                request.side = parcel.readString()!!
                request.astigmatism_cylinder = parcel.readDouble()
                request.presbyopia = parcel.readDouble()
                request.astigmatism_axis = parcel.readInt()

                // Registering the object under the writer's handle makes later reads of that
                // handle return this same instance.
                identityCollection.put(handle, request)

                return request
            }

        }

    }
}
