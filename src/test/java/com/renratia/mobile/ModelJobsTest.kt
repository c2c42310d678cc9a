/*
 * Checks, against the test backend, that API answers parse into the app's models and that two
 * Parceler-wrapped models keep their fields across a Bundle. The single test signs in, then calls
 * endpoints through TestBackend.api and reads a few others raw over HttpURLConnection, parsing
 * them with Gson the way screens that read Volley text do. The calls run in a set order because
 * later answers depend on earlier writes: joining activity 1 before collecting its stamp, creating
 * a reminder before listing it, checking in before reading the check-in history, and joining
 * activity 2 before redeeming reward 8.
 */
package com.renratia.mobile

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.renratia.mobile.service.model.RedeemHistory
import com.renratia.mobile.service.response.CheckInHistoryResponse
import com.renratia.mobile.service.response.CheckResponse
import com.renratia.mobile.service.response.TrialResponse
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import th.co.renratia.app.BnlApplication

/**
 * The Robolectric runner supplies real Bundle and Parcel behaviour and the application object that
 * holds the token and user id.
 */
@RunWith(RobolectricTestRunner::class)
class ModelJobsTest {

    /** Puts a wrapper in a Bundle, writes the Bundle to a Parcel and reads it back, as a screen change does. */
    private fun throughBundle(wrapped: Parcelable): Parcelable {
        val parcel = Parcel.obtain()
        // The whole Bundle is marshalled, not just the wrapper, so the wrapper goes through the
        // same write path as saved instance state.
        Bundle().apply { putParcelable("x", wrapped) }.writeToParcel(parcel, 0)
        // Rewinds to the start, or readBundle would read past the data just written.
        parcel.setDataPosition(0)
        // The class loader lets the Bundle find the Parceler wrapper classes when it unmarshals
        // them.
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        return bundle.getParcelable("x")!!
    }

    /** The raw answer of a call the app makes through Volley and parses with Gson(). */
    private fun raw(method: String, path: String): String {
        // The token goes in the query string, the same value the other calls pass in their auth
        // map.
        val connection = URL(TestBackend.server.url() + path + "?token=" + BnlApplication.token).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Reading the input stream is what sends the request, so the method must be set before
        // this line.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * The backend's answers parse into the new models (through ApiService's own converter, or Gson() where
     * the screen reads Volley text), and a redeemed reward with its Reward, and the register screen's
     * member data, survive a Bundle through their Parceler wrappers.
     */
    @Test
    fun backendAnswersParseAndWrappedModelsSurviveABundle() = runBlocking {
        // Must come first: it sets the token and user id that the next three lines read.
        TestBackend.signIn()
        val api = TestBackend.api
        val user = BnlApplication.userId
        val auth = mapOf("token" to BnlApplication.token)

        val product = api.products(auth).data.first { it.id == 1 }
        assertEquals(listOf("SofLens 59", "30", "lens"), listOf(product.title, product.points, product.type))
        assertTrue(api.productDetail("1", auth).data!!.branch_description!!.contains("30 points"))
        assertNotNull(api.promotions(auth).data[0].end_date)
        // Map plus pair builds a new map, so auth itself stays token-only for the later calls.
        val branch = api.branches(auth + ("location" to "13.7563,100.5018") + ("radius" to "10")).data!!.first { it.id == 1 }
        assertEquals(LatLng(13.7462, 100.5347), branch.getPosition())
        assertEquals("Siam Paragon", branch.title)

        assertTrue(api.joinActivity(user, "1", auth).data.description!!.isNotEmpty())
        // The stamp code belongs to activity 1 and is collected only after the join on the line
        // above.
        val collected = api.collectPoint(user, auth + ("code" to "STAMP-1-A")).data!!
        assertEquals(listOf<Any?>(5, "activity", "Stamp rally"), listOf(collected.points, collected.type, collected.product!!.title))
        // One status per stamp: the first is collected and the other two are not.
        assertEquals(listOf(1, 0, 0), api.activityStatus(user, "1", auth).data.result.map { it.status })
        assertEquals("joined", api.activities(user, auth).data.first { it.id == "1" }.status)
        assertEquals(5, api.points(user, auth).data[0].points)
        assertEquals("Stamp rally", api.historyPoint(user, auth).data[0].product!!.title)

        // The backend derives the end date from start_date: for product 4 starting 2024-01-01, the
        // reminder read back ends on 2024-01-31.
        api.createReminder(user, auth + ("product_id" to "4") + ("start_date" to "2024-01-01"))
        val reminder = api.reminders(user, auth).data[0]
        assertEquals(listOf("2024-01-31", "SofLens 59"), listOf(reminder.end_date, reminder.product!!.title))

        // This check-in's answer is ignored. It is what leaves 3 of the monthly four in the
        // history read next.
        raw("POST", "0.1/branches/1/checkin/$user")
        val checkIns = Gson().fromJson(raw("GET", "0.1/branches/checkin/$user"), CheckInHistoryResponse::class.java).data!!
        assertEquals(3, checkIns.amount_left) // four a month
        assertEquals("Siam Paragon", checkIns.branches[0].title)
        // The trial answer groups branches under tags, each with a tag_name and its member
        // branches.
        val trial = Gson().fromJson(raw("GET", "0.1/branches/trial/$user"), TrialResponse::class.java).branch
        assertEquals("Bangkok", trial[0].tag_name)
        assertEquals(1, trial[0].tag_member[0].branch_id)

        // Joins activity 2 before redeeming reward 8, the activity gift whose title the round trip
        // checks.
        api.joinActivity(user, "2", auth)
        val redeemed = api.redeemReward(user, "8", auth).data
        assertNotNull(redeemed.reward!!.code_expiry_date)
        val history = api.rewardHistory(user, auth).data[0]
        // The history entry makes the full trip through wrap, Bundle and unwrap, and must keep the
        // code from the redeem answer, its own createdAt and its nested Reward's title.
        val back = Parcels.unwrap<RedeemHistory>(throughBundle(Parcels.wrap(history)))
        assertEquals(listOf(redeemed.code, history.createdAt, "Activity gift: join and claim"),
            listOf(back.code, back.createdAt, back.reward!!.title))

        // The register screen's member data is parsed from a literal answer, not from the backend.
        val check = Gson().fromJson("""{"success":true,"data":{"first_name":"Somchai","last_name":"Jaidee","mobile":"0812345678"}}""",
            CheckResponse::class.java).data!!
        val member = Parcels.unwrap<CheckResponse.DataBean>(throughBundle(Parcels.wrap(check)))
        assertEquals(listOf("Somchai", "Jaidee", "0812345678"), listOf(member.first_name, member.last_name, member.mobile))
    }
}
