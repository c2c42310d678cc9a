/*
 * Fulfils the point contract by calling the API service, passing the session's user id as a
 * positional argument and the session token in an options map on every call. Each method unwraps
 * the response's data field: the balance call keeps only its first element, while the expiry and
 * history calls return the whole list.
 */
package th.co.renratia.data.remote.point

import com.renratia.mobile.service.model.Point
import com.renratia.mobile.service.model.PointCollectExpire
import com.renratia.mobile.service.model.PointCollectHistory
import javax.inject.Inject
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider

class PointRepositoryImp @Inject constructor (
    private val session:SessionProvider,
    private val api: ApiService
): PointRepository {

    override suspend fun point():Point{
        return api.points(
            session.userId,
            options = hashMapOf(
                "token" to session.token,
            )).data.get(0)
    }

    override suspend fun pointExpiry():List<PointCollectExpire>{
        return api.expiryPoint(
            session.userId,
            options = hashMapOf(
                "token" to session.token,
            )).data
    }

    override suspend fun collectHistory():List<PointCollectHistory>{
        return api.collectHistoryPoint(
            session.userId,
            options = hashMapOf(
                "token" to session.token,
            )).data
    }

}
