/*
 * Declares the backend's HTTP endpoints for Retrofit. Each method returns an unexecuted Call, and
 * no request is sent until the caller runs execute or enqueue. Every path starts with 0.1 and is
 * resolved against the base URL of the Retrofit instance that builds this interface. Path values
 * are percent-encoded, so a value containing a slash stays within a single segment. Only
 * updatePassword sends form fields and only redeem sends a body; every other parameter map goes
 * into the query string, even for POST, PUT, PATCH and DELETE. Responses are turned into the
 * response classes by that instance's converter.
 */
package com.renratia.mobile.service

import com.renratia.mobile.service.model.EyesightProduct
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.BranchResponse
import com.renratia.mobile.service.response.CheckResponse
import com.renratia.mobile.service.response.EyeResponse
import com.renratia.mobile.service.response.EyeSightResponse
import com.renratia.mobile.service.response.HistoryResponse
import com.renratia.mobile.service.response.HomeResponse
import com.renratia.mobile.service.response.PhoneResponse
import com.renratia.mobile.service.response.PointCollectResponse
import com.renratia.mobile.service.response.PointHistoryResponse
import com.renratia.mobile.service.response.PointResponse
import com.renratia.mobile.service.response.ProductDetailResponse
import com.renratia.mobile.service.response.ProductResponse
import com.renratia.mobile.service.response.PromotionResponse
import com.renratia.mobile.service.response.RedeemResponse
import com.renratia.mobile.service.response.RewardResponse
import com.renratia.mobile.service.response.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BNLService {

    @GET("0.1/bnlhome/{userId}")
    fun getHome(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<HomeResponse>

    @GET("0.1/products")
    fun product(@QueryMap options: Map<String, String?>): Call<ProductResponse>

    @GET("0.1/products/{productId}")
    fun productDetail(@Path("productId") productId: String, @QueryMap options: Map<String, String>): Call<ProductDetailResponse>

    /**
     * Parses into ProductResponse just as product does; the two calls differ only in path.
     */
    @GET("0.1/productsqr")
    fun productQR(@QueryMap options: Map<String, String?>): Call<ProductResponse>

    @POST("0.1/linelogin")
    fun loginLine(@QueryMap options: Map<String, String>): Call<BaseResponse>

    /**
     * The same path serves linking and unlinking: POST links here and DELETE unlinks in
     * unlinkLine.
     */
    @POST("0.1/linelink/{userId}/{lineId}")
    fun linkLine(@Path("userId") userId: String, @Path("lineId") lineId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    @DELETE("0.1/linelink/{userId}/{lineId}")
    fun unlinkLine(@Path("userId") userId: String, @Path("lineId") lineId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    @GET("0.1/user/available")
    fun checkPhone(@QueryMap options: Map<String, String>): Call<PhoneResponse>

    @POST("0.1/user")
    fun createUser(@QueryMap options: Map<String, String>): Call<BaseResponse>

    @GET("0.1/user/{userId}")
    fun user(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<UserResponse>

    /**
     * Like product, the String? values must not include null, or Retrofit throws
     * IllegalArgumentException when the call is built.
     */
    @PATCH("0.1/user/{userId}")
    fun patchUser(@Path("userId") userId: String, @QueryMap options: Map<String, String?>): Call<BaseResponse>

    @POST("0.1/facebooklogin")
    fun loginFacebook(@QueryMap options: Map<String, String>): Call<BaseResponse>

    /**
     * Follows the LINE pair, so POST here links and DELETE on the same path in unlinkFB unlinks.
     */
    @POST("0.1/facebooklink/{userId}/{fbId}")
    fun linkFB(@Path("userId") userId: String, @Path("fbId") fbId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    @DELETE("0.1/facebooklink/{userId}/{fbId}")
    fun unlinkFB(@Path("userId") userId: String, @Path("fbId") fbId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    /**
     * A GET on this path reads points, and collectPoint sends a POST to the same path.
     */
    @GET("0.1/points/{userId}")
    fun point(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<PointResponse>

    @GET("0.1/points/{userId}/history")
    fun historyPoint(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<PointHistoryResponse>

    @GET("0.1/eyesight/{userId}")
    fun showEyeInfo(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<EyeResponse>

    @PUT("0.1/eyesight/{userId}")
    fun updateEyeInfo(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    @GET("0.1/rewards/{userId}")
    fun reward(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<RewardResponse>

    /**
     * Uses the rewards-eyesight prefix rather than rewards, and both path values go into separate
     * segments.
     */
    @GET("0.1/rewards-eyesight/{userId}/{rewardId}")
    fun rewardEyesight(@Path("userId") userId: String, @Path("rewardId") rewardId: String, @QueryMap options: Map<String, String>): Call<EyeSightResponse>

    /**
     * The list is serialized by the configured converter and sent as the request body. Retrofit
     * throws IllegalArgumentException if the body argument itself is null, although null elements
     * inside the list are passed on to the converter. Null map values are rejected as in product.
     */
    @POST("0.1/rewards/{userId}/{rewardId}")
    fun redeem(@Path("userId") userId: String, @Path("rewardId") rewardId: String, @QueryMap options: Map<String, String?>,
               @Body body: List<EyesightProduct?>?): Call<RedeemResponse>

    @POST("0.1/share/reward/{userId}")
    fun shareReward(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    @GET("0.1/rewards/{userId}/history")
    fun history(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<HistoryResponse>

    @GET("0.1/user/check")
    fun check(@QueryMap options: Map<String, String>): Call<CheckResponse>

    @POST("0.1/user/recover")
    fun recover(@QueryMap options: Map<String, String>): Call<BaseResponse>

    @GET("0.1/branches")
    fun branch(@QueryMap options: Map<String, String>): Call<BranchResponse>

    @GET("0.1/promotions")
    fun promotion(@QueryMap options: Map<String, String>): Call<PromotionResponse>

    /**
     * Unlike promotion, this call parses into BaseResponse rather than PromotionResponse.
     */
    @GET("0.1/promotions/{productId}")
    fun promotionDetail(@Path("productId") productId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>

    @POST("0.1/points/{userId}")
    fun collectPoint(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<PointCollectResponse>

    @POST("0.1/login")
    fun login(@QueryMap options: Map<String, String>): Call<BaseResponse>

    @POST("0.1/otp")
    fun otp(@QueryMap options: Map<String, String>): Call<BaseResponse>

    @POST("0.1/app")
    fun registerApp(@QueryMap options: Map<String, String>): Call<BaseResponse>

    /**
     * Password changes go to their own sub-path, in the form body and not the URL. Profile fields
     * go through updateUser.
     */
    @FormUrlEncoded
    @PUT("0.1/user/{userId}/password")
    fun updatePassword(@Path("userId") userId: String, @FieldMap options: Map<String, String>): Call<BaseResponse>

    /**
     * Sends PUT to the same path that patchUser sends PATCH to; the map goes into the query string
     * and its type allows no null values.
     */
    @PUT("0.1/user/{userId}")
    fun updateUser(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<BaseResponse>
}
