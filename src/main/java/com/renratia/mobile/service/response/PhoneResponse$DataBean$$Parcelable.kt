/*
 * Flattens a PhoneResponse.DataBean into an Android Parcel and rebuilds it from one. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and pass the work to the static write and
 * read. Each bean is preceded by an integer id, so a bean repeated within one parcel is stored
 * once and restored as a single shared instance.
 */
package com.renratia.mobile.service.response

import android.os.Parcel
import android.os.Parcelable
import com.renratia.mobile.service.response.PhoneResponse.DataBean
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PhoneResponse$DataBean$$Parcelable` : Parcelable, ParcelWrapper<DataBean> {

    private val bean: DataBean

    constructor(bean: DataBean) {
        this.bean = bean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(bean, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): DataBean? {
        return bean
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`PhoneResponse$DataBean$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `PhoneResponse$DataBean$$Parcelable` {
                return `PhoneResponse$DataBean$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PhoneResponse$DataBean$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(value: DataBean, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val key = identityCollection.getKey(value)
            // A key other than -1 means this bean was already written to the parcel, so only its
            // id is written.
            if (key != -1) {
                dest.writeInt(key)
            } else {
                dest.writeInt(identityCollection.put(value))
                // The Boolean is stored as the int 1 for true and 0 for false.
                dest.writeInt(if (value.isAvailable) 1 else 0)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): DataBean {
            val value = DataBean()
            val id = source.readInt()

            if (identityCollection.containsKey(id)) {
                // A reserved id means the bean is still being rebuilt. Reading it again would
                // loop, so deserialization stops with an exception.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as DataBean
                }
            }
            val realId = identityCollection.reserve()

            identityCollection.put(realId, value)
            // Any value other than 1 reads back as false, matching the 1 and 0 written by write.
            value.isAvailable = source.readInt() == 1
            identityCollection.put(id, value)

            return value
        }
    }
}
