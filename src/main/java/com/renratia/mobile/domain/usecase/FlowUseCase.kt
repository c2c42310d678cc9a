/*
 * Wraps a subclass's flow so that it runs upstream on the given dispatcher and ends with an Error
 * emission instead of throwing.
 */
package com.renratia.mobile.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import th.co.renratia.core.platform.ResultState

abstract class FlowUseCase<in P, R : Any> constructor(private val dispatcher: CoroutineDispatcher) {

    operator fun invoke(params: P): Flow<ResultState<R>> {
        return execute(params)
            .catch { e -> emit(ResultState.Error(e)) }
            .flowOn(dispatcher)
    }

    protected abstract fun execute(params: P): Flow<ResultState<R>>
}
