/*
 * Builds the networking pieces: OkHttp clients, a Moshi instance, and Retrofit service proxies
 * that combine a client, Moshi and a base URL.
 */
package com.caldetix.network

import android.content.Context
import com.orhanobut.logger.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Suppress("unused")
object RemoteFactory {

  fun createOKHTTP(): OkHttpClient {
    return OkHttpClient.Builder()
      .build()

  }


  // JSON 메시지는 JSON 형식으로, 그 외는 일반 문자열로 로그를 남긴다.
  private fun logOkHttpMessage(message: String) {
    try {
      JSONObject(message)
      Logger
        .t("OKHTTP_TAG").json(message)
    } catch (e: JSONException) {
      Logger.t("OKHTTP_TAG").i(message)
    }
  }

  /**
   * The AWS interceptor is an application interceptor, so its connectivity check and signing run
   * before the 50 MB (52,428,800-byte) disk cache in cacheDir/http_cache is consulted. callTimeout
   * bounds the whole call.
   */
  fun createAWSOKHTTP(context: Context): OkHttpClient {
    val okHttpClient = OkHttpClient.Builder()
      .callTimeout(25L, TimeUnit.SECONDS)
      .connectTimeout(25L, TimeUnit.SECONDS)
      .readTimeout(25L, TimeUnit.SECONDS)
      .writeTimeout(25L, TimeUnit.SECONDS)
      .addInterceptor(AwsInterceptor(context))
      .cache(
        Cache(
          File(context.cacheDir, "http_cache"),
          50L * 1024 * 1024
        )
      )
      .build()

    return okHttpClient

  }

  fun createMoshi(): Moshi {
    // Date uses RFC 3339 and tolerates JSON null. It is added before the Kotlin reflection factory
    // so it takes precedence.
    return Moshi.Builder()
      .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
      .add(KotlinJsonAdapterFactory())
      .build()
  }

  inline fun <reified T> createWebService(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    baseUrl: String
  ): T {
    // Retrofit requires baseUrl to end in '/'. A new Retrofit instance is built on each call.
    val retrofit = Retrofit.Builder()
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .build()

    return retrofit.create(T::class.java)
  }


}
