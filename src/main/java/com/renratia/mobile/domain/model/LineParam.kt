/*
 * Immutable value of an id, a display name and an optional picture URL.
 */
package com.renratia.mobile.domain.model

data class LineParam(
    val id: String,
    val displayName: String,
    val pictureURL: String?
)
