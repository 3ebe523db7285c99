/*
 * Hilt module that builds the Abigail networking stack as singletons, in dependency order: an
 * OkHttpClient, then a Retrofit using it, then the IAbigailService created from that Retrofit. The
 * @Named("abigail") qualifier links these three bindings together. Retrofit decodes JSON with this
 * module's kotlinx.serialization Json and reads its base URL from IAbigailConfigurationRepository
 * once, when the singleton is first built.
 */
package com.pelvonex.backend.abigail.di

import javax.inject.Named
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelvonex.backend.abigail.IAbigailService
import com.pelvonex.remoteconfiguration.IAbigailConfigurationRepository
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.extensions.addDebugInterceptor
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.Lazy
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

@Module
@InstallIn(SingletonComponent::class)
class AbigailModule {

    @OptIn(ExperimentalSerializationApi::class)
    private val json by lazy {
        Json {
            // Response fields absent from the models are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            // Lenient parsing also accepts relaxed JSON, such as unquoted keys and string values.
            isLenient = true
        }
    }

    /**
     * Creates [IAbigailService] interface service
     *
     * @param retrofit - Retrofit2 builder of IAbigailService interface.
     *
     * @return IAbigailService - Implementation of provided interface
     */
    @Provides
    @Singleton
    fun provideAbigailService(
        @Named("abigail") retrofit: Retrofit,
    ): IAbigailService {
        return retrofit.create(IAbigailService::class.java)
    }

    /**
     * Retrofit requires a base URL ending in a slash, so one is appended to the configured value.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Singleton
    @Named("abigail")
    fun provideRetrofit(
        schedulersFacade: ISchedulersFacade,
        configurationRepository: IAbigailConfigurationRepository,
        @Named("abigail") okHttpClient: OkHttpClient,
    ): Retrofit {
        // Singles created here subscribe on the io scheduler, whatever subscribeOn the caller adds.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(schedulersFacade.getIoScheduler()))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
            .baseUrl("${configurationRepository.getAbigailConfigValue()}/")
            .build()
    }

    @Provides
    @Singleton
    @Named("abigail")
    fun providesOkHttpClient(
        isDebug: IIsDebug,
        userAgentInterceptor: IUserAgentInterceptor,
        flipperOkhttpInterceptor: Lazy<Interceptor>,
    ): OkHttpClient {
        // At level NONE this interceptor logs nothing; raise the level to see traffic.
        val loggingInterceptor =
            HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) }

        // Application interceptors run in the order added, so the logger never sees headers set by
        // the user-agent interceptor; Lazy postpones creating the debug interceptor until its
        // get() is called.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addDebugInterceptor(isDebug(), flipperOkhttpInterceptor)
            .build()
    }
}
