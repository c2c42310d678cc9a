/*
 * Flattens an EyeResponse.Eye into an Android Parcel and rebuilds it from one. The wrapper holds a
 * single Eye. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read, which must stay in step. Each object is written with an integer id first.
 * An instance seen again in the same parcel is written as its id alone and read back as the same
 * object.
 */
package com.renratia.mobile.service.response

import android.os.Parcel
import android.os.Parcelable
import com.renratia.mobile.service.response.EyeResponse.Eye
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `EyeResponse$Eye$$Parcelable` : Parcelable, ParcelWrapper<Eye> {

    private val eye: Eye

    constructor(eye: Eye) {
        this.eye = eye
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(eye, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Eye? {
        return eye
    }

    override fun describeContents(): Int {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`EyeResponse$Eye$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `EyeResponse$Eye$$Parcelable` {
                return `EyeResponse$Eye$$Parcelable`(read(`in`, IdentityCollection())!!)
            }

            override fun newArray(size: Int): Array<`EyeResponse$Eye$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(value: Eye?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an Eye not yet written to this parcel. Any other key means
            // only the back-reference is written.
            val key = identityCollection.getKey(value)
            if (key != -1) {
                dest.writeInt(key)
            } else {
                dest.writeInt(identityCollection.put(value))
                // Fields go out in this fixed order, which differs from the declaration order in
                // Eye. read must consume them in exactly the same order and types, or every later
                // field shifts.
                dest.writeString(value!!.side)
                dest.writeString(value.current)
                dest.writeString(value.updated_at)
                dest.writeString(value.astigmatism_cylinder)
                dest.writeString(value.presbyopia)
                dest.writeString(value.created_at)
                dest.writeInt(value.id)
                dest.writeString(value.astigmatism_axis)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): Eye? {
            val value = Eye()
            val id = source.readInt()

            // An id that is already registered means one of two things. Either it is an Eye read
            // earlier, which is returned as is, or it is one still being built, which stops with
            // ParcelerRuntimeException.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as Eye?
                }
            }
            // The new instance is registered before its fields are read. It is registered again
            // under the id from the parcel once the fields are filled.
            val realId = identityCollection.reserve()

            identityCollection.put(realId, value)
            value.side = source.readString()
            value.current = source.readString()
            value.updated_at = source.readString()
            value.astigmatism_cylinder = source.readString()
            value.presbyopia = source.readString()
            value.created_at = source.readString()
            value.id = source.readInt()
            value.astigmatism_axis = source.readString()
            identityCollection.put(id, value)

            return value
        }
    }
}
