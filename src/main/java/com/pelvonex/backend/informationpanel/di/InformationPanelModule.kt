/*
 * Builds the information panel network stack in Hilt's singleton component: a qualified
 * OkHttpClient feeds a qualified Retrofit, which creates IInformationPanelService. The
 * @Named("informationPanel") qualifier keeps this client and Retrofit apart from others in the
 * graph. Responses are decoded as JSON, and calls run on the IO scheduler.
 */
package com.pelvonex.backend.informationpanel.di

import javax.inject.Named
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelvonex.backend.informationpanel.IInformationPanelService
import com.pelvonex.remoteconfiguration.IInformationPanelConfigurationRepository
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.extensions.addDebugInterceptor
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
class InformationPanelModule {

    /**
     * Built on first use and reused. Unknown response fields are ignored, so extra server fields
     * don't break decoding, and properties equal to their defaults are left out of request bodies.
     */
    private val json: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = false
        }
    }

    @Provides
    @Named("informationPanel")
    fun providesOkHttpClient(
        isDebug: IIsDebug,
        userAgentInterceptor: IUserAgentInterceptor,
        flipperOkhttpInterceptor: dagger.Lazy<Interceptor>,
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // With level NONE the interceptor is present but logs nothing.
                    level = HttpLoggingInterceptor.Level.NONE
                },
            )
            .addInterceptor(userAgentInterceptor)
            .addDebugInterceptor(isDebug(), flipperOkhttpInterceptor)
            .build()
    }

    /**
     * The base URL is read each time this Retrofit is built; Retrofit rejects a URL whose path
     * lacks a trailing slash.
     */
    @Provides
    @Named("informationPanel")
    fun provideRetrofit(
        schedulersFacade: ISchedulersFacade,
        configurationRepository: IInformationPanelConfigurationRepository,
        @Named("informationPanel") okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit
        .Builder()
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(schedulersFacade.getIoScheduler()))
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .baseUrl(configurationRepository.getPanelMessage())
        .build()

    @Provides
    fun provideAbigailService(@Named("informationPanel") retrofit: Retrofit): IInformationPanelService {
        return retrofit.create(IInformationPanelService::class.java)
    }
}
