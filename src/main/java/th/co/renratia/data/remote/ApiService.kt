/*
 * Declares the Retrofit contract for the app's backend. Retrofit generates the implementation at
 * runtime and resolves each relative "0.1/..." path against the base URL it was built with. Every
 * method is a suspend function that returns the response body, converted into the named response
 * class by the configured converter. Most routes take a user id as a path segment, and routes for
 * rewards, coupons, linked accounts, activities and products add a second id. Every method also
 * takes a string map of options; these become query parameters, even on POST, PUT, PATCH and
 * DELETE, except in the password update.
 */
package th.co.renratia.data.remote

import com.renratia.mobile.service.response.ActivityResponse
import com.renratia.mobile.service.response.ActivityStatusResponse
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.BranchResponse
import com.renratia.mobile.service.response.CheckResponse
import com.renratia.mobile.service.response.EyeResponse
import com.renratia.mobile.service.response.EyeSightResponse
import com.renratia.mobile.service.response.EyesightProductResponse
import com.renratia.mobile.service.response.HistoryResponse
import com.renratia.mobile.service.response.HomeResponse
import com.renratia.mobile.service.response.JoinResponse
import com.renratia.mobile.service.response.MyCouponResponse
import com.renratia.mobile.service.response.PhoneResponse
import com.renratia.mobile.service.response.PointCollectExpiryResponse
import com.renratia.mobile.service.response.PointCollectHistoryResponse
import com.renratia.mobile.service.response.PointCollectResponse
import com.renratia.mobile.service.response.PointHistoryResponse
import com.renratia.mobile.service.response.PointResponse
import com.renratia.mobile.service.response.ProductDetailResponse
import com.renratia.mobile.service.response.ProductResponse
import com.renratia.mobile.service.response.PromotionResponse
import com.renratia.mobile.service.response.RedeemResponse
import com.renratia.mobile.service.response.ReminderResponse
import com.renratia.mobile.service.response.RewardResponse
import com.renratia.mobile.service.response.UseLaterResponse
import com.renratia.mobile.service.response.UserResponse
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The methods return bodies rather than Response wrappers, so a non-2xx status makes the suspended
 * call throw retrofit2.HttpException, and a transport failure throws an IOException; callers must
 * handle both.
 */
interface ApiService {

    /**
     * Options become the query string in map iteration order; an empty map sends the POST with no
     * query string and an empty body.
     */
    @POST("0.1/app")
    suspend fun registerApp(@QueryMap options: Map<String, String>): BaseResponse

    @POST("0.1/otp")
    suspend fun otp(@QueryMap options: Map<String, String>): BaseResponse

    /**
     * The result type is PhoneResponse rather than the BaseResponse used by most other calls.
     */
    @GET("0.1/user/available")
    suspend fun checkPhone(@QueryMap options: Map<String, String>): PhoneResponse

    @POST("0.1/user")
    suspend fun createUser(@QueryMap options: Map<String, String>): BaseResponse

    @GET("0.1/user/check")
    suspend fun check(@QueryMap options: Map<String, String>): CheckResponse

