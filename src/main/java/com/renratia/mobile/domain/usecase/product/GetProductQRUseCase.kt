/*
 * Emits Loading, then Success wrapping the products returned by the product repository's productQR
 * call, and takes no input. The io dispatcher is passed to the base class.
 */
package com.renratia.mobile.domain.usecase.product

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.product.ProductRepository

class GetProductQRUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: ProductRepository,
) : FlowUseCase<Unit, List<Product>>(dispatcher.io()) {

    /**
     * Loading is always emitted before the repository call. If productQR throws, no Success
     * follows and the exception leaves the flow.
     */
    override fun execute(params: Unit): Flow<ResultState<List<Product>>> = flow {
        emit(ResultState.Loading())
        emit(ResultState.Success(repository.productQR()))
    }
}
