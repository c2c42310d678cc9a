/*
 * Zeroes bc, cyl, dia and axis on the given product object itself, stores it at index in the
 * activity's list, then redraws only that adapter row.
 */
package com.renratia.mobile.module.reward.detail

import com.renratia.mobile.service.model.EyesightProduct

internal class ClearEyesightProductAction(
    private val activity: RewardDetailActivity,
    private val index: Int,
    private val adapter: EyesightProductAdapter) : (EyesightProduct) -> Unit {

    override fun invoke(product: EyesightProduct) {
        activity.eyesightProduct[index] = product.apply {
            this.bc = 0.0
            this.cyl = 0
            this.dia = 0.0
            this.axis = 0.0
        }
        adapter.notifyItemChanged(index)
    }
}
