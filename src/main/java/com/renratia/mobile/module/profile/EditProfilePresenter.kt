/*
 * Sends the edit-profile screen's requests to the server: linking and unlinking Facebook and Line
 * accounts, patching the user record, and checking a phone number. The Context passed in also
 * serves as the view. Each public method shows loading, builds a string map holding a token,
 * enqueues one asynchronous Retrofit call, then hides loading and routes the result to a matching
 * view callback. Facebook linking has two stages: getProfileFB reads names and a picture URI from
 * the SDK's current profile, waiting for the profile if needed, then hands them to linkFB. Every
 * request except checkPhone reads BnlApplication.userId and token, so both must be set before
 * those calls.
 */
package com.renratia.mobile.module.profile

import android.content.Context
import android.text.TextUtils
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.model.User
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PhoneResponse
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileTracker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

/**
 * The context must implement EditProfileView. It is also kept so that onFailure handlers can build
 * localized error text from it.
 */
class EditProfilePresenter(private val context: Context) {
    private val view: EditProfileView
    private val service: BNLService

    init {
        // This unchecked cast throws ClassCastException during construction if the Context does
        // not implement EditProfileView.
        this.view = context as EditProfileView
        // Each presenter creates its own service proxy from the shared Retrofit instance. Each
        // request reads the user id and token from BnlApplication when that request is built, not
        // when the presenter is constructed.
        this.service = BnlApplication.retrofit.create(BNLService::class.java)
    }

    fun getProfileFB(accessToken: AccessToken) {
        view.showLoading()
        // The fetch runs asynchronously, so the current profile may still be null right after a
        // fresh login. In that case the tracker branch below waits for it.
        Profile.fetchProfileForCurrentAccessToken()
        if (Profile.getCurrentProfile() != null) {
            val firstName = Profile.getCurrentProfile()?.firstName ?: ""
            val lastName = Profile.getCurrentProfile()?.lastName ?: ""
            // The picture URI is requested at 200 by 200 pixels and sent as its string form.
            val imagePath = Profile.getCurrentProfile()?.getProfilePictureUri(200, 200).toString()
            linkFB(accessToken.userId, firstName, lastName, imagePath)
        } else {
            // Profile not loaded yet: wait for it, then link
            object : ProfileTracker() {
                /**
                 * stopTracking runs first, so this tracker handles a single profile change and
                 * issues one link request.
                 */
                override fun onCurrentProfileChanged(oldProfile: Profile?, profile: Profile?) {
                    stopTracking()
                    // The new profile is stored so that the reads below see it. A null profile
                    // gives empty first and last names.
                    Profile.setCurrentProfile(profile)

                    val firstName = Profile.getCurrentProfile()?.firstName ?: ""
                    val lastName = Profile.getCurrentProfile()?.lastName ?: ""
                    val imagePath = Profile.getCurrentProfile()?.getProfilePictureUri(200, 200).toString()
                    linkFB(accessToken.userId, firstName, lastName, imagePath)
                }
            }.startTracking()
        }
    }

