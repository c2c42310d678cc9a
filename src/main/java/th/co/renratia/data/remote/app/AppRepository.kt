/*
 * Declares a single suspending call that registers the app with the server.
 */
package th.co.renratia.data.remote.app

interface AppRepository {

    suspend fun registerApp()

}
