/*
 * Serves productQR from the API service with the type option fixed to lens, and unlike the point
 * calls it sends no user id, authenticating with the session's app token instead.
 */
package th.co.renratia.data.remote.product

import com.renratia.mobile.service.model.Product
import javax.inject.Inject
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider

class ProductRepositoryImp @Inject constructor (
    private val session: SessionProvider,
    private val api: ApiService
): ProductRepository {

    override suspend fun productQR():List<Product>{
        return api.productQR(
            options = hashMapOf(
                "token" to session.appToken,
                "type" to "lens"
            )).data
    }
}