    /**
     * Path values are URL-encoded because encoded is not set, so a userId of "a/b" is sent as
     * "a%2Fb" and stays a single segment.
     */
    @PUT("0.1/user/{userId}")
    suspend fun updateUser(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    /**
     * The same route as updateUser; only the HTTP method differs, so the server decides what each
     * one changes.
     */
    @PATCH("0.1/user/{userId}")
    suspend fun patchUser(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    @GET("0.1/user/{userId}")
    suspend fun user(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): UserResponse

    /**
     * The home data sits under the "bnlhome" segment rather than under "user".
     */
    @GET("0.1/bnlhome/{userId}")
    suspend fun getHome(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): HomeResponse

    /**
     * The same path as points below: POST adds a collection and returns PointCollectResponse,
     * while GET reads the balance.
     */
    @POST("0.1/points/{userId}")
    suspend fun collectPoint(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): PointCollectResponse

    @GET("0.1/points/{userId}")
    suspend fun points(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): PointResponse

    @GET("0.1/points/{userId}/history")
    suspend fun historyPoint(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): PointHistoryResponse

    /**
     * This route and the two sibling "history" and "collection_history" routes share the points
     * prefix; each returns its own response type.
     */
    @GET("0.1/points/{userId}/expire")
    suspend fun expiryPoint(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): PointCollectExpiryResponse

    @GET("0.1/points/{userId}/collection_history")
    suspend fun collectHistoryPoint(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): PointCollectHistoryResponse

    @GET("0.1/rewards/{userId}")
    suspend fun reward(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): RewardResponse

    @GET("0.1/rewards/{userId}/history")
    suspend fun rewardHistory(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): HistoryResponse

    /**
     * This POST and the GET in rewardEyesight both take a rewardId, but they live under different
     * prefixes, "rewards" and "rewards-eyesight".
     */
    @POST("0.1/rewards/{userId}/{rewardId}")
    suspend fun redeemReward(
        @Path("userId") userId: String,
        @Path("rewardId") rewardId: String,
        @QueryMap options: Map<String, String>
    ): RedeemResponse

    @GET("0.1/rewards-eyesight/{userId}/{rewardId}")
    suspend fun rewardEyesight(
        @Path("userId") userId: String,
        @Path("rewardId") rewardId: String,
        @QueryMap options: Map<String, String>
    ): EyeSightResponse

    /**
     * Like redeemReward, this POST sends its options as query parameters with an empty body.
     */
    @POST("0.1/uselater/{userId}/{rewardId}")
    suspend fun useLater(
        @Path("userId") userId: String,
        @Path("rewardId") rewardId: String,
        @QueryMap options: Map<String, String>
    ): UseLaterResponse

    @GET("0.1/mycoupon/{userId}")
    suspend fun myCoupon(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): MyCouponResponse

    /**
     * A coupon redemption returns the same RedeemResponse type as a reward redemption.
     */
    @POST("0.1/mycoupon/{userId}/{myCouponId}")
    suspend fun redeemMyCoupon(
        @Path("userId") userId: String,
        @Path("myCouponId") myCouponId: String,
        @QueryMap options: Map<String, String>
    ): RedeemResponse

    /**
     * For example, options {"lang":"th","page":"2"} produce "0.1/branches?lang=th&page=2".
     */
    @GET("0.1/branches")
    suspend fun branches(@QueryMap options: Map<String, String>): BranchResponse

    /**
     * This is the only form-encoded call: FieldMap puts the options in an
     * application/x-www-form-urlencoded body instead of the URL. FormUrlEncoded and FieldMap must
     * be used together, or Retrofit rejects the method.
     */
    @FormUrlEncoded
    @PUT("0.1/user/{userId}/password")
    suspend fun updatePassword(
        @Path("userId") userId: String,
        @FieldMap options: Map<String, String>
    ): BaseResponse

    @POST("0.1/user/recover")
    suspend fun recover(@QueryMap options: Map<String, String>): BaseResponse

    /**
     * Linking and unlinking use the same path and differ only by POST and DELETE.
     */
    @POST("0.1/linelink/{userId}/{lineId}")
    suspend fun linkLine(
        @Path("userId") userId: String,
        @Path("lineId") lineId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    @DELETE("0.1/linelink/{userId}/{lineId}")
    suspend fun unlinkLine(
        @Path("userId") userId: String,
        @Path("lineId") lineId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    @POST("0.1/facebooklink/{userId}/{fbId}")
    suspend fun linkFB(
        @Path("userId") userId: String,
        @Path("fbId") fbId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    @DELETE("0.1/facebooklink/{userId}/{fbId}")
    suspend fun unlinkFB(
        @Path("userId") userId: String,
        @Path("fbId") fbId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    /**
     * The login calls return a plain BaseResponse, so any result data must come through that type.
     */
    @POST("0.1/linelogin")
    suspend fun loginLine(@QueryMap options: Map<String, String>): BaseResponse

    @POST("0.1/facebooklogin")
    suspend fun loginFacebook(@QueryMap options: Map<String, String>): BaseResponse

    @POST("0.1/login")
    suspend fun login(@QueryMap options: Map<String, String>): BaseResponse

    @GET("0.1/eyesight/{userId}")
    suspend fun showEyeInfo(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): EyeResponse

    /**
     * Uses PUT on the path that showEyeInfo reads with GET.
     */
    @PUT("0.1/eyesight/{userId}")
    suspend fun updateEyeInfo(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): BaseResponse

    /**
     * Joining is a POST on "activities/{userId}/{activityId}", but the status check adds a
     * "status" segment before the user id.
     */
    @POST("0.1/activities/{userId}/{activityId}")
    suspend fun joinActivity(
        @Path("userId") userId: String,
        @Path("activityId") activityId: String,
        @QueryMap options: Map<String, String>
    ): JoinResponse

    @GET("0.1/activities/status/{userId}/{activityId}")
    suspend fun activityStatus(
        @Path("userId") userId: String,
        @Path("activityId") activityId: String,
        @QueryMap options: Map<String, String>
    ): ActivityStatusResponse

    @GET("0.1/activities/{userId}")
    suspend fun activities(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): ActivityResponse

    /**
     * A product detail needs no user id, unlike eyesightProduct, which puts one before the
     * productId.
     */
    @GET("0.1/products/{productId}")
    suspend fun productDetail(
        @Path("productId") productId: String,
        @QueryMap options: Map<String, String>
    ): ProductDetailResponse

    @GET("0.1/products")
    suspend fun products(@QueryMap options: Map<String, String>): ProductResponse

    @GET("0.1/eyesight-product/{userId}/{productId}")
    suspend fun eyesightProduct(
        @Path("userId") userId: String,
        @Path("productId") productId: String,
        @QueryMap options: Map<String, String>
    ): EyesightProductResponse

    /**
     * Returns the same ProductResponse type as products, under a separate "productsqr" path.
     */
    @GET("0.1/productsqr")
    suspend fun productQR(@QueryMap options: Map<String, String>): ProductResponse

    @GET("0.1/promotions")
    suspend fun promotions(@QueryMap options: Map<String, String>): PromotionResponse

    /**
     * The path variable is named productId even though the route is under "promotions", and the
     * body is read as a plain BaseResponse.
     */
    @GET("0.1/promotions/{productId}")
    suspend fun promotionDetail(@Path("productId") productId: String, @QueryMap options: Map<String, String>): BaseResponse

    @POST("0.1/share/reward/{userId}")
    suspend fun shareReward(@Path("userId") userId: String, @QueryMap options: Map<String, String>): BaseResponse

    /**
     * Listing and creating reminders share this path and differ only by GET and POST.
     */
    @GET("0.1/reminders/{userId}")
    suspend fun reminders(@Path("userId") userId: String, @QueryMap options: Map<String, String>): ReminderResponse

    @POST("0.1/reminders/{userId}")
    suspend fun createReminder(@Path("userId") userId: String, @QueryMap options: Map<String, String>): BaseResponse

    /**
     * The argument named userId fills the {reminderId} segment, so this path holds a reminder's id
     * rather than a user's.
     */
    @DELETE("0.1/reminders/{reminderId}")
    suspend fun removeReminder(@Path("reminderId") userId: String, @QueryMap options: Map<String, String>): BaseResponse

}
