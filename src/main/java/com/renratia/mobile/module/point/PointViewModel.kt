/*
 * Loads the user's point data. getPoint collects the use case's flow in viewModelScope and
 * publishes every emitted ResultState through pointLiveData, and collection stops when the
 * ViewModel is cleared.
 */
package com.renratia.mobile.module.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.point.GetPointUseCase
import com.renratia.mobile.service.model.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class PointViewModel @Inject constructor(
    private val getPointUseCase: GetPointUseCase,
) : ViewModel() {

    val pointLiveData: SingleLiveEvent<ResultState<Point>> = SingleLiveEvent()

    fun getPoint() {
        getPointUseCase(Unit)
            .onEach {
                // Each emission replaces the last value, so observers see the states in the order
                // the flow emits them.
                pointLiveData.value = it
            }.launchIn(viewModelScope)
    }
}
