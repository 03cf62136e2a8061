/*
 * Wraps a suspending call in a flow of ApiResult states: loading first, success from the IO
 * dispatcher, delayed retries that each report an error, and loaded at the end.
 */
package zalberel.xyz.core.core.utils

import zalberel.xyz.core.core.base.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

fun <T> retryIO(
    maxTimes: Int = 3,
    delayMillis: Long = 2000L,
    block: suspend () -> T
): Flow<ApiResult<T>> =
    flow {
        emit(ApiResult.success(block()))
    }.flowOn(Dispatchers.IO).onStart {
        emit(ApiResult.loading())
    }.retryWhen { cause, attempt ->
        val num = attempt + 1
        if (num > maxTimes) {
            false
        } else {
            delay(delayMillis)
            emit(ApiResult.error(Throwable("${cause.message} 에러발생 재시도 $num/$maxTimes")))
            true
        }
    }.catch {
        emit(ApiResult.error(it))
    }.onCompletion {
        // Runs after success or after catch, so loaded ends every run.
        emit(ApiResult.loaded())
    }