    /**
     * The Facebook id goes as its own argument beside the map. Email, birthday and gender are
     * always sent as empty strings, and only names and the picture carry data.
     */
    fun linkFB(fbId: String, first: String, last: String, imagePath: String) {
        view.showLoading()
        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.token
        map[Param.firstname.name] = first
        map[Param.lastname.name] = last
        map[Param.email.name] = ""
        map[Param.birthday.name] = ""
        map[Param.gender.name] = ""
        map[Param.imagePath.name] = imagePath
        service.linkFB(BnlApplication.userId, fbId, map).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                view.hideLoading()
                // Only status 200 counts as success. Any other code, even 201 or 204, takes the
                // error branch.
                if (response.code() == 200) {
                    view.onLinkFacebookSuccess(response.body())
                } else {
                    // A null error body makes the !! throw, and a body that getErrorResponse
                    // cannot parse also ends in this catch. Either way the view gets a fixed
                    // message instead of onError.
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("link", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            // This runs on transport failures such as no network or a timeout, not on HTTP error
            // codes. ServiceHelper.handlerError turns the throwable into the text shown.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }

    /**
     * This follows the same request and response pattern as linkFB, but sends a display name and
     * picture URL. Errors carry the same "link" tag as Facebook, so the view cannot tell the two
     * apart by tag alone.
     */
    fun linkLine(lineId: String, display: String, pictureURL: String) {
        view.showLoading()
        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.token
        map[Param.displayName.name] = display
        map[Param.pictureURL.name] = pictureURL
        service.linkLine(BnlApplication.userId, lineId, map).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                view.hideLoading()
                if (response.code() == 200) {
                    view.onLinkLineSuccess(response.body())
                } else {
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("link", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }

    /**
     * Only the token goes in the map. The Facebook id and user id identify the link to remove, and
     * errors are tagged "unlink".
     */
    fun unlinkFB(fbId: String) {
        view.showLoading()
        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.token
        service.unlinkFB(BnlApplication.userId, fbId, map).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                view.hideLoading()
                if (response.code() == 200) {
                    view.onUnlinkFacebookSuccess(response.body())
                } else {
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("unlink", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }

    /**
     * This mirrors unlinkFB for a Line id and reports success through onUnlinkLineSuccess.
     */
    fun unlinkLine(lineId: String) {
        view.showLoading()
        val map = HashMap<String, String>()
        map[Param.token.name] = BnlApplication.token
        service.unlinkLine(BnlApplication.userId, lineId, map)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    view.hideLoading()
                    if (response.code() == 200) {
                        view.onUnlinkLineSuccess(response.body())
                    } else {
                        try {
                            val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                            view.onError("unlink", response.code(), error)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                        }

                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    view.hideLoading()
                    view.showMessage(ServiceHelper.handlerError(context, t))
                }
            })
    }

    /**
     * The map allows null values, so any User field left null is put into the request as null
     * rather than skipped, except for gender and consent.
     */
    fun updateUser(user: User) {
        view.showLoading()
        val map = HashMap<String, String?>()
        map[Param.token.name] = BnlApplication.token
        map[Param.citizen_id.name] = user.citizen_id
        map[Param.address_house_number.name] = user.address_house_number
        map[Param.address_house_detail.name] = user.address_house_detail
        map[Param.address_postal_code.name] = user.address_postal_code
        map[Param.address_province.name] = user.address_province
        map[Param.address_district.name] = user.address_district
        map[Param.address_subdistrict.name] = user.address_subdistrict
        map[Param.address_road.name] = user.address_road
        // A null or empty gender is left out of the map entirely instead of being sent blank.
        if (!TextUtils.isEmpty(user.gender)) {
            map[Param.gender.name] = user.gender
        }
        map[Param.first_name.name] = user.first_name
        map[Param.last_name.name] = user.last_name
        map[Param.birthday.name] = user.birthday
        map[Param.phone.name] = user.phone
        map[Param.email.name] = user.email
        // consent is copied to a local val so the null check smart-casts it for the map put.
        val consent = user.consent
        if (consent != null) {
            // This key is a literal string, unlike the Param enum names used for the other fields.
            map["consent"] = consent
        }
        service.patchUser(BnlApplication.userId, map).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                view.hideLoading()
                if (response.code() == 200) {
                    // The view receives the User object that was sent, so it can update its own
                    // state without parsing the response body.
                    view.onUpdateSuccess(response.body(), user)
                } else {
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("update-user", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }

    fun checkPhone(phone: String) {
        view.showLoading()
        val map = HashMap<String, String>()
        // This request uses the app-level token instead of the user token and puts no user id in
        // the path. It therefore does not depend on BnlApplication.userId.
        map[Param.token.name] = BnlApplication.appToken
        map[Param.phone.name] = phone
        service.checkPhone(map).enqueue(object : Callback<PhoneResponse> {
            override fun onResponse(call: Call<PhoneResponse>, response: Response<PhoneResponse>) {
                view.hideLoading()
                if (response.code() == 200) {
                    view.onCheckPhoneSuccess(response.body())
                } else {
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        // Errors are tagged "check". A 200 response goes to onCheckPhoneSuccess
                        // with a body that may be null.
                        view.onError("check", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            override fun onFailure(call: Call<PhoneResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }

    /**
     * The Context given to the presenter implements this interface. onError receives a tag naming
     * the operation ("link", "unlink", "update-user" or "check"), the HTTP status code and the
     * parsed error body. Success callbacks take nullable bodies because Retrofit's body() can
     * return null even on a 200 response.
     */
    interface EditProfileView : BaseView {
        fun onLinkFacebookSuccess(response: BaseResponse?)
        fun onLinkLineSuccess(response: BaseResponse?)
        fun onUnlinkFacebookSuccess(response: BaseResponse?)
        fun onUnlinkLineSuccess(response: BaseResponse?)
        fun onUpdateSuccess(response: BaseResponse?, user: User)
        fun onCheckPhoneSuccess(response: PhoneResponse?)
        fun onError(service: String, code: Int, response: BaseResponse?)
    }
}
