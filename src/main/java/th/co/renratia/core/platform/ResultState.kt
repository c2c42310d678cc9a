package th.co.renratia.core.platform

/**
 * State of one request as the use cases emit it: Loading first, then Success with the data or
 * Error with what was thrown.
 */
sealed class ResultState<out T> {
    /**
     * Loading is a plain class, so two Loading instances are never equal.
     */
    class Loading<out T> : ResultState<T>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error<out T>(val throwable: Throwable) : ResultState<T>()
}
