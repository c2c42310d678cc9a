/*
 * Lets a RegisterRequest be written to and rebuilt from an Android Parcel. Each instance round
 * trip uses its own fresh IdentityCollection and goes through the companion write and read. Write
 * emits an int handle and then, for an instance new to the collection, nine strings. Read mirrors
 * that sequence, so the two string orders must match exactly. A handle that was already registered
 * yields the existing instance instead of new reads.
 */
package com.renratia.mobile.service.request

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RegisterRequest$$Parcelable`(private val registerRequest: RegisterRequest) : Parcelable, ParcelWrapper<RegisterRequest> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new collection per call means nothing is shared with other parcelling passes, so this
        // request is always written in full here.
        `RegisterRequest$$Parcelable`.write(registerRequest, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): RegisterRequest {
        return registerRequest
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`RegisterRequest$$Parcelable`> =
                object : Parcelable.Creator<`RegisterRequest$$Parcelable`> {

                    override fun createFromParcel(parcel: Parcel): `RegisterRequest$$Parcelable` {
                        return `RegisterRequest$$Parcelable`(`RegisterRequest$$Parcelable`.read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`RegisterRequest$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun write(request: RegisterRequest, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {

            // A result of -1 marks an instance that is not yet in the collection. Any other value
            // means only the handle is written, so a repeated request costs one int instead of ten
            // values.
            var handle = identityCollection.getKey(request)

            if (handle != -1) {
                parcel.writeInt(handle)

            } else {
                handle = identityCollection.put(request)

                parcel.writeInt(handle)

                // Strings go out in this order, starting with birthday and ending with username,
                // not in declaration order. Changing one side without the other makes read assign,
                // for example, the password into otp_ref.
                parcel.writeString(request.birthday)
                parcel.writeString(request.otp_ref)
                parcel.writeString(request.password)
                parcel.writeString(request.phone)
                parcel.writeString(request.last_name)
                parcel.writeString(request.otp_code)
                parcel.writeString(request.first_name)
                parcel.writeString(request.email)
                parcel.writeString(request.username)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RegisterRequest {

            val handle = parcel.readInt()

            // Known handles either return the earlier instance or, if that slot is still reserved,
            // throw because the object is not finished.
            if (identityCollection.containsKey(handle)) {
                if (identityCollection.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(handle) as RegisterRequest
            } else {
                // The reservation is taken before any field is read, so a self-reference met
                // during construction trips the isReserved check.
                val reservation = identityCollection.reserve()

                val request = RegisterRequest()

                identityCollection.put(reservation, request)

                // Each forced non-null read throws NullPointerException if the parcel holds a null
                // string.
                request.birthday = parcel.readString()!!
                request.otp_ref = parcel.readString()!!
                request.password = parcel.readString()!!
                request.phone = parcel.readString()!!
                request.last_name = parcel.readString()!!
                request.otp_code = parcel.readString()!!
                request.first_name = parcel.readString()!!
                request.email = parcel.readString()!!
                request.username = parcel.readString()!!

                // Storing the object under the writer's handle lets later reads of that handle
                // return this instance.
                identityCollection.put(handle, request)

                return request
            }

        }

    }
}
