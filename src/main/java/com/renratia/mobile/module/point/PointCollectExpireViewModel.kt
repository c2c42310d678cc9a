/*
 * Runs the expiry-point use case and republishes each ResultState it emits through a
 * SingleLiveEvent, which the fragment observes.
 */
package com.renratia.mobile.module.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.point.ExpiryPointUseCase
import com.renratia.mobile.service.model.PointCollectExpire
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class PointCollectExpireViewModel @Inject constructor(
    private val expiryPointUseCase: ExpiryPointUseCase
) : ViewModel() {

    val expiryPointLiveData = SingleLiveEvent<ResultState<List<PointCollectExpire>>>()

    fun expiryPoint() {
        // Each call launches a separate collection in viewModelScope, which is cancelled when the
        // view model is cleared. Overlapping calls can each post values.
        expiryPointUseCase(Unit)
            .onEach {
                expiryPointLiveData.value = it
            }.launchIn(viewModelScope)
    }


}
