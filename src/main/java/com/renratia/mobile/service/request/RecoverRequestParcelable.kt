/*
 * Lets a RecoverRequest travel inside an Android Parcel. The instance methods each create a new
 * IdentityCollection, so repeated-instance detection only works within a single write or read
 * pass. The companion write emits an int handle and then, for a first sighting only, five strings.
 * The companion read consumes the same sequence and rebuilds a RecoverRequest, or returns the
 * instance already registered under that handle.
 */
package com.renratia.mobile.service.request

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RecoverRequest$$Parcelable`(private val recoverRequest: RecoverRequest) : Parcelable, ParcelWrapper<RecoverRequest> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `RecoverRequest$$Parcelable`.write(recoverRequest, parcel, flags, IdentityCollection())
    }

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RecoverRequest {
        return recoverRequest
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`RecoverRequest$$Parcelable`> =
                object : Parcelable.Creator<`RecoverRequest$$Parcelable`> {

                    override fun createFromParcel(parcel: Parcel): `RecoverRequest$$Parcelable` {
                        return `RecoverRequest$$Parcelable`(`RecoverRequest$$Parcelable`.read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`RecoverRequest$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun write(request: RecoverRequest, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {

            // getKey answers -1 for an instance this collection has not seen, and the else branch
            // relies on that value.
            var handle = identityCollection.getKey(request)

            if (handle != -1) {
                parcel.writeInt(handle)

            } else {
                handle = identityCollection.put(request)

                parcel.writeInt(handle)

                // The parcel order here is otp_ref, phone, new_password, otp_code, email, which
                // differs from declaration order. Read must consume exactly this sequence, or
                // every string lands in the wrong property.
                parcel.writeString(request.otp_ref)
                parcel.writeString(request.phone)
                parcel.writeString(request.new_password)
                parcel.writeString(request.otp_code)
                parcel.writeString(request.email)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RecoverRequest {

            val handle = parcel.readInt()

            if (identityCollection.containsKey(handle)) {
                // A known handle that is still only reserved means the object is mid-construction,
                // so returning it would hand back an incomplete request.
                if (identityCollection.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(handle) as RecoverRequest
            } else {
                // Reserving before the fields are read lets the check above catch a handle that
                // loops back to this object.
                val reservation = identityCollection.reserve()

                val request = RecoverRequest()

                identityCollection.put(reservation, request)

                // Each read is forced non-null, so a null string in the parcel throws
                // NullPointerException because the properties are non-nullable.
                request.otp_ref = parcel.readString()!!
                request.phone = parcel.readString()!!
                request.new_password = parcel.readString()!!
                request.otp_code = parcel.readString()!!
                request.email = parcel.readString()!!

                // Mapping the writer's handle to the finished object lets any later occurrence of
                // that handle resolve to the same instance.
                identityCollection.put(handle, request)

                return request
            }

        }

    }
}
