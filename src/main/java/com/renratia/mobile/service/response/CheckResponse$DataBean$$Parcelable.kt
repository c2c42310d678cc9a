/*
 * Writes a CheckResponse.DataBean to a Parcel and rebuilds it, as last_name, mobile, first_name.
 * Unlike the model wrappers, the bean here is never null, and CREATOR reads straight into the
 * constructor. An IdentityCollection lets a bean repeated in one pass go in as a handle only.
 */
package com.renratia.mobile.service.response

import android.os.Parcel
import android.os.Parcelable
import com.renratia.mobile.service.response.CheckResponse.DataBean
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for CheckResponse.DataBean; write and read must keep the same field order.
 */
class `CheckResponse$DataBean$$Parcelable` : Parcelable, ParcelWrapper<DataBean> {

    /**
     * Non-null, so writeToParcel always has a bean to write.
     */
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
        val CREATOR = object : Parcelable.Creator<`CheckResponse$DataBean$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `CheckResponse$DataBean$$Parcelable` {
                // Each parcel is read with a new collection, matching the new one writeToParcel
                // used.
                return `CheckResponse$DataBean$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CheckResponse$DataBean$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(value: DataBean, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means the bean has not been written in this pass.
            val key = identityCollection.getKey(value)
            if (key != -1) {
                dest.writeInt(key)
            } else {
                // put returns the new handle, which is written ahead of the three strings.
                dest.writeInt(identityCollection.put(value))
                dest.writeString(value.last_name)
                dest.writeString(value.mobile)
                dest.writeString(value.first_name)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): DataBean {
            // The bean is created before the handle is read. When the handle is already known,
            // this instance is dropped and the cached one returned.
            val value = DataBean()
            val id = source.readInt()

            if (identityCollection.containsKey(id)) {
                // A reserved handle is one whose bean is still being filled, so meeting it again
                // means a loop.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as DataBean
                }
            }
            // Reserve a key and store the bean under it before reading the strings.
            val realId = identityCollection.reserve()

            identityCollection.put(realId, value)
            value.last_name = source.readString()
            value.mobile = source.readString()
            value.first_name = source.readString()
            // Keyed by the writer's handle too, so a repeat of that handle returns this bean.
            identityCollection.put(id, value)

            return value
        }
    }
}
