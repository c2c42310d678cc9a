/*
 * Immutable value with an id, first and last names, and an image path.
 */
package com.renratia.mobile.domain.model

data class FacebookParam(
    val id: String,
    val firstname: String,
    val lastname: String,
    val imagePath: String
)
