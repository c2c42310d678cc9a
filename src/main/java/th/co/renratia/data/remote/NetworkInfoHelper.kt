/*
 * Reports whether the device has an active network over Wi-Fi, cellular or Ethernet. The
 * connectivity service is fetched once at construction, and the network is checked again on each
 * read of isOnline.
 */
package th.co.renratia.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkInfoHelper(val context: Context) {
    private var cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val isOnline: Boolean
        get() {
            // From API 23 the active network's capabilities are checked. Older releases fall back
            // to the legacy network-info type, where Ethernet is not counted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val n = cm.activeNetwork
                if (n != null) {
                    val nc = cm.getNetworkCapabilities(n)
                    //It will check for wifi, cellular and ethernet networks
                    return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
                return false
            } else {
                val netInfo = cm.activeNetworkInfo
                return netInfo != null && (netInfo.type == ConnectivityManager.TYPE_WIFI || netInfo.type == ConnectivityManager.TYPE_MOBILE)
            }
        }

}
