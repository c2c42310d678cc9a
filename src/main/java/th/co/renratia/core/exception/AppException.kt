/*
 * Application error carrying a code and a message; desc returns the message.
 */
package th.co.renratia.core.exception

class AppException(val code: String, val msg: String) : Exception(msg) {
    val desc get() = msg
}
