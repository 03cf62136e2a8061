/*
 * Signs each outgoing OkHttp request with AWS SigV4 after checking that the active network has
 * Wi-Fi or cellular transport. It adds a trailing slash to the URL, then copies the URL, query
 * parameters, method and body into an AWS DefaultRequest. That request is signed for execute-api
 * in ap-northeast-2 with Cognito credentials, and the resulting headers are copied onto the
 * request. The signer and credential provider are built once in init and shared across calls.
 */
package com.caldetix.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.amazonaws.DefaultRequest
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.http.HttpMethodName
import com.amazonaws.regions.Regions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import com.caldetix.core.NoConnectivityException
import java.io.ByteArrayInputStream
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Signs every request with AWS SigV4 using Cognito credentials.
 */
class AwsInterceptor(context: Context) : Interceptor {

  private val signer = AWS4Signer()

  private val firebaseCrashlytics by lazy {
    FirebaseCrashlytics.getInstance()
  }

  private val SERVICE_NAME = "execute-api"
  private val noInternetMsg = context.getString(R.string.error_no_connection)
  private val onSignException = context.getString(R.string.error_aws_sign)
  private val cognitoProvider: CognitoCachingCredentialsProvider
  private val connectivityManager: ConnectivityManager

  init {

    this.signer.setServiceName(SERVICE_NAME)
    this.signer.setRegionName("ap-northeast-2")
    // Caches the Cognito identity and temporary credentials on the device, so fetching credentials
    // inside sign may need the network when they are missing or expired.
    this.cognitoProvider = CognitoCachingCredentialsProvider(
      context,
      "<COGNITO_IDENTITY_POOL_ID>",
      Regions.AP_NORTHEAST_2
    )
    this.connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }

  @Throws(IOException::class, CloneNotSupportedException::class)
  override fun intercept(chain: Interceptor.Chain): Response {

    // Thrown before any signing, so the request never reaches chain.proceed.
    if (!isConnectionOn()) throw NoConnectivityException()

    val result = runCatching {
      sign(chain.request())
    }

    // Any failure from sign reaches the caller as an IOException carrying the no-connection
    // message, including a credential fetch or an unknown HTTP method.
    result.exceptionOrNull()?.let { throw IOException(noInternetMsg, it) }

    return chain.proceed(result.getOrThrow())
  }

  private fun isConnectionOn(): Boolean {
    val activeNetwork: Network? = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    // Also false when there is no active network or its capabilities are null.
    return capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            )
  }

  private fun sign(request: Request): Request {
    val builder = request.newBuilder()
    val awsRequest = DefaultRequest<Any>(SERVICE_NAME)
    // The endpoint is fixed first because it may rewrite the builder's URL, and the URL that is
    // sent must match the one that is signed.
    val url = setEndpoint(builder, awsRequest, request.url)

    setQueryParams(awsRequest, url)
    Logger.d(url.toString())
    // Crashlytics 용 로그
    firebaseCrashlytics.log(url.toString())

    setHttpMethod(awsRequest, request.method)
    // The body must be set before signing because SigV4 hashes the payload.
    setBody(awsRequest, request.body)

    signer.sign(awsRequest, cognitoProvider.credentials)

    val headers = awsRequest.headers
    applyAwsHeaders(builder, headers)

    return builder.build()
  }

  /**
   * 엔드포인트를 설정한다.
   */
  private fun setEndpoint(
    builder: Request.Builder,
    awsRequest: DefaultRequest<*>,
    url: HttpUrl
  ): HttpUrl {
    //엔드포인트가 불완전한 경우 완전하게 만들어준다.
    val endpointUrl = ensureTrailingSlash(builder, url)
    awsRequest.setEndpoint(endpointUrl.toUri())
    return endpointUrl
  }

  /**
   * 쿼리 데이터를 넣는다.
   */
  private fun setQueryParams(awsRequest: DefaultRequest<*>, url: HttpUrl) {
    // queryParameter returns only the first value, so a repeated name is added once with its first
    // value.
    url.queryParameterNames.forEach { queryName ->
      awsRequest.addParameter(queryName, url.queryParameter(queryName))
    }
  }

  /**
   * Http 메소드
   */
  private fun setHttpMethod(awsRequest: DefaultRequest<*>, method: String) {
    // valueOf throws for a method name not in HttpMethodName.
    val methodName = HttpMethodName.valueOf(method)
    awsRequest.setHttpMethod(methodName)
  }

  /**
   * Http 메세지의 바디 전송
   */
  private fun setBody(awsRequest: DefaultRequest<*>, body: RequestBody?) {

    if (body == null) return

    val buffer = Buffer()

    body.writeTo(buffer)

    awsRequest.content = ByteArrayInputStream(buffer.readByteArray())
    awsRequest.addHeader("Content-Length", body.contentLength().toString())

    buffer.close()
  }

  private fun applyAwsHeaders(builder: Request.Builder, headers: MutableMap<String, String>) {
    headers.forEach { (name, value) -> builder.header(name, value) }
  }

  // 엔드포인트가 불완전 하지 않도록 마지막에 '/'가 오게 한다.
  private fun ensureTrailingSlash(builder: Request.Builder, url: HttpUrl): HttpUrl {
    // For example, /prod/items has last segment items, so an empty segment is added, giving
    // /prod/items/. A path already ending in / has an empty last segment and is kept.
    return if (url.pathSegments[url.pathSize - 1].isNotEmpty()) {
      url.newBuilder()
        .addPathSegment("")
        .build()
        .also {
          builder.url(it)
        }
    } else {
      url
    }
  }


}
