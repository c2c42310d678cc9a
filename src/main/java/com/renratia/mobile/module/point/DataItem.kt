/*
 * Wraps list rows as either a section header or a point-history entry, each giving a Long id from
 * a hash of one field.
 */
package com.renratia.mobile.module.point

import com.renratia.mobile.service.model.PointCollectHistory

sealed class DataItem {
    abstract val id: Long

    data class Header(val typeName: String) : DataItem() {
        override val id: Long = typeName.hashCode().toLong()
    }

    data class Item(val item: PointCollectHistory) : DataItem() {
        override val id: Long = item.createdAt.hashCode().toLong()
    }
}
