/*
 * Holds app-wide constants; the API base URL comes from the api.url system property when set,
 * otherwise from the built-in address.
 */
package th.co.renratia

object AppConfig {
    private const val URL = "https://api.lensapp.example/"

    private const val TEST_URL = "http://staging.lensapp.example/~dev/bnlapi/"

    @JvmStatic
    val url: String get() = System.getProperty("api.url") ?: URL

    const val CHANNEL_ID = "1547833130"
    const val DELAY = 300L

    const val Font_NORMAL = "Quark-Light.otf"
    const val Font_BOLD = "Quark-Bold.otf"

    const val APP_TAG = "BNL"
}
