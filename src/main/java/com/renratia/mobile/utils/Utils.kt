package com.renratia.mobile.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Shared helpers of the screens: message dialogs, Thai date and number texts, reward expiry
 * checks, form checks and barcode/QR images.
 *
 * Dates from the server read as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" and show with Thai month
 * names and the Buddhist year, for example "26 ม.ค. 2563" or "26 มกราคม 2563"; a text that does
 * not read as a date is shown as it came.
 */
object Utils {

    const val FACEBOOK_URL = "https://facebook.example/lensclub"

    /**
     * Full Thai month names, index 0 for January.
     */
    val mountFull = arrayOf(
        "มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน",
        "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"
    )

    /**
     * Index 0 is January, matching Calendar.MONTH, which is zero-based.
     */
    private val mountShort = arrayOf(
        "ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.",
        "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."
    )

    /**
     * 86,400,000 ms. The L makes products such as dayNoti * DAY Long arithmetic.
     */
    private const val DAY = 24 * 60 * 60 * 1000L

    // ---- dialogs ----

    /**
     * A message with one OK button; listener, when given, runs on OK.
     */
    fun showDialoglistener(
        context: Context?,
        message: String?,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // A null context shows nothing and does not throw.
        context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("ตกลง", listener)
            .show()
    }

    /**
     * A titled message with one OK button, for example the reason a form was refused.
     */
    fun showDialog(context: Context, title: String, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("ตกลง", null)
            .show()
    }

    /**
     * A question: listener runs on OK, cancel only closes the dialog.
     */
    fun showDialog(context: Context, message: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("ตกลง", listener)
            .setNegativeButton("ยกเลิก", null)
            .show()
    }

    /**
     * A message that cannot be dismissed except by its OK button, which runs listener.
     */
    fun showForceDialog(context: Context, message: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("ตกลง", listener)
            .show()
    }

