/*
 * Loads a reward, eyesight products and a use-later action, and exposes each result to the UI.
 * Each public loader calls its use case and collects the returned flow in viewModelScope, copying
 * every emitted ResultState into the matching SingleLiveEvent. The parameterless
 * getEyesightProduct() reads the latest product state synchronously, so it returns a non-empty
 * list only after getEyesightProduct(productId) has emitted a Success.
 */
package com.renratia.mobile.module.reward.detail

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.model.RewardParam
import com.renratia.mobile.domain.model.RewardResult
import com.renratia.mobile.domain.usecase.reward.GetEyesightProductUseCase
import com.renratia.mobile.domain.usecase.reward.GetRewardUseCase
import com.renratia.mobile.domain.usecase.reward.UseLaterUseCase
import com.renratia.mobile.service.model.EyesightProduct
import com.renratia.mobile.service.model.UseLater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class RewardDetailViewModel @Inject constructor(
        private val getRewardUseCase: GetRewardUseCase,
        private val getEyesightProductUseCase: GetEyesightProductUseCase,
        private val useLaterUseCase: UseLaterUseCase
) : ViewModel() {

    /**
     * Each getReward call starts a separate collection that is not cancelled by later calls, so
     * emissions from overlapping calls all land here in arrival order.
     */
    val rewardLiveData = SingleLiveEvent<ResultState<RewardResult>>()
    val eyesightProductLiveData = SingleLiveEvent<ResultState<List<EyesightProduct>>>()
    val useLaterLiveData = SingleLiveEvent<ResultState<UseLater>>()

    fun getReward(rewardId: String, location: Location?) {
        getRewardUseCase(RewardParam(rewardId, location))
                .onEach { rewardLiveData.value = it }
                .launchIn(viewModelScope)
    }

    fun getEyesightProduct(productId: String) {
        getEyesightProductUseCase(productId)
                .onEach { eyesightProductLiveData.value = it }
                .launchIn(viewModelScope)
    }

    fun useLaterUse(rewardId: String) {
        useLaterUseCase(rewardId)
                .onEach { useLaterLiveData.value = it }
                .launchIn(viewModelScope)
    }

    /**
     * Returns an empty list when nothing has been emitted yet or the latest state is not a
     * Success; for example, while a second request emits a non-Success state, earlier data is no
     * longer returned.
     */
    fun getEyesightProduct(): List<EyesightProduct> {
        val value = eyesightProductLiveData.value
        // The elvis operator covers both the non-Success branch and a Success whose data is null.
        return (if (value is ResultState.Success) value.data else null) ?: emptyList()
    }
}
