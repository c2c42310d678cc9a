/*
 * Bundles one Reward with a list of Branch values, using data-class equality.
 */
package com.renratia.mobile.domain.model

import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.service.model.Reward

data class RewardResult(
    val reward: Reward,
    val branch: List<Branch>
)
