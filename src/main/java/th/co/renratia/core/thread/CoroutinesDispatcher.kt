/*
 * Maps the three dispatcher roles to the standard coroutine dispatchers: Main, Default and IO.
 */
package th.co.renratia.core.thread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutinesDispatcher : Dispatcher {
    override fun ui(): CoroutineDispatcher = Dispatchers.Main

    override fun compute() = Dispatchers.Default

    override fun io() = Dispatchers.IO
}
