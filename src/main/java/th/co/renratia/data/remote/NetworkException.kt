/*
 * IOException subclass carrying a message, catchable with other I/O failures.
 */
package th.co.renratia.data.remote

import java.io.IOException

class NetworkException(msg: String): IOException(msg)
