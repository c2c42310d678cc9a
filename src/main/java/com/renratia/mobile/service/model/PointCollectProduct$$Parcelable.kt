/*
 * Writes a PointCollectProduct to a Parcel and rebuilds it, putting imageURL before title. write
 * registers each new instance in an IdentityCollection and writes its handle ahead of its fields;
 * a repeat is written as the handle alone. read consumes the handle first. It either returns the
 * instance already built for that handle or builds a new one, reading the strings in the same
 * order. The wrapper constructors each start a fresh collection, while callers that nest the
 * product pass their own.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a PointCollectProduct; PointCollect$$Parcelable writes its product through write and read
 * here.
 */
class `PointCollectProduct$$Parcelable` : Parcelable, ParcelWrapper<PointCollectProduct> {

    /**
     * May be null; getParcel hands it back as it is.
     */
    private var mPointCollectProduct: PointCollectProduct? = null

    constructor(pointCollectProduct: PointCollectProduct?) {
        mPointCollectProduct = pointCollectProduct
    }

    private constructor(`in`: Parcel) {
        // Handles are only valid within one pass, hence the new collection.
        mPointCollectProduct = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mPointCollectProduct, dest, flags, IdentityCollection())
    }

    override fun getParcel(): PointCollectProduct? {
        return mPointCollectProduct
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PointCollectProduct$$Parcelable`> =
                object : Parcelable.Creator<`PointCollectProduct$$Parcelable`> {
                    override fun createFromParcel(`in`: Parcel): `PointCollectProduct$$Parcelable` {
                        return `PointCollectProduct$$Parcelable`(`in`)
                    }

                    override fun newArray(size: Int): Array<`PointCollectProduct$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun write(
                `object`: PointCollectProduct?,
                parcel: Parcel,
                parcelFlags: Int,
                identity: IdentityCollection
        ) {
            // Any value other than -1 is the handle of an instance written earlier in this pass.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                // put assigns the next handle and records this instance under it.
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                // imageURL before title; read must keep this order, and swapping one side would
                // swap the two strings.
                parcel.writeString(`object`!!.imageURL)
                parcel.writeString(`object`.title)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection): PointCollectProduct? {
            // The first int is always a handle, whether the record that follows is full or a
            // repeat.
            val handle = parcel!!.readInt()
            return if (identity.containsKey(handle)) {
                // Reserved but not finished means the reader came back to an instance it is still
                // filling.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(handle) as PointCollectProduct?
            } else {
                // Reserve a key and store the bare product under it before reading fields.
                val key = identity.reserve()
                val `object` = PointCollectProduct()
                identity.put(key, `object`)
                // readString gives null where a null was written, so both properties round-trip
                // null.
                `object`.imageURL = parcel.readString()
                `object`.title = parcel.readString()
                // Now also keyed by the writer's handle, so repeats resolve to this object.
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
