/*
 * Fetches HomeData for the session's user id from ApiService, sending the session token in a
 * parameter map.
 */
package th.co.renratia.data.remote.home

import com.renratia.mobile.service.Param
import com.renratia.mobile.service.model.HomeData
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider
import javax.inject.Inject

class HomeRepositoryImp @Inject constructor(
    private val session: SessionProvider,
    private val api: ApiService
) : HomeRepository {

    override suspend fun getHome(): HomeData {
        val param = HashMap<String, String>().apply {
            put(Param.token.name, session.token)
        }
        // A null data field yields a default HomeData, so callers never get null.
        return api.getHome(session.userId, param).data ?: HomeData()
    }
}
