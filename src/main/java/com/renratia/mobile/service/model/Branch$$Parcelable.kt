/*
 * Writes a Branch to a Parcel and rebuilds it, one field at a time in a fixed order. write and
 * read share an IdentityCollection: an instance already written in the same pass goes in only as
 * its handle and comes back as the same object. Each wrapper constructor starts its own
 * collection, so handles mean something only within one parcel pass.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a Branch; Reward$$Parcelable also writes its nested Branch through write and read here.
 */
class `Branch$$Parcelable` : Parcelable, ParcelWrapper<Branch> {

    /**
     * Null when the wrapper was built with null; getParcel returns it unchanged.
     */
    private var mBranch: Branch? = null

    constructor(branch: Branch?) {
        mBranch = branch
    }

    private constructor(`in`: Parcel) {
        // A fresh collection, because handles from another pass would not match.
        mBranch = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mBranch, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Branch? {
        return mBranch
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Branch$$Parcelable`> =
                object : Parcelable.Creator<`Branch$$Parcelable`> {
                    override fun createFromParcel(`in`: Parcel): `Branch$$Parcelable` {
                        return `Branch$$Parcelable`(`in`)
                    }

                    override fun newArray(size: Int): Array<`Branch$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        /**
         * Boxed numbers go in as a presence int (-1 for null, 1 otherwise) followed by the value.
         */
        @JvmStatic
        fun write(
                `object`: Branch?,
                parcel: Parcel,
                parcelFlags: Int,
                identity: IdentityCollection
        ) {
            // getKey gives -1 for an object not seen yet in this pass, and otherwise the handle
            // from its earlier put.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                // A repeat writes only the handle, and read resolves it to the instance it already
                // built.
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                // The handle goes first so read can tell a new record from a repeat before reading
                // any fields.
                parcel.writeInt(handle)
                // The order from here (distance, subtitle, phone, hours, latitude, name,
                // fullAddress, id, title, show, longitude) must match read exactly, or every later
                // field is misread.
                parcel.writeString(`object`!!.distance)
                parcel.writeString(`object`.subtitle)
                parcel.writeString(`object`.phone)
                parcel.writeString(`object`.hours)
                if (`object`.latitude == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(`object`.latitude!!)
                }
                parcel.writeString(`object`.name)
                parcel.writeString(`object`.fullAddress)
                if (`object`.id == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(`object`.id!!)
                }
                parcel.writeString(`object`.title)
                // A boolean goes in as 1 or 0; read treats only 1 as true.
                parcel.writeInt(if (`object`.show) 1 else 0)
                if (`object`.longitude == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(`object`.longitude!!)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection): Branch? {
            val handle = parcel!!.readInt()
            return if (identity.containsKey(handle)) {
                // A reserved handle belongs to an instance that is still being built, so reaching
                // it again means the object graph loops.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(handle) as Branch?
            } else {
                // The empty Branch is registered under a reserved key before its fields are read.
                val key = identity.reserve()
                val `object` = Branch()
                identity.put(key, `object`)
                // distance is a non-null String in Branch, so write never puts a null here. The !!
                // throws only on a parcel written some other way.
                `object`.distance = parcel.readString()!!
                `object`.subtitle = parcel.readString()
                `object`.phone = parcel.readString()
                `object`.hours = parcel.readString()
                // A marker of -1 gives null with no double consumed; a marker of 1 means the next
                // eight bytes are read as the double.
                `object`.latitude = if (parcel.readInt() < 0) null else parcel.readDouble()
                `object`.name = parcel.readString()
                `object`.fullAddress = parcel.readString()
                `object`.id = if (parcel.readInt() < 0) null else parcel.readInt()
                `object`.title = parcel.readString()
                `object`.show = parcel.readInt() == 1
                `object`.longitude = if (parcel.readInt() < 0) null else parcel.readDouble()
                // Mapping the writer's handle to this object lets later repeats of that handle
                // return the same instance.
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
