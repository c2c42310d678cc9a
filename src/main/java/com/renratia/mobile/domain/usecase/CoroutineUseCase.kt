/*
 * Runs a subclass's execute on the given dispatcher and turns the outcome into a ResultState: a
 * returned value becomes Success, any thrown Exception becomes Error.
 */
package com.renratia.mobile.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import th.co.renratia.core.platform.ResultState

abstract class CoroutineUseCase<P, R : Any> constructor(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(parameters: P): ResultState<R> {
        return try {
            // withContext sits inside the try, so an exception thrown on the dispatcher is
            // rethrown here and caught.
            withContext(coroutineDispatcher) { ResultState.Success(execute(parameters)) }
        } catch (e: Exception) {
            ResultState.Error(e)
        }
    }

    protected abstract suspend fun execute(params: P): R
}
