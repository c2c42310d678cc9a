/*
 * Carries a User.LineBean through an Android Parcel and provides the static write and read pair
 * that User's wrapper uses for its line field. The data goes out as an id, then image,
 * display_name and type, and must come back in exactly that order. The shared IdentityCollection
 * lets a repeated instance be written in full once and referenced by its id afterwards.
 */
package com.renratia.mobile.service.model

import android.os.Parcel
import android.os.Parcelable
import com.renratia.mobile.service.model.User.LineBean
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `User$LineBean$$Parcelable`(private val bean: LineBean?) : Parcelable, ParcelWrapper<LineBean> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(bean, dest, flags, IdentityCollection())
    }

    /**
     * Zero, since only ints and strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): LineBean? {
        return bean
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`User$LineBean$$Parcelable`> = object : Parcelable.Creator<`User$LineBean$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `User$LineBean$$Parcelable` {
                return `User$LineBean$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`User$LineBean$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(bean: LineBean?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val keyofbean = collection.getKey(bean)
            if (keyofbean != -1) {
                parcel.writeInt(keyofbean)
            } else {
                // The key written here is the one that any later repeat of the same bean writes on
                // its own.
                parcel.writeInt(collection.put(bean))
                parcel.writeString(bean!!.image)
                parcel.writeString(bean.display_name)
                parcel.writeString(bean.type)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): LineBean? {
            val existingId = parcel.readInt()
            if (collection.containsKey(existingId)) {
                if (collection.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(existingId) as LineBean?
            }
            // The id is reserved before the bean exists, because image and display_name must be
            // read first to call the constructor. The bean is then stored under both this reserved
            // id and the id taken from the stream.
            val theId = collection.reserve()
            var bean: LineBean
            var image: String
            var display_name: String
            var type: String? = null
            image = parcel.readString()!!
            display_name = parcel.readString()!!
            bean = LineBean(image, display_name)
            collection.put(theId, bean)
            type = parcel.readString()
            bean.type = type
            collection.put(existingId, bean)
            return bean
        }
    }
}
