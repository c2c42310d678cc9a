/*
 * Fetches eyesight products from the reward repository for the given string and emits Loading,
 * then Success with the returned list.
 */
package com.renratia.mobile.domain.usecase.reward

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.EyesightProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.reward.RewardRepository

class GetEyesightProductUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: RewardRepository,
) : FlowUseCase<String, List<EyesightProduct>>(dispatcher.io()) {

    /**
     * params goes unchanged to eyesightProduct. If that call throws, the flow ends after Loading
     * with no Success.
     */
    override fun execute(params: String): Flow<ResultState<List<EyesightProduct>>> = flow {
        emit(ResultState.Loading())
        emit(ResultState.Success(repository.eyesightProduct(params)))
    }
}
