/*
 * Writes a RedeemHistory to a Parcel and rebuilds it, in the order reward, code, pickedEyesight,
 * createdAt, points. Nested Reward and PickedEyesight records go through their own wrappers' write
 * and read with the same IdentityCollection. An instance that appears twice in the graph is
 * therefore written once and read back as one object. read must consume fields exactly as write
 * produced them.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a RedeemHistory for the history detail screen. The nested Reward and each PickedEyesight
 * are written in line through their own wrappers with the same identity collection.
 */
class `RedeemHistory$$Parcelable` : Parcelable, ParcelWrapper<RedeemHistory> {

    /**
     * The wrapped history, possibly null.
     */
    private var mRedeemHistory: RedeemHistory? = null

    constructor(redeemHistory: RedeemHistory?) {
        mRedeemHistory = redeemHistory
    }

    private constructor(`in`: Parcel) {
        // One collection spans the whole tree, nested Reward and PickedEyesight records included.
        mRedeemHistory = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mRedeemHistory, dest, flags, IdentityCollection())
    }

    override fun getParcel(): RedeemHistory? {
        return mRedeemHistory
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RedeemHistory$$Parcelable`> =
                object : Parcelable.Creator<`RedeemHistory$$Parcelable`> {
                    override fun createFromParcel(`in`: Parcel): `RedeemHistory$$Parcelable` {
                        return `RedeemHistory$$Parcelable`(`in`)
                    }

                    override fun newArray(size: Int): Array<`RedeemHistory$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        /**
         * The list goes in as its size (-1 for null) followed by each entry.
         */
        @JvmStatic
        fun write(
                `object`: RedeemHistory?,
                parcel: Parcel,
                parcelFlags: Int,
                identity: IdentityCollection
        ) {
            // -1 marks an unseen history; anything else is an earlier handle.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                // The nested Reward is written in line, before the history's own strings, and
                // shares this collection.
                `Reward$$Parcelable`.write(`object`!!.reward, parcel, parcelFlags, identity)
                parcel.writeString(`object`.code)
                val pickedEyesight = `object`.pickedEyesight
                if (pickedEyesight == null) {
                    // -1 tells read the list was null, which differs from an empty list.
                    parcel.writeInt(-1)
                } else {
                    // For example, two entries write the int 2 and then two PickedEyesight
                    // records; an empty list writes just 0.
                    parcel.writeInt(pickedEyesight.size)
                    for (item in pickedEyesight) {
                        `PickedEyesight$$Parcelable`.write(item, parcel, parcelFlags, identity)
                    }
                }
                parcel.writeString(`object`.createdAt)
                parcel.writeInt(`object`.points)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection): RedeemHistory? {
            val handle = parcel!!.readInt()
            return if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(handle) as RedeemHistory?
            } else {
                val key = identity.reserve()
                val `object` = RedeemHistory()
                identity.put(key, `object`)
                // Read in the same order write used, starting with the nested Reward.
                `object`.reward = `Reward$$Parcelable`.read(parcel, identity)
                `object`.code = parcel.readString()
                val size = parcel.readInt()
                // Any negative size restores null, while 0 yields an empty ArrayList.
                if (size < 0) {
                    `object`.pickedEyesight = null
                } else {
                    // Sized up front, since the count is known.
                    val pickedEyesight = ArrayList<PickedEyesight>(size)
                    for (i in 0 until size) {
                        // The !! throws if the nested read returns null, so a null entry cannot
                        // come back into the list.
                        pickedEyesight.add(`PickedEyesight$$Parcelable`.read(parcel, identity)!!)
                    }
                    `object`.pickedEyesight = pickedEyesight
                }
                `object`.createdAt = parcel.readString()
                `object`.points = parcel.readInt()
                // Registers the writer's handle for this history, after its nested records have
                // registered theirs.
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
