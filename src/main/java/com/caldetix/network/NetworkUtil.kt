/*
 * Turns a Retrofit Call into a Flow that enqueues the call when collected and emits the body on a
 * 2xx response. It closes with NetworkError for a null body or any other status, or with the
 * failure's Throwable.
 */
package com.caldetix.network

import com.caldetix.core.NetworkError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T> Call<T>.asCallbackFlow(): Flow<T> = callbackFlow<T> {
  enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
      if( response.isSuccessful ){
        response.body()?.let { trySend(it).isSuccess }
              ?: close(NetworkError.EmptyResponseBody())
      }else {
        close(NetworkError.ResponseWrongStatus(response.code(), response.errorBody()?.string()))
      }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
      close(throwable)
    }
  })

  awaitClose()
}
