/*
 * Implements RewardRepository by calling ApiService for the current session. Each method builds a
 * fresh string map holding the session token, adds an id where the call needs one, and sends it
 * along with the session's user id. It then returns a field of the response. The single-item
 * lookups search the returned list for a matching id and throw AppException when nothing matches,
 * so callers must handle that failure.
 */
package th.co.renratia.data.remote.reward

import com.renratia.mobile.domain.model.RewardParam
import com.renratia.mobile.domain.model.RewardResult
import com.renratia.mobile.service.model.EyesightProduct
import com.renratia.mobile.service.model.MyCoupon
import com.renratia.mobile.service.model.Redeem
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.service.model.UseLater

import javax.inject.Inject

import th.co.renratia.core.exception.AppException
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.session.SessionProvider

class RewardRepositoryImp @Inject constructor(
    private val session: SessionProvider,
    private val api: ApiService
) : RewardRepository{

    /**
     * Sends the id and, when a location is present, a "latitude,longitude" value, so 13.7 and
     * 100.5 become "13.7,100.5". The matching reward is returned together with the response's
     * branch.
     */
    override suspend fun getReward(param: RewardParam): RewardResult {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        data["id"] = param.rewardId
        param.location?.let {
            data["location"] = "${it.latitude},${it.longitude}"
        }
        val response = api.reward(session.userId,data)
        // The match compares id.toString() with rewardId, so the id is matched by its text.
        val reward = response.data.find { it.id.toString() == param.rewardId } ?: throw AppException("Reward", "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25")
        return RewardResult(reward = reward, response.branch)
    }

    /**
     * Makes the same request as getReward but without location, and returns only the reward. It
     * throws AppException when no item matches.
     */
    override suspend fun getRewardById(rewardId: String): Reward {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        data["id"] = rewardId
        val response = api.reward(session.userId,data)
        return response.data.find { it.id.toString() == rewardId } ?: throw AppException("Reward", "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25")
    }

    override suspend fun listReward(): List<Reward> {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        // Unlike the other calls, this returns dataNotType rather than data, and applies no id
        // filter.
        return api.reward(session.userId,data).dataNotType
    }

    override suspend fun eyesightProduct(productId: String): List<EyesightProduct> {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        return api.eyesightProduct(session.userId,productId,data).data
    }

    override suspend fun useLater(rewardId: String): UseLater {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        return api.useLater(session.userId,rewardId,data).data
    }

    override suspend fun myCoupon(): List<MyCoupon> {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        return api.myCoupon(session.userId,data).data
    }

    override suspend fun myCouponById(myCouponId: String): MyCoupon {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        data["id"] = myCouponId
        val response = api.myCoupon(session.userId,data)
        // Ids here are compared directly, without toString, unlike the reward lookups.
        return response.data.find { it.id == myCouponId } ?: throw AppException("MyCoupon", "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25")
    }

    override suspend fun redeemMyCoupon(myCouponId: String): Redeem {
        val data = mutableMapOf<String,String>()
        data["token"] = session.token
        return api.redeemMyCoupon(session.userId,myCouponId,data).data
    }
}
