/*
 * Hilt singleton module that builds the xsmb networking stack: shared builders and a logging
 * interceptor feed a qualified OkHttpClient, which is combined with a qualified Json in a
 * Retrofit. provideXsmbRetrofit returns a kotlin Lazy, so the remote-configured base URL is read
 * and the Retrofit built only on first access to its value.
 */
package com.pelvonex.backend.xsmb.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelvonex.backend.xsmb.XsmbService
import com.pelvonex.monitoring.complain.interceptors.backend.IComplainLoggerInterceptor
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.ITimeoutInterceptor
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.extensions.addDebugInterceptor
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Module containing necessary functions for providing dependencies needed
 * for app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class XsmbModule {
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // NONE makes this interceptor log nothing, so at this level its place in the client chain
        // produces no output.
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * This builder and the Retrofit.Builder below are singletons that the providers here mutate,
     * so any other injector shares their configured state.
     */
    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    @Provides
    @Singleton
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()

    /**
     * Interceptors run for each request in the order they are added: timeout, complain logger,
     * user agent, HTTP logging, then whatever addDebugInterceptor adds for isDebug. Each 60000 ms
     * limit is 60 seconds, and callTimeout caps the whole call. Because the debug interceptor is a
     * dagger.Lazy, it is created only if get() is called.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Singleton
    @XsmbService
    fun provideXsmbClient(
        isDebug: IIsDebug,
        loggerInterceptor: IComplainLoggerInterceptor,
        userAgentInterceptor: IUserAgentInterceptor,
        timeoutInterceptor: ITimeoutInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        flipperOkhttpInterceptor: dagger.Lazy<Interceptor>
    ): OkHttpClient = okHttpClientBuilder
        .connectTimeout(60000L, TimeUnit.MILLISECONDS)
        .readTimeout(60000L, TimeUnit.MILLISECONDS)
        .writeTimeout(60000L, TimeUnit.MILLISECONDS)
        .callTimeout(60000L, TimeUnit.MILLISECONDS)
        .addInterceptor(timeoutInterceptor)
        .addInterceptor(loggerInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .addDebugInterceptor(
            isDebug = isDebug.invoke(),
            interceptor = flipperOkhttpInterceptor
        )
        .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Singleton
    @XsmbService
    fun provideXsmbJson(): Json = Json {
        // Unknown response fields are skipped, so decoding does not fail on them.
        ignoreUnknownKeys = true
        // Accepts non-strict JSON such as unquoted keys and strings.
        isLenient = true
        // Properties left at their default values are omitted from encoded bodies.
        encodeDefaults = false
        prettyPrint = true
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Singleton
    @XsmbService
    fun provideXsmbRetrofit(
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
        remoteConfigurationUseCase: IRemoteConfigurationUseCase,
        @XsmbService json: Json,
        @XsmbService xsmbClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Lazy<Retrofit> {
        // The block runs once, on first access to value. Appending "v3/" needs the configured URL
        // to end with a slash: "api/" becomes "api/v3/", while "api" would give "apiv3/".
        return lazy {
            retrofitBuilder
                .baseUrl(remoteConfigurationUseCase.getApiBaseUrl().plus("v3/"))
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .addCallAdapterFactory(rxJava3CallAdapterFactory)
                .client(xsmbClient)
                .build()
        }
    }
}
