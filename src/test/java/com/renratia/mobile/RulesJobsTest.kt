package com.renratia.mobile

import com.google.gson.Gson
import com.renratia.mobile.domain.error.mapToError
import com.renratia.mobile.domain.usecase.point.GetPointUseCase
import com.renratia.mobile.service.response.RewardResponse
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.utils.toCurrencyNoDigit
import com.renratia.mobile.utils.toDisplayMonth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import th.co.renratia.app.BnlApplication
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.CoroutinesDispatcher
import th.co.renratia.data.remote.point.PointRepositoryImp
import th.co.renratia.data.session.AppSession

@RunWith(RobolectricTestRunner::class)
class RulesJobsTest {

    /**
     * Now plus h hours, 3,600,000 ms each, in the default zone; inHours(-1) is one hour ago.
     */
    private fun inHours(h: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + h * 3_600_000))

    /** The reward list keeps what the expiry rules allow, in reverse of the server's order. */
    @Test
    fun rewardListKeepsOnlyWhatTheExpiryRulesAllow() {
        fun r(id: Int, type: String, redeem: String, status: String, expiry: String?) =
            mapOf("id" to id, "type" to type, "redeem_type" to redeem, "status" to status, "expiry_date" to expiry)
        val rewards = listOf(
            r(1, "quota", "barcode", "available", inHours(72)),
            r(2, "quota", "barcode", "available", inHours(-1)),         // expired
            r(3, "quota", "barcode", "available", null),                // no expiry: never expires
            r(4, "trial", "purchase", "available", inHours(-24)),       // trial ignores expiry
            r(5, "birthday", "complimentary", "redeemed", inHours(72)), // redeemed birthday stays
            r(6, "quota", "barcode", "redeemed", inHours(72)),          // other redeemed rewards go
            r(7, "wager", "wager", "available", inHours(72)),           // wagering still open
            r(8, "wager", "wager", "available", inHours(12)),           // last day: closed to new wagers
            r(9, "wager", "wager", "wagering", inHours(12)),            // ...but shown to those who wagered
            r(10, "wager", "wager", "wagering", inHours(-1)))
        // A round trip through Gson so RewardResponse parses as it would from the server.
        val response = Gson().fromJson(Gson().toJson(mapOf("success" to true, "data" to rewards)), RewardResponse::class.java)

        // Reversed server order, dropping 2 (expired), 6 (redeemed, not birthday), 8 (last day,
        // not wagered) and 10 (past expiry).
        assertEquals(listOf(9, 7, 5, 4, 3, 1), response.dataNotType.map { it.id })
        // True within the last day (12 hours left), false with 72 hours left.
        assertTrue(Utils.isInExpire(inHours(12)))
        assertFalse(Utils.isInExpire(inHours(72)))
    }

    /** Dates show with Thai months and the Buddhist year; points with thousands separators. */
    @Test
    fun screensShowThaiDatesAndGroupedNumbers() {
        // The Buddhist year is 2020 + 543 = 2563; a time part is ignored.
        assertEquals("26 ม.ค. 2563", Utils.dateReward("2020-01-26 10:30:00"))
        assertEquals("26 ม.ค. 2563", Utils.dateReward("2020-01-26"))
        assertEquals("26 มกราคม 2563", Utils.dateRewardFull("2020-01-26"))
        // Input is month-year; 2025 + 543 = 2568.
        assertEquals("มีนาคม 2568", "03-2025".toDisplayMonth())
        assertEquals("12,500", Utils.changeFormat("12500"))
        assertEquals("1,200", "1200".toCurrencyNoDigit())
    }

    /** The registration, password and profile forms refuse weak passwords and bad citizen ids. */
    @Test
    fun formsCheckPasswordsAndCitizenIds() {
        assertTrue(Utils.validate("abcd1234"))
        // No digit.
        assertFalse(Utils.validate("abcdefgh"))
        // Letters and digits, but only six characters.
        assertFalse(Utils.validate("abc123"))
        // Thai id check digit: weighted sum 13+12+9+6 = 40, 40 mod 11 = 7, 11 - 7 = 4.
        assertTrue(Utils.checkPersonId("1100100100004"))
        assertFalse(Utils.checkPersonId("1100100100001"))
        // Twelve digits are refused.
        assertFalse(Utils.checkPersonId("110010010000"))
    }

    /** A use case emits Loading, then Success, or an Error that maps to the backend's status and message. */
    @Test
    fun useCaseEmitsLoadingThenSuccessOrTheMappedBackendError() {
        TestBackend.signIn()
        val useCase = GetPointUseCase(CoroutinesDispatcher(), PointRepositoryImp(AppSession(), TestBackend.api))

        // toList collects until the flow completes: Loading, then one result.
        val ok = runBlocking { useCase(Unit).toList() }
        assertTrue(ok[0] is ResultState.Loading)
        // A new member starts with 0 points.
        assertEquals(0, (ok[1] as ResultState.Success).data.points)

        // The backend refuses this token with 401 and "token_invalid".
        BnlApplication.token = "expired"
        val failed = runBlocking { useCase(Unit).toList() }
        assertTrue(failed[0] is ResultState.Loading)
        val error = (failed[1] as ResultState.Error).throwable.mapToError()
        assertEquals("401", error.code)
        assertEquals("token_invalid", error.msg)
    }
}
