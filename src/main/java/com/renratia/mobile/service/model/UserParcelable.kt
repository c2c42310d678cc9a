/*
 * Moves a whole User through an Android Parcel. write emits an id and then every field in a fixed
 * order, handing the line and facebook beans to their own wrappers with the same
 * IdentityCollection. read rebuilds a User by consuming that exact sequence. Because the fields
 * carry no tags, the two lists must stay in lockstep: adding, removing or reordering a field on
 * one side only shifts every later value. The collection, created fresh per top-level parcel
 * operation, lets an instance that is written twice be sent in full once and then by id.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `User$$Parcelable`(private val user: User?) : Parcelable, ParcelWrapper<User> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(user, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): User? {
        return user
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`User$$Parcelable`> = object : Parcelable.Creator<`User$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `User$$Parcelable` {
                return `User$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`User$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(user: User?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // A key other than -1 means this User was already written in this operation. Only the
            // key goes out, and the reader returns the earlier object.
            val keyofuser = collection.getKey(user)
            if (keyofuser != -1) {
                parcel.writeInt(keyofuser)
            } else {
                val nuser = user!!
                parcel.writeInt(collection.put(nuser))
                parcel.writeString(user.birthday)
                parcel.writeString(user.gender)
                // The nested bean is written inline at this point in the stream, so read() must
                // call the Line reader at the same position.
                `User$LineBean$$Parcelable`.write(user.line, parcel, flags, collection)
                parcel.writeString(user.address_house_detail)
                parcel.writeString(user.created_at)
                parcel.writeString(user.address_subdistrict)
                parcel.writeString(user.line_id)
                parcel.writeString(user.address_house_number)
                parcel.writeString(user.address_province)
                parcel.writeString(user.updated_at)
                parcel.writeInt(user.id)
                parcel.writeString(user.first_name)
                parcel.writeString(user.address_district)
                parcel.writeString(user.email)
                parcel.writeString(user.member_id)
                parcel.writeString(user.address_postal_code)
                // Booleans are sent as 1 or 0. read() treats only 1 as true, so any other int
                // becomes false.
                parcel.writeInt(if (user.isDisable_unlink_fb_btn) 1 else 0)
                `User$FacebookBean$$Parcelable`.write(user.facebook, parcel, flags, collection)
                parcel.writeString(user.last_name)
                parcel.writeString(user.consent)
                parcel.writeString(user.deleted_at)
                parcel.writeString(user.facebook_id)
                parcel.writeString(user.citizen_id)
                parcel.writeString(user.address_road)
                parcel.writeString(user.phone)
                parcel.writeInt(if (user.isDisable_unlink_line_btn) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): User? {
            val existingId = parcel.readInt()
            // An id already known returns the stored User rather than reading its fields again, so
            // two references to one User stay one object. A reserved id throws instead.
            if (collection.containsKey(existingId)) {
                if (collection.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(existingId) as User?
            }
            val theId = collection.reserve()
            // Registered before the fields are read so nested references back to it resolve
            val user = User()
            collection.put(theId, user)
            user.birthday = parcel.readString()
            user.gender = parcel.readString()
            user.line = `User$LineBean$$Parcelable`.read(parcel, collection)
            user.address_house_detail = parcel.readString()
            user.created_at = parcel.readString()
            user.address_subdistrict = parcel.readString()
            user.line_id = parcel.readString()
            user.address_house_number = parcel.readString()
            user.address_province = parcel.readString()
            user.updated_at = parcel.readString()
            user.id = parcel.readInt()
            user.first_name = parcel.readString()
            user.address_district = parcel.readString()
            user.email = parcel.readString()
            user.member_id = parcel.readString()
            user.address_postal_code = parcel.readString()
            user.isDisable_unlink_fb_btn = parcel.readInt() == 1
            // The facebook bean is read here, after the fb flag and before last_name, exactly
            // where write() placed it.
            user.facebook = `User$FacebookBean$$Parcelable`.read(parcel, collection)
            user.last_name = parcel.readString()
            user.consent = parcel.readString()
            user.deleted_at = parcel.readString()
            user.facebook_id = parcel.readString()
            user.citizen_id = parcel.readString()
            user.address_road = parcel.readString()
            user.phone = parcel.readString()
            user.isDisable_unlink_line_btn = parcel.readInt() == 1
            // The finished User is also stored under the id read from the stream, so later
            // references carrying that id return it.
            collection.put(existingId, user)
            return user
        }
    }
}
