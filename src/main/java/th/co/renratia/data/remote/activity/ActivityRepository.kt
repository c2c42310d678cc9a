/*
 * Declares suspending calls to list activities, look one up by its id string, join it and read its
 * join status.
 */
package th.co.renratia.data.remote.activity

import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.service.model.activity.Join
import com.renratia.mobile.service.model.activity.JoinStatus

interface ActivityRepository {

    suspend fun getActivities(): List<Activity>

    suspend fun getActivity(activityId: String): Activity

    suspend fun joinActivity(activityId: String): Join

    suspend fun statusActivity(activityId: String): JoinStatus

}
