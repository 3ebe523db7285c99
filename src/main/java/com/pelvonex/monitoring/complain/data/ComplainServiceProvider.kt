/*
 * Builds Retrofit services for the complaint-log API. createService appends the API version to the
 * given base URL and adds a lenient Json converter and an RxJava 3 call adapter. It also gives
 * each service a new OkHttpClient whose logging and debug interceptors follow the injected debug
 * flag. Only the lazily created Json instance is shared between calls.
 */
package com.pelvonex.monitoring.complain.data

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.extensions.addDebugInterceptor
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Singleton
class ComplainServiceProvider @Inject constructor(
    private val userAgentInterceptor: IUserAgentInterceptor,
    private val flipperOkhttpInterceptor: Lazy<Interceptor>,
    private val isDebug: IIsDebug
) : IComplainServiceProvider {
    /**
     * Appended to every base URL, so all endpoints resolve under this version segment.
     */
    private val apiVersion = "v3"
    private val jsonLazy = lazy {
        Json {
            // Response fields the model does not declare are skipped instead of failing decoding.
            ignoreUnknownKeys = true
        }
    }

    private val json: Json
        get() = jsonLazy.value

    /**
     * All four limits are 60 s; callTimeout caps the whole call, including redirects and retries.
     */
    private fun createClient(isDebug: Boolean): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60_000, TimeUnit.MILLISECONDS)
            .readTimeout(60_000, TimeUnit.MILLISECONDS)
            .writeTimeout(60_000, TimeUnit.MILLISECONDS)
            .callTimeout(60_000, TimeUnit.MILLISECONDS)
            .addInterceptor(createLoggingInterceptor(isDebug))
            .addInterceptor(userAgentInterceptor)
            .addDebugInterceptor(isDebug, flipperOkhttpInterceptor)
            .build()
    }

    private fun createLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = if (isDebug) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun createService(url: String): IComplainService {
        return Retrofit.Builder()
            .baseUrl("$url$apiVersion/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(createClient(isDebug()))
            .build()
            .create(IComplainService::class.java)
    }
}
