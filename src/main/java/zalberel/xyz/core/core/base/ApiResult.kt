package zalberel.xyz.core.core.base

sealed class ApiResult<T> {
    data class Success<T>(val result: T) : ApiResult<T>()
    data class Error<T>(val throwable: Throwable) : ApiResult<T>()
    class Empty<T> : ApiResult<T>()
    class Loading<T> : ApiResult<T>()
    class Loaded<T> : ApiResult<T>()

    companion object {
        fun <T> loading() = Loading<T>() as ApiResult<T>
        fun <T> loaded() = Loaded<T>() as ApiResult<T>
        fun <T> error(throwable: Throwable) = Error<T>(throwable) as ApiResult<T>
        /**
         * A null result becomes Empty rather than Success, so Success never holds a null value.
         */
        fun <T> success(result: T?) = (if (result == null) Empty<T>() else Success(result)) as ApiResult<T>
    }
}
