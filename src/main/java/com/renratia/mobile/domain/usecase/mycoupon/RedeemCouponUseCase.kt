/*
 * Redeems one coupon, named by the string parameter, and streams the outcome: Loading, then a
 * fixed delay, then Success carrying the repository's Redeem result.
 */
package com.renratia.mobile.domain.usecase.mycoupon

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.Redeem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.reward.RewardRepository

class RedeemCouponUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: RewardRepository
) : FlowUseCase<String, Redeem>(dispatcher.io()) {

    override fun execute(params: String): Flow<ResultState<Redeem>> {
        return flow {
            emit(ResultState.Loading())
            delay(AppConfig.DELAY)
            // The flow builder reruns this block on every collection, so collecting the returned
            // flow twice sends two redeem calls to the repository.
            emit(ResultState.Success(repository.redeemMyCoupon(params)))
        }
    }
}
