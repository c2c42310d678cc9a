/*
 * Declares the one suspending call that returns HomeData, implemented by HomeRepositoryImp.
 */
package th.co.renratia.data.remote.home

import com.renratia.mobile.service.model.HomeData

interface HomeRepository {
    suspend fun getHome(): HomeData
}
