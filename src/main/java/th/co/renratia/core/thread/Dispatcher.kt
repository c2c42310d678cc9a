/*
 * Names three coroutine dispatchers, for UI, CPU-bound and I/O work.
 */
package th.co.renratia.core.thread

import kotlinx.coroutines.CoroutineDispatcher

interface Dispatcher {

    fun ui(): CoroutineDispatcher

    fun compute(): CoroutineDispatcher

    fun io(): CoroutineDispatcher
}
