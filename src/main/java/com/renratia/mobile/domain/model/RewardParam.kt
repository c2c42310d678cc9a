/*
 * Pairs a reward id with an Android Location that may be null.
 */
package com.renratia.mobile.domain.model

import android.location.Location

data class RewardParam(val rewardId: String, val location: Location?)
