/*
 * Suspend contract for rewards and a user's coupons: listing them or fetching each by id,
 * obtaining a reward, redeeming a coupon, useLater, and eyesight products for a product id.
 */
package th.co.renratia.data.remote.reward

import com.renratia.mobile.domain.model.RewardParam
import com.renratia.mobile.domain.model.RewardResult
import com.renratia.mobile.service.model.EyesightProduct
import com.renratia.mobile.service.model.MyCoupon
import com.renratia.mobile.service.model.Redeem
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.service.model.UseLater
import th.co.renratia.core.exception.AppException

interface RewardRepository {

    suspend fun listReward(): List<Reward>

    /**
     * Only this method declares AppException, which makes it a checked exception for Java callers;
     * Kotlin callers are not forced to catch it.
     */
    @Throws(AppException::class)
    suspend fun getRewardById(rewardId: String): Reward

    suspend fun myCoupon(): List<MyCoupon>

    suspend fun myCouponById(myCouponId: String): MyCoupon

    suspend fun getReward(param: RewardParam): RewardResult

    suspend fun redeemMyCoupon(myCouponId: String): Redeem

    suspend fun useLater(rewardId: String): UseLater

    suspend fun eyesightProduct(productId: String): List<EyesightProduct>
}
