/*
 * Mutable holder for a product's fields, with its notification flag and day count.
 */
package com.renratia.mobile.model

class ProductItem(
    var id: String,
    var name: String,
    var detail: String,
    var type: String,
    var imgID: String,
    var detailId: String,
    var isNoti: Boolean,
    var dayNoti: Int,
    var cert: String
)
