/*
 * Wraps a PointCollect for an Android Parcel, flattening its fields and its nested product into
 * one fixed sequence. writeToParcel and the private Parcel constructor each start a new
 * IdentityCollection and delegate to the companion's write and read. The same collection is passed
 * to PointCollectProduct$$Parcelable, so the outer object and its product share one handle
 * numbering, and an instance met twice is written as a handle only and restored as the same
 * object. Any change to the order in write must be mirrored in read.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PointCollect$$Parcelable` : Parcelable, ParcelWrapper<PointCollect> {

    private var mPointCollect: PointCollect? = null

    constructor(pointCollect: PointCollect?) {
        mPointCollect = pointCollect
    }

    /**
     * Reached through CREATOR, which reads with a fresh identity map.
     */
    private constructor(`in`: Parcel) {
        mPointCollect = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mPointCollect, dest, flags, IdentityCollection())
    }

    override fun getParcel(): PointCollect? {
        return mPointCollect
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PointCollect$$Parcelable`> =
                object : Parcelable.Creator<`PointCollect$$Parcelable`> {
                    override fun createFromParcel(`in`: Parcel): `PointCollect$$Parcelable` {
                        return `PointCollect$$Parcelable`(`in`)
                    }

                    override fun newArray(size: Int): Array<`PointCollect$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun write(
                `object`: PointCollect?,
                parcel: Parcel,
                parcelFlags: Int,
                identity: IdentityCollection
        ) {
            // -1 means not yet written; a known object contributes only its handle, which keeps
            // shared references shared.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                // Order is popupPoint, product, popup, screenDescription, type, timeout, points,
                // popupImage; the !! throws if a null object reaches here.
                parcel.writeString(`object`!!.popupPoint)
                // The product is written inline by its own wrapper with the same identity, so its
                // data sits between popupPoint and popup.
                `PointCollectProduct$$Parcelable`.write(
                        `object`.product,
                        parcel,
                        parcelFlags,
                        identity
                )
                parcel.writeString(`object`.popup)
                parcel.writeString(`object`.screenDescription)
                parcel.writeString(`object`.type)
                parcel.writeString(`object`.timeout)
                // points is the one int field, written with writeInt and read back with readInt.
                parcel.writeInt(`object`.points)
                parcel.writeString(`object`.popupImage)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection): PointCollect? {
            // A handle seen earlier in this parcel resolves to the stored instance with no field
            // reads.
            val handle = parcel!!.readInt()
            return if (identity.containsKey(handle)) {
                // A reserved handle marks an instance still being built and stops deserialization
                // with ParcelerRuntimeException.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(handle) as PointCollect?
            } else {
                // The instance is registered under a reserved key before fields are read, so the
                // nested product read runs against the same collection.
                val key = identity.reserve()
                val `object` = PointCollect()
                identity.put(key, `object`)
                `object`.popupPoint = parcel.readString()
                `object`.product = `PointCollectProduct$$Parcelable`.read(parcel, identity)
                `object`.popup = parcel.readString()
                `object`.screenDescription = parcel.readString()
                `object`.type = parcel.readString()
                `object`.timeout = parcel.readString()
                `object`.points = parcel.readInt()
                `object`.popupImage = parcel.readString()
                // Once filled, the instance is also stored under the stream's handle so later
                // references to it resolve.
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