    /**
     * A titled message whose action button reads button and runs listener; cancel closes it.
     */
    fun showDeliveryDialog(
        context: Context,
        title: String,
        message: String,
        button: String,
        listener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button, listener)
            .setNegativeButton("ยกเลิก", null)
            .show()
    }

    /**
     * After a check-in: the first button opens the rewards, the second shares on Facebook.
     */
    fun showShareDialog(
        context: Context,
        message: String,
        rewardListener: DialogInterface.OnClickListener,
        shareListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("ดูของรางวัล", rewardListener)
            .setNegativeButton("แชร์", shareListener)
            .show()
    }

    /**
     * A loading dialog with nothing to see, for when another spinner is already on screen; it
     * still holds back touches until dismissed.
     */
    fun initGone(context: Context, cancelable: Boolean): Dialog {
        // No content view is set, so nothing is drawn.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the dim means the screen behind stays undarkened.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    // ---- dates ----

    private fun parse(date: String?): Date? {
        // Null or empty input gives null; the public callers then fall back to the raw text.
        if (date.isNullOrEmpty()) return null
        return try {
            // A new SimpleDateFormat is created on each call because the class is not thread-safe.
            // Date-only text fails this pattern and falls through to the next one.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date)
        } catch (e: ParseException) {
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * The calendar uses the device time zone, so the day shown follows the phone's zone.
     */
    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun short(date: Date): String {
        val c = calendar(date)
        // For example, 2020-01-26 gives "26 ม.ค. 2563", because 2020 + 543 = 2563.
        return "${c.get(Calendar.DAY_OF_MONTH)} ${mountShort[c.get(Calendar.MONTH)]} ${c.get(Calendar.YEAR) + 543}"
    }

    private fun full(date: Date): String {
        val c = calendar(date)
        return "${c.get(Calendar.DAY_OF_MONTH)} ${mountFull[c.get(Calendar.MONTH)]} ${c.get(Calendar.YEAR) + 543}"
    }

    private fun time(date: Date): String = SimpleDateFormat("HH:mm", Locale.US).format(date)

    /**
     * Midnight at the start of the given day.
     */
    private fun startOfDay(date: Date): Date = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Wagering closes one day before the reward's expiry; the days after are for the results.
     */
    private fun wagerClose(expiry: Date): Date = Date(expiry.time - DAY)

    /**
     * Only the day changes; the current time of day is kept. In February of a leap year the day
     * becomes 29.
     */
    private fun endOfCurrentMonth(): Date = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time

    fun dateReward(date: String): String = parse(date)?.let { short(it) } ?: date

    fun dateRewardFull(date: String): String = parse(date)?.let { full(it) } ?: date

    fun dateDisplay(date: String): String = parse(date)?.let { "สิ้นสุด ${short(it)}" } ?: date

    fun datePromo(date: String): String = parse(date)?.let { "สิ้นสุด ${short(it)}" } ?: date

    fun datePoint(date: String): String = parse(date)?.let { short(it) } ?: date

    /**
     * The end of a wager for welcome and lucky-draw rewards: the last day of this month.
     */
    fun dateCurrentWager(): String = short(endOfCurrentMonth())

    fun dateRewardCurrentFullWager(): String = full(endOfCurrentMonth())

    fun dateRewardWager(date: String): String = parse(date)?.let { short(it) } ?: date

    /**
     * The last day to wager, one day before date.
     */
    fun dateRewardWagerDay(date: String): String =
        parse(date)?.let { short(wagerClose(it)) } ?: date

    fun dateRewardFullWagerDay(date: String): String =
        parse(date)?.let { full(wagerClose(it)) } ?: date

    /**
     * The day and time wager results are announced.
     */
    fun dateWelcomeWager(date: String): String =
        parse(date)?.let { "${full(it)} เวลา ${time(it)} น." } ?: date

    /**
     * The moment a code with life minutes left from now stops working.
     */
    fun codeExpire(life: String): String {
        // Text that is not a number counts as 0 minutes, which gives the current moment. For
        // example, "15" gives 15 minutes from now.
        val expire = Date(System.currentTimeMillis() + (life.toLongOrNull() ?: 0L) * 60 * 1000)
        return "${short(expire)} ${time(expire)} น."
    }

    /**
     * True while date has not passed; a reward without an expiry never expires.
     */
    fun isNotExpire(date: String?): Boolean {
        val expiry = parse(date) ?: return true
        // A date-only expiry is midnight at the start of that day, so the reward expires as the
        // day begins.
        return Date().before(expiry)
    }

    /**
     * True while a wager can still be placed: before the day ahead of the expiry.
     */
    fun isPreExpire(date: String?): Boolean {
        val expiry = parse(date) ?: return true
        return Date().before(wagerClose(expiry))
    }

    /**
     * True in the last day before the expiry, when wagering has closed but the reward still
     * shows.
     */
    fun isInExpire(date: String?): Boolean {
        // No expiry means no closing day, consistent with isPreExpire returning true.
        val expiry = parse(date) ?: return false
        val now = Date()
        // This is true from wagerClose up to, but not including, the expiry. isPreExpire and
        // isInExpire are never both true.
        return !now.before(wagerClose(expiry)) && now.before(expiry)
    }

    // ---- reminders ----

    fun formatThai(date: String?): String = parse(date)?.let { full(it) } ?: (date ?: "")

    fun formatThaiEnd(date: String?): String = parse(date)?.let { full(it) } ?: (date ?: "")

    /**
     * "yyyy dd MM", so the day is the second word and the month number the third.
     */
    fun formatTime(date: String?): String =
        parse(date)?.let { SimpleDateFormat("yyyy dd MM", Locale.US).format(it) } ?: (date ?: "")

    /**
     * Short Thai name of a month number, "01" to "12".
     */
    fun getMount(mount: String): String = mount.toIntOrNull()?.let { mountShort.getOrNull(it - 1) } ?: mount

    /**
     * Whole days from today to date; 0 on the day itself, negative once it has passed.
     */
    fun checkTime(date: String?): Int {
        val end = parse(date) ?: return 0
        // Both ends are moved to midnight first, so the time of day cannot shift the count.
        val days = (startOfDay(end).time - startOfDay(Date()).time).toDouble() / DAY
        // Rounding absorbs days that are not 24 hours long because of clock changes. For example,
        // tomorrow at 15:00 gives 1.
        return Math.round(days).toInt()
    }

    /**
     * When the reminder for date goes off, in milliseconds; null when date does not read as a
     * date.
     */
    fun notiTime(date: String?): Long? = parse(date)?.time

    /**
     * True while a product started on date is still within its dayNoti days of use.
     */
    fun formatCheckTime(date: String, dayNoti: Int): Boolean {
        val start = parse(date) ?: return false
        // For example, a start of 1 January with dayNoti 30 ends on 31 January, and this stays
        // true through that day.
        val end = Date(startOfDay(start).time + dayNoti * DAY)
        return !end.before(startOfDay(Date()))
    }

    /**
     * True when date is today or earlier: a reminder cannot start in the future.
     */
    fun checkSetTime(date: String, dayNoti: Int): Boolean {
        val start = parse(date) ?: return false
        // Only the day is compared, so any time earlier today still counts as today.
        return !startOfDay(start).after(startOfDay(Date()))
    }

    // ---- numbers and text ----

    /**
     * A number with thousands separators, for example "12500" gives "12,500"; other text is
     * returned as it is.
     */
    fun changeFormat(number: String): String {
        val value = number.trim().toDoubleOrNull() ?: return number
        // The separator follows the device locale. Fractions round half-even: "1234.5" gives
        // "1,234" and "1235.5" gives "1,236".
        return DecimalFormat("#,###").format(value)
    }

    /**
     * Wraps server HTML in a page that fits the screen width.
     */
    fun changedHeaderHtml(html: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto;}</style></head><body>" +
                (html ?: "") + "</body></html>"

    /**
     * Enlarges the first place path appears in spannable by increaseTime.
     */
    fun increaseFontSizeForPath(spannable: Spannable, path: String, increaseTime: Float) {
        // path must appear in spannable; otherwise start is -1 and setSpan throws. Only the first
        // occurrence is enlarged.
        val start = spannable.toString().indexOf(path)
        spannable.setSpan(
            RelativeSizeSpan(increaseTime), start, start + path.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The Facebook post id sent with a share; empty when Facebook did not return one.
     */
    fun checkPostId(postId: String?): String = postId ?: ""

    // ---- form checks ----

    /**
     * A password of at least 8 characters with both letters and digits.
     */
    fun validate(password: String): Boolean =
        password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }

    fun isValidEmail(email: String): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A Thai citizen id: 13 digits whose last is the check digit of the first 12.
     */
    fun checkPersonId(id: String): Boolean {
        // The length and digit check runs first, so the loop below always has 12 digits to read.
        if (id.length != 13 || !id.all { it.isDigit() }) return false
        var sum = 0
        // The weights run from 13 down to 2.
        for (i in 0 until 12) sum += (id[i] - '0') * (13 - i)
        // The % 10 turns a result of 10 into 0 and 11 into 1. For example, "123456789012" sums to
        // 352, 352 % 11 = 0, (11 - 0) % 10 = 1, so "1234567890121" passes.
        return (11 - sum % 11) % 10 == id[12] - '0'
    }

    // ---- device ----

    @Suppress("DEPRECATION")
    fun checkInternetConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which counts as offline.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Opens the page in the Facebook app when it is installed, otherwise on the web.
     */
    fun getFacebookPageURL(context: Context): String {
        return try {
            // The result is unused. Only whether the lookup throws decides the URL.
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            "fb://facewebmodal/f?href=$FACEBOOK_URL"
        } catch (e: PackageManager.NameNotFoundException) {
            FACEBOOK_URL
        }
    }

    /**
     * The product picture "<name>.png" from the assets; throws IOException when it is missing.
     */
    fun getAssetImage(context: Context, name: String): Drawable? =
        context.assets.open("$name.png").use { Drawable.createFromStream(it, null) }

    /**
     * Distance in kilometres between two points.
     */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        // The haversine formula with a mean Earth radius of 6371 km. One degree of latitude gives
        // about 111.19 km.
        return 2 * 6371.0 * asin(sqrt(a))
    }

    // ---- codes ----

    /**
     * A CODE_128 barcode of value, 1800x300; null when there is no value or it cannot be encoded.
     */
    fun genBarcode(value: String?): Bitmap? {
        if (value.isNullOrEmpty()) return null
        return try {
            // WriterException covers text that CODE_128 cannot encode, which returns null.
            val bitMatrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, 1800, 300)
            BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A 250x250 QR code of value without margin; null when there is no value or it cannot be
     * encoded.
     */
    fun genQRCode(value: String?): Bitmap? {
        if (value.isNullOrEmpty()) return null
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // Without this hint, text such as Thai would not be encoded as UTF-8.
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // With no built-in quiet zone, the view around the image must supply the white border
        // scanners need.
        hints[EncodeHintType.MARGIN] = 0
        return try {
            val bitMatrix = MultiFormatWriter().encode(value, BarcodeFormat.QR_CODE, 250, 250, hints)
            BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }
}
