/*
 * Loads the product list for the points bottom sheet. getProduct collects the use case's flow in
 * viewModelScope and pushes each emitted ResultState into productLiveData in order. Collection is
 * cancelled when the ViewModel is cleared, and each call starts a further collection.
 */
package com.renratia.mobile.module.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.product.GetProductQRUseCase
import com.renratia.mobile.service.model.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class PointProductViewModel @Inject constructor(
    private val getProductQRUseCase: GetProductQRUseCase,
) : ViewModel() {

    val productLiveData: SingleLiveEvent<ResultState<List<Product>>> = SingleLiveEvent()

    fun getProduct() {
        getProductQRUseCase(Unit)
            .onEach {
                productLiveData.value = it
            }.launchIn(viewModelScope)
    }
}
