/*
 * Synchronous base: execute passes params, null by default, to buildUseCase.
 */
package com.renratia.mobile.domain.usecase

 abstract class UseCase<Params,T>{
     open fun execute(params: Params?=null):T{
         return buildUseCase(params)
     }

     protected abstract fun buildUseCase(params:Params?):T
}
