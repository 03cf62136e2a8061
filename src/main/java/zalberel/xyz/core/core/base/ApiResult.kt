/*
 * Sealed result of an API call: a value, a failure, no value, or loading start and end markers,
 * built through the companion factories.
 */
package zalberel.xyz.core.core.base

sealed class ApiResult<T> {
    data class Success<T>(val result: T) : ApiResult<T>()
    data class Error<T>(val throwable: Throwable) : ApiResult<T>()
    class Empty<T> : ApiResult<T>()
    class Loading<T> : ApiResult<T>()
    class Loaded<T> : ApiResult<T>()

    companion object {
        fun <T> loading(): ApiResult<T> = Loading()
        fun <T> loaded(): ApiResult<T> = Loaded()
        fun <T> error(throwable: Throwable): ApiResult<T> = Error(throwable)
        /**
         * A null result becomes Empty, so this factory never creates a Success holding null.
         */
        fun <T> success(result: T?): ApiResult<T> = if (result == null) Empty() else Success(result)
    }
}
