package com.renratia.mobile

import com.renratia.mobile.domain.error.mapToError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import th.co.renratia.core.exception.AppException

@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {

    /** The failure a call ends in, mapped as the screens map it. */
    private suspend fun failure(call: suspend () -> Any): AppException {
        // Only an HttpException is mapped; any other throwable escapes and fails the test as an
        // error.
        try {
            call()
        } catch (e: HttpException) {
            return e.mapToError()
        }
        // Reached only when the call returns normally; the throw after fail satisfies the return
        // type.
        fail("the call succeeded")
        throw AssertionError()
    }

    /**
     * Through the app's ApiService: a device registers, a member signs up with the OTP and logs in,
     * collects points with a product code and activity stamps, and redeems a reward (points drop,
     * the history shows it); then the errors the screens branch on.
     */
    @Test
    fun memberSignsUpLogsInCollectsAndRedeems() = runBlocking {
        val api = TestBackend.api
        val app = mapOf("token" to api.registerApp(mapOf("device_info" to """{"device_udid":"backend-test"}""")).token!!)
        // A fresh phone per run from the clock: nanoTime 1234567890123456 gives 1234567890123
        // microseconds, mod 10^8 is 67890123, phone 0767890123; padStart keeps leading zeros.
        val phone = "07" + (System.nanoTime() / 1000 % 100_000_000).toString().padStart(8, '0')
        val ref = api.otp(app + ("phone" to phone)).otpRef!!
        assertTrue(api.checkPhone(app + ("phone" to phone)).data!!.isAvailable)
        // lastOtp reads the code the test server issued for this phone.
        api.createUser(app + mapOf("first_name" to "Backend", "last_name" to "Test", "password" to "pass1234",
            "phone" to phone, "email" to "$phone@example.com", "otp_ref" to ref, "otp_code" to TestBackend.server.lastOtp(phone)!!))
        val login = api.login(app + ("username" to phone) + ("password" to "pass1234"))
        val user = login.id!!
        val auth = mapOf("token" to login.token!!)

        val collected = api.collectPoint(user, auth + ("code" to "PV2-0001")).data!!
        val earned = collected.points + (collected.popupPoint?.toInt() ?: 0)   // a campaign product adds a bonus
        assertEquals(earned, api.points(user, auth).data[0].points)
        api.joinActivity(user, "1", auth)
        api.collectPoint(user, auth + ("code" to "STAMP-1-A"))
        api.collectPoint(user, auth + ("code" to "STAMP-1-B"))
        // The two stamps of activity 1 together add 10 points.
        assertEquals(earned + 10, api.points(user, auth).data[0].points)

        assertTrue(api.redeemReward(user, "1", auth).data.code!!.isNotEmpty())
        // Reward 1 costs 50 points.
        assertEquals(earned + 10 - 50, api.points(user, auth).data[0].points)
        assertEquals("Discount 100 THB", api.rewardHistory(user, auth).data[0].reward!!.title)

        // Reward 2 costs more than the balance left.
        val notEnough = failure { api.redeemReward(user, "2", auth) }
        assertEquals(listOf("400", "Not enough point"), listOf(notEnough.code, notEnough.msg))
        val badToken = failure { api.points(user, mapOf("token" to "bad")) }
        assertEquals("401", badToken.code)
        val wrongPassword = failure { api.login(app + ("username" to phone) + ("password" to "wrong999")) }
        assertEquals(listOf("401", "Invalid credential"), listOf(wrongPassword.code, wrongPassword.msg))
    }
}
