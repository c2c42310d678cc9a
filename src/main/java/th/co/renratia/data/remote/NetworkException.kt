package th.co.renratia.data.remote

/**
 * Thrown by HttpInterceptor when no connection is reported; it carries only a message.
 */
class NetworkException(msg: String): Exception(msg)
