/*
 * Implements the activity calls on the remote API. Each request passes the session's user id and a
 * parameter map holding its token, then returns the response's data field. A single lookup fetches
 * the whole list and searches it. A failed join becomes an AppException carrying the server's
 * first message.
 */
package th.co.renratia.data.remote.activity

import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.service.model.activity.Join
import com.renratia.mobile.service.model.activity.JoinStatus
import th.co.renratia.core.exception.AppException
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider
import javax.inject.Inject

class ActivityRepositoryImp @Inject constructor(
    private val session: SessionProvider,
    private val api: ApiService
) : ActivityRepository {

    override suspend fun getActivities(): List<Activity> {
        val params = mutableMapOf<String, String>()
        params["token"] = session.token
        return api.activities(session.userId, params).data
    }

    override suspend fun getActivity(activityId: String): Activity {
        val params = mutableMapOf<String, String>()
        params["token"] = session.token
        // Ids are compared as strings, so activity id 42 matches "42". No match throws an
        // AppException instead of returning null.
        return api.activities(session.userId, params).data.firstOrNull { it.id.toString() == activityId } ?: throw AppException("Activity", "ไม่พบข้อมูล")
    }

    override suspend fun joinActivity(activityId: String): Join {
        val params = mutableMapOf<String, String>()
        params["token"] = session.token
        val joinResponse = api.joinActivity(session.userId, activityId, params)
        if (joinResponse.isSuccess){
            return joinResponse.data
        }else{
            // An empty message list gives an error with empty text.
            throw AppException("200", if (joinResponse.messages.isEmpty()) "" else joinResponse.messages[0])
        }
    }

    override suspend fun statusActivity(activityId: String): JoinStatus {
        val params = mutableMapOf<String, String>()
        params["token"] = session.token
        return api.activityStatus(session.userId, activityId, params).data
    }

}
