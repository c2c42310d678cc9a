/*
 * Converts a Reward to and from the flat value stream of an Android Parcel. The wrapper holds one
 * Reward, and writeToParcel and CREATOR each hand off to the static write and read methods with a
 * new IdentityCollection. Every object in the stream starts with an int index. A Reward met twice
 * in one stream is therefore written once and read back as the same instance. The nested Branch
 * goes through Branch$$Parcelable with the same collection, so this sharing also works across both
 * types.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Reward$$Parcelable` : Parcelable, ParcelWrapper<Reward> {

    private val reward: Reward

    constructor(reward: Reward) {
        this.reward = reward
    }

    override fun getParcel(): Reward {
        return reward
    }

    /**
     * Zero tells Android the flattened data holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityCollection on each call means shared instances are tracked only inside this
     * one parcel, never across separate writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        `Reward$$Parcelable`.write(reward, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`Reward$$Parcelable`> = object : Parcelable.Creator<`Reward$$Parcelable`> {
            override public fun createFromParcel(parcel: Parcel): `Reward$$Parcelable` {
                return `Reward$$Parcelable`(`Reward$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Reward$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(reward: Reward?, parcel: Parcel, i: Int,
                  identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet in this collection; any other value is the
            // index it was given earlier.
            val check_index = identityCollection.getKey(reward)
            when (check_index) {
                -1 -> {
                    // The index goes ahead of the fields so read can tell a first occurrence from
                    // a back reference. For example, if put assigns 3, the stream holds 3 followed
                    // by every field, and a later write of the same Reward holds only 3.
                    val assigned_index = identityCollection.put(reward)
                    parcel.writeInt(assigned_index)
                    // Field order here is the wire format, and read takes values back in exactly
                    // this order. Adding, removing or reordering a field on one side only shifts
                    // every later value onto the wrong property.
                    parcel.writeInt(reward!!.valid_day)
                    parcel.writeString(reward.outofstock_msg)
                    parcel.writeString(reward.shipment_day)
                    parcel.writeString(reward.description)
                    parcel.writeString(reward.created_at)
                    parcel.writeString(reward.image_runout)
                    parcel.writeString(reward.title)
                    parcel.writeString(reward.type)
                    // Passes the same collection, so a Branch shared by several rewards is written
                    // in full only once.
                    `Branch$$Parcelable`.write(reward.branch, parcel, i, identityCollection)
                    parcel.writeString(reward.life)
                    parcel.writeString(reward.points)
                    parcel.writeString(reward.wager_points)
                    parcel.writeString(reward.updated_at)
                    parcel.writeInt(reward.amount_per_day)
                    parcel.writeInt(reward.eyesightItemAmount)
                    parcel.writeString(reward.eye_l)
                    parcel.writeInt(reward.id)
                    parcel.writeString(reward.image)
                    parcel.writeString(reward.eye_r)
                    parcel.writeString(reward.productId)
                    parcel.writeString(reward.expiry_date)
                    parcel.writeString(reward.valid_expired_date)
                    parcel.writeString(reward.missed_description)
                    parcel.writeString(reward.artwork)
                    parcel.writeString(reward.announce_date)
                    parcel.writeString(reward.redeemType)
                    parcel.writeString(reward.quota_amount)
                    parcel.writeString(reward.category)
                    parcel.writeString(reward.status)
                    parcel.writeString(reward.staff_amount)
                }
                else -> parcel.writeInt(check_index)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Reward {
            // The leading int is either the index of a Reward already rebuilt from this stream or
            // a new index whose fields follow.
            val assigned_index = parcel.readInt()
            when {
                identityCollection.containsKey(assigned_index) -> when {
                    // A reserved index means an object is still being built while something inside
                    // it points back at it. That object cannot be returned yet, so reading stops
                    // with an exception.
                    identityCollection.isReserved(assigned_index) -> throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    else -> return identityCollection.get(assigned_index) as Reward
                }
                else -> {
                    // The empty Reward is stored before its fields are read, so a nested value
                    // that refers back to it can resolve to this instance.
                    val new_index = identityCollection.reserve()
                    val reward = Reward()
                    identityCollection.put(new_index, reward)
                    reward.valid_day = parcel.readInt()
                    reward.outofstock_msg = parcel.readString()
                    reward.shipment_day = parcel.readString()
                    reward.description = parcel.readString()
                    reward.created_at = parcel.readString()
                    reward.image_runout = parcel.readString()
                    reward.title = parcel.readString()
                    reward.type = parcel.readString()
                    reward.branch = `Branch$$Parcelable`.read(parcel, identityCollection)
                    reward.life = parcel.readString()
                    reward.points = parcel.readString()
                    reward.wager_points = parcel.readString()
                    reward.updated_at = parcel.readString()
                    reward.amount_per_day = parcel.readInt()
                    reward.eyesightItemAmount = parcel.readInt()
                    reward.eye_l = parcel.readString()
                    reward.id = parcel.readInt()
                    reward.image = parcel.readString()
                    reward.eye_r = parcel.readString()
                    reward.productId = parcel.readString()
                    reward.expiry_date = parcel.readString()
                    reward.valid_expired_date = parcel.readString()
                    reward.missed_description = parcel.readString()
                    reward.artwork = parcel.readString()
                    reward.announce_date = parcel.readString()
                    reward.redeemType = parcel.readString()
                    reward.quota_amount = parcel.readString()
                    reward.category = parcel.readString()
                    reward.status = parcel.readString()
                    reward.staff_amount = parcel.readString()
                    // Records the rebuilt object under the index read from the stream, which is
                    // the key any later back reference in this parcel will carry.
                    identityCollection.put(assigned_index, reward)
                    return reward
                }
            }
        }
    }
}
