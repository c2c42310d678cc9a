/*
 * Wraps a PickedEyesight so it can travel in an Android Parcel, writing its five string fields in
 * a fixed order. writeToParcel and the private Parcel constructor each start a fresh
 * IdentityCollection and hand off to the companion's write and read. Those tag every object with
 * an integer handle, so an instance met again is written as its handle alone and restored as the
 * same object. read must consume values in exactly the order write produced them.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PickedEyesight$$Parcelable` : Parcelable, ParcelWrapper<PickedEyesight> {
    private var mPickedEyesight: PickedEyesight? = null

    constructor(pickedEyesight: PickedEyesight?) {
        mPickedEyesight = pickedEyesight
    }

    /**
     * Reached through CREATOR, which reads with a new identity map so handles from any other
     * parcel never apply.
     */
    private constructor(`in`: Parcel) {
        mPickedEyesight = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mPickedEyesight, dest, flags, IdentityCollection())
    }

    override fun getParcel(): PickedEyesight? {
        return mPickedEyesight
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PickedEyesight$$Parcelable`> =
            object : Parcelable.Creator<`PickedEyesight$$Parcelable`> {
                override fun createFromParcel(`in`: Parcel): `PickedEyesight$$Parcelable` {
                    return `PickedEyesight$$Parcelable`(`in`)
                }

                override fun newArray(size: Int): Array<`PickedEyesight$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            `object`: PickedEyesight?,
            parcel: Parcel,
            parcelFlags: Int,
            identity: IdentityCollection
        ) {
            // getKey gives -1 for an object not yet recorded; a known object contributes only its
            // handle and none of its fields.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                // Fields go out as bc, d, cyl, axis, dia, matching read below; the !! throws if a
                // null object reaches this branch.
                parcel.writeString(`object`!!.bc)
                parcel.writeString(`object`.d)
                parcel.writeString(`object`.cyl)
                parcel.writeString(`object`.axis)
                parcel.writeString(`object`.dia)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection): PickedEyesight? {
            // The handle is read first; if it is already known, the earlier instance is returned
            // without reading any fields.
            val handle = parcel!!.readInt()
            return if (identity.containsKey(handle)) {
                // A handle still marked reserved belongs to an instance that is not finished, so
                // deserialization stops with ParcelerRuntimeException instead of returning it.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(handle) as PickedEyesight?
            } else {
                // The new instance is bound to a reserved key before its fields are read, then
                // also stored under the stream's handle once filled.
                val key = identity.reserve()
                val `object` = PickedEyesight()
                identity.put(key, `object`)
                `object`.bc = parcel.readString()
                // d is non-null in the model, so a null string at this position throws.
                `object`.d = parcel.readString()!!
                `object`.cyl = parcel.readString()
                `object`.axis = parcel.readString()
                `object`.dia = parcel.readString()
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
