/*
 * Turns a UserIndentify into Parcel data and back so it can be carried in Android Bundles. write
 * stores an identity number, then the eyeL, user, point and eyeR objects through their own
 * Parcelable helpers. read consumes the same values in the same order. The shared
 * IdentityCollection makes an instance that is referenced more than once be written once and
 * resolved to one object when read back. CREATOR is the entry point Android uses to rebuild the
 * wrapper.
 */
package com.renratia.mobile.data

import android.os.Parcel
import android.os.Parcelable
import com.renratia.mobile.service.model.`Point$$Parcelable`
import com.renratia.mobile.service.model.`User$$Parcelable`
import com.renratia.mobile.service.response.`EyeResponse$Eye$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserIndentify$$Parcelable`(private var userIndentify: UserIndentify) : Parcelable, ParcelWrapper<UserIndentify> {
    override fun describeContents() = 0
    override fun getParcel(): UserIndentify {
        return userIndentify
    }

    /**
     * Each top-level write starts a new IdentityCollection, so back-references are resolved only
     * within this one parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        `UserIndentify$$Parcelable`.write(userIndentify, parcel, i, IdentityCollection())
    }

    companion object {

        @JvmStatic
        fun write(indentify: UserIndentify, parcel: Parcel, i: Int, collection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written. Otherwise only its number is
            // written, which lets shared references and cycles end here.
            val identity = collection.getKey(indentify)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The field order eyeL, user, point, eyeR must match read exactly, or every later
                // value is decoded from the wrong position.
                parcel.writeInt(collection.put(indentify))
                `EyeResponse$Eye$$Parcelable`.write(indentify.eyeL, parcel, i, collection)
                `User$$Parcelable`.write(indentify.user, parcel, i, collection)
                `Point$$Parcelable`.write(indentify.point, parcel, i, collection)
                `EyeResponse$Eye$$Parcelable`.write(indentify.eyeR, parcel, i, collection)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): UserIndentify {
            val existingIdentity = parcel.readInt()
            return if (collection.containsKey(existingIdentity)) {
                // A reserved but unfilled slot means the object being read refers back to one
                // still under construction.
                if (collection.isReserved(existingIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    collection.get(existingIdentity) as UserIndentify
                }
            } else {
                // Reserve a slot so references back to this instance are resolved while reading
                val identity = collection.reserve()
                val indentify = UserIndentify()
                collection.put(identity, indentify)
                indentify.eyeL = `EyeResponse$Eye$$Parcelable`.read(parcel, collection)
                indentify.user = `User$$Parcelable`.read(parcel, collection)
                indentify.point = `Point$$Parcelable`.read(parcel, collection)
                indentify.eyeR = `EyeResponse$Eye$$Parcelable`.read(parcel, collection)
                // Also storing the object under the number taken from the parcel lets later
                // back-references carrying that number resolve to this object.
                collection.put(existingIdentity, indentify)
                return indentify
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserIndentify$$Parcelable`> {
            // Each top-level read uses a new IdentityCollection, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = `UserIndentify$$Parcelable`(`UserIndentify$$Parcelable`.read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`UserIndentify$$Parcelable`>(size)
        }
    }
}
