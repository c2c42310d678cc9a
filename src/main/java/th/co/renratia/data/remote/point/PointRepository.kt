/*
 * Suspend contract for reading a user's point balance, the points due to expire and the point
 * collection history.
 */
package th.co.renratia.data.remote.point

import com.renratia.mobile.service.model.Point
import com.renratia.mobile.service.model.PointCollectExpire
import com.renratia.mobile.service.model.PointCollectHistory

interface PointRepository {

    suspend fun point():Point

    suspend fun pointExpiry():List<PointCollectExpire>

    suspend fun collectHistory():List<PointCollectHistory>
}
