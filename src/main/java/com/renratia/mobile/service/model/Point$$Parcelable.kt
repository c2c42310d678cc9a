/*
 * Writes a Point to a Parcel and rebuilds it. Point has one field: the points count. An
 * IdentityCollection shared between write and read turns a second occurrence of the same instance
 * into a bare handle. Each wrapper starts its own collection, and callers that nest a Point pass
 * theirs instead.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a Point; UserIndentify$$Parcelable writes its point through write and read here.
 */
class `Point$$Parcelable` : Parcelable, ParcelWrapper<Point> {

    /**
     * Holds whatever the public constructor received, null included.
     */
    private var mPoint: Point? = null

    constructor(point: Point?) {
        mPoint = point
    }

    private constructor(`in`: Parcel) {
        // Reads with a new collection, matching the new collection writeToParcel used.
        mPoint = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mPoint, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Point? {
        return mPoint
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Point$$Parcelable`> =
                object : Parcelable.Creator<`Point$$Parcelable`> {
                    override fun createFromParcel(`in`: Parcel): `Point$$Parcelable` {
                        return `Point$$Parcelable`(`in`)
                    }

                    override fun newArray(size: Int): Array<`Point$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun write(
                `object`: Point?,
                parcel: Parcel,
                parcelFlags: Int,
                identity: IdentityCollection
        ) {
            // -1 means this Point has not been written yet in this pass.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                // Already written: only its handle goes in.
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                // points is a plain Int, so it needs no presence marker; a value of 0 and a fresh
                // Point read back the same.
                parcel.writeInt(`object`!!.points)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection): Point? {
            val handle = parcel!!.readInt()
            // A known handle resolves to an earlier instance instead of reading fields.
            return if (identity.containsKey(handle)) {
                // A handle that is only reserved is still under construction, which can happen
                // only through a loop.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(handle) as Point?
            } else {
                // The new Point is registered under a reserved key first, so the collection knows
                // about it while its field is read.
                val key = identity.reserve()
                val `object` = Point()
                identity.put(key, `object`)
                `object`.points = parcel.readInt()
                // Keyed by the writer's handle as well, so later repeats in the stream find this
                // instance.
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
