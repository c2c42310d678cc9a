/*
 * Persists login and token data in a private SharedPreferences file. Getters return an empty
 * string, false or 0 when a key was never written. The token, user and app-token save methods take
 * no argument and copy the current value from BnlApplication fields, so those fields must be set
 * before the call.
 */
package th.co.renratia.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import th.co.renratia.app.BnlApplication

class AppPreference(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "app_pref"
        private const val PREF_APP = "prefs"
        private const val PREF_USER_KEY = "PREF_USER_KEY"
        private const val PREF_USER_ID = "PREF_USER_ID"
        private const val PREF_USER_PIN = "PREF_USER_PIN"

    }

    fun getToken() = preferences.getString("token", "") ?: ""
    fun saveToken() {
        val token = BnlApplication.token
        val editor = preferences.edit()
        editor.putString("token", token)
        // apply updates the in-memory copy at once, so a following getToken sees the new value,
        // and writes to disk in the background.
        editor.apply()
        Log.i("BNL", "Save token")
    }

    fun getUser() = preferences.getString("user", "") ?: ""
    fun saveUser() {
        val editor = preferences.edit()
        editor.putString("user", BnlApplication.userId)
        editor.apply()
        Log.i("BNL", "Save userId: ${BnlApplication.userId}")
    }

    fun getEmail() = preferences.getString("email", "") ?: ""
    fun setEmail(email:String) {
        val editor = preferences.edit()
        editor.putString("email", email)
        editor.apply()
        Log.i("BNL", "email: $email")
    }

    fun getPass() = preferences.getString("pass", "") ?: ""
    fun setPass(pass:String) {
        val editor = preferences.edit()
        editor.putString("pass", pass)
        editor.apply()
        Log.i("BNL", "pass saved")
    }

    /**
     * Reads and writes the accept_term key directly, so every instance sharing this file sees the
     * same value.
     */
    var acceptTerm: Boolean
        get() = preferences.getBoolean("accept_term", false)
        set(accept) {
        val editor = preferences.edit()
        editor.putBoolean("accept_term", accept)
        editor.apply()
    }

    fun setAppToken(){
        val editor = preferences.edit()
        editor.putString("apptoken",BnlApplication.appToken)
        editor.apply()
        Log.i("BNL","Save appToken")
    }

    fun getAppToken()= preferences.getString("apptoken","")?:""

    fun setTimeToken() {
        val editor = preferences.edit()
        // Stores epoch milliseconds at the moment of the call. Elapsed time since is
        // System.currentTimeMillis() minus getTimeToken().
        editor.putLong("appTokenTime",System.currentTimeMillis())
        editor.apply()
        Log.i("BNL","appTokenTime: ${System.currentTimeMillis()}")
    }

    /**
     * Returns 0 when setTimeToken has never run.
     */
    fun getTimeToken() = preferences.getLong("appTokenTime",0)
}
