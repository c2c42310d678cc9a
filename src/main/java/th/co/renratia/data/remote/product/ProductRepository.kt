/*
 * Suspend contract behind productQR, which returns a list of products.
 */
package th.co.renratia.data.remote.product

import com.renratia.mobile.service.model.Product

interface ProductRepository {

    suspend fun productQR():List<Product>
}
