/*
 * Immutable value that carries only the activity id as a string.
 */
package com.renratia.mobile.domain.model

data class JoinParam(
    val activityId: String
)
