/*
 * Builds a Retrofit client for the ipify endpoint. Each createIpifyService call assembles a fresh
 * OkHttpClient with fixed timeouts, a timeout interceptor, a logging interceptor whose level
 * follows the isDebug argument, and a debug interceptor chosen by the injected IIsDebug flag. That
 * client is then paired with a kotlinx JSON converter and an RxJava 3 call adapter.
 */
package com.pelvonex.monitoring.complain.data.ip.provider

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelvonex.utils.ITimeoutInterceptor
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.extensions.addDebugInterceptor
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Singleton
internal class IpAddressServiceProvider @Inject constructor(
  private val json: Json,
  private val isDebug: IIsDebug,
  private val timeoutInterceptor: ITimeoutInterceptor,
  private val flipperOkhttpInterceptor: Lazy<Interceptor>
) : IIpAddressServiceProvider {
  private fun createOkHttpClient(
    isDebug: Boolean
  ): OkHttpClient {
    // All four limits are 15 s; callTimeout caps the whole call, including retries and redirects.
    val builder = OkHttpClient.Builder()
      .readTimeout(15000L, TimeUnit.MILLISECONDS)
      .writeTimeout(15000L, TimeUnit.MILLISECONDS)
      .connectTimeout(15000L, TimeUnit.MILLISECONDS)
      .callTimeout(15000L, TimeUnit.MILLISECONDS)
      .addInterceptor(timeoutInterceptor)
      .addInterceptor(createLoggingInterceptor(isDebug))
      .addDebugInterceptor(this.isDebug.invoke(), flipperOkhttpInterceptor)
    return builder.build()
  }

  private fun createLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    // BODY logs request and response headers and bodies; NONE logs nothing.
    interceptor.setLevel(
      when {
        isDebug -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.NONE
      }
    )
    return interceptor
  }

  override fun createIpifyService(isDebug: Boolean): IIpAddressServiceProvider.IIpifyService {
    // Nothing is cached: every call builds a new client and Retrofit instance.
    val client = createOkHttpClient(isDebug)
    return Retrofit.Builder()
      .baseUrl("https://api.ipify.org/")
      .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .client(client)
      .build()
      .create(IIpAddressServiceProvider.IIpifyService::class.java)
  }
}
