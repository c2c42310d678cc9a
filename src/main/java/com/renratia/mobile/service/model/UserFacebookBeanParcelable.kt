/*
 * Wraps a User.FacebookBean so it can pass through an Android Parcel, and supplies the static
 * write and read routines that User's wrapper also calls for its facebook field. write records the
 * bean in an IdentityCollection and emits an id followed by image, display_name and type. read
 * consumes the same id and strings in that order, and returns an instance it already rebuilt when
 * that id was seen before. A top-level writeToParcel or createFromParcel starts a fresh
 * collection, while nested calls share the caller's collection.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import com.renratia.mobile.service.model.User.FacebookBean
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `User$FacebookBean$$Parcelable`(private val bean: FacebookBean?) : Parcelable, ParcelWrapper<FacebookBean> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(bean, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): FacebookBean? {
        return bean
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`User$FacebookBean$$Parcelable`> = object : Parcelable.Creator<`User$FacebookBean$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `User$FacebookBean$$Parcelable` {
                return `User$FacebookBean$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`User$FacebookBean$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(bean: FacebookBean?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // If this instance was already written into this collection, the key is not -1. In
            // that case only the key is written, so the reader can reuse the object it already
            // built instead of decoding a copy.
            val keyofbean = collection.getKey(bean)
            if (keyofbean != -1) {
                parcel.writeInt(keyofbean)
            } else {
                parcel.writeInt(collection.put(bean))
                parcel.writeString(bean!!.image)
                parcel.writeString(bean.display_name)
                parcel.writeString(bean.type)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): FacebookBean? {
            val existingId = parcel.readInt()
            // An id already in the collection means this bean was read earlier in the same
            // operation. A reserved id means it is still under construction and cannot be returned
            // yet.
            if (collection.containsKey(existingId)) {
                if (collection.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(existingId) as FacebookBean?
            }
            val theId = collection.reserve()
            var bean: FacebookBean
            var image: String
            var display_name: String
            var type: String? = null
            image = parcel.readString()!!
            display_name = parcel.readString()!!
            bean = FacebookBean(image, display_name)
            collection.put(theId, bean)
            type = parcel.readString()
            bean.type = type
            collection.put(existingId, bean)
            return bean
        }
    }
}
