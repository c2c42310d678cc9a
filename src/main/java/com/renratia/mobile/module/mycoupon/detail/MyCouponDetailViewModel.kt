/*
 * Connects the coupon detail screen to two use cases. Each call collects the flow returned by its
 * use case in viewModelScope. Every ResultState the flow emits is pushed into that call's own
 * SingleLiveEvent, which the fragment observes. Collection ends when the ViewModel is cleared.
 */
package com.renratia.mobile.module.mycoupon.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.mycoupon.MyCouponByIdUseCase
import com.renratia.mobile.domain.usecase.mycoupon.RedeemCouponUseCase
import com.renratia.mobile.service.model.MyCoupon
import com.renratia.mobile.service.model.Redeem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class MyCouponDetailViewModel @Inject constructor(
    private val redeemCouponUseCase: RedeemCouponUseCase,
    private val myCouponByIdUseCase: MyCouponByIdUseCase
) :
    ViewModel() {

    val redeemLiveData = SingleLiveEvent<ResultState<Redeem>>()
    val myCouponLiveData = SingleLiveEvent<ResultState<MyCoupon>>()

    fun redeemCoupon(myCouponId :String){
        redeemCouponUseCase(myCouponId)
            .onEach {
                // onEach runs in viewModelScope's main dispatcher, so assigning value directly is
                // allowed here.
                redeemLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * The fragment calls this on each resume, and each call starts a separate collection that
     * posts to myCouponLiveData.
     */
    fun myCoupon(myCouponId :String){
        myCouponByIdUseCase(myCouponId)
            .onEach {
                myCouponLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

}
