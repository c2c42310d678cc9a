/*
 * Connects the coupon request to the fragment. myCoupon runs the use case and pushes every
 * ResultState it emits into myCouponLiveData. This happens in viewModelScope, which runs on the
 * main dispatcher that setting value requires, and which ends the collection when the view model
 * is cleared.
 */
package com.renratia.mobile.module.mycoupon.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.mycoupon.MyCouponUseCase
import com.renratia.mobile.service.model.MyCoupon
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class MyCouponViewModel @Inject constructor(
    private val myCouponUseCase: MyCouponUseCase
) : ViewModel() {

    val myCouponLiveData = SingleLiveEvent<ResultState<List<MyCoupon>>>()

    fun myCoupon() {
        // Each call starts a separate collection of the use case's flow, with Unit as the input.
        myCouponUseCase.invoke(Unit).onEach {
            myCouponLiveData.value = it
        }.launchIn(viewModelScope)
    }
}
