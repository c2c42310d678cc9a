/*
 * Declares three suspending logins, one per sign-in method; the implementation stores results in
 * SessionProvider instead of returning them.
 */
package th.co.renratia.data.remote.login

import com.renratia.mobile.domain.model.FacebookParam
import com.renratia.mobile.domain.model.LineParam
import com.renratia.mobile.domain.model.LoginParam

interface LoginRepository {
    suspend fun login(param: LoginParam)
    suspend fun loginFacebook(param: FacebookParam)
    suspend fun loginLine(param: LineParam)
}
