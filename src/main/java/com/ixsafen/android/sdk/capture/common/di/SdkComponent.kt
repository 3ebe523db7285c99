/*
 * Gives each capture session one place to get its dependencies. create binds the application
 * context and the session's IxsafenConfig. The accessors hand back either that stored context and
 * config, or objects built on first request and reused afterwards; the exception is the applicant
 * id, which is wrapped anew on each call. The network objects form a chain built as they are
 * needed: the token provider feeds the OkHttp client's header, the client and the JSON parser feed
 * the Retrofit-based fetcher, and the fetcher creates the API service.
 */
package com.ixsafen.android.sdk.capture.common.di

import android.content.Context
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.ixsafen.api.client.IxsafenFetcher
import com.ixsafen.api.client.token.sdk.ApplicantId
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * What the SDK's feature components take from the session: the configuration, the network
 * clients, schedulers and the session-wide stores.
 */
interface SdkComponent {
    fun applicationContext(): Context
    fun ixsafenConfig(): IxsafenConfig
    fun ixsafenRemoteConfig(): IxsafenRemoteConfig
    fun getJsonParser(): Json
    fun schedulersProvider(): SchedulersProvider
    fun getOkHttpClient(): OkHttpClient
    fun ixsafenFetcher(): IxsafenFetcher
    fun ixsafenApiService(): IxsafenApiService
    fun ixsafenTokenProvider(): IxsafenTokenProvider
    fun provideApplicantId(): ApplicantId
    fun ixsafenSupportedDocumentsRepository(): IxsafenSupportedDocumentsRepository
    fun workflowSupportedDocumentsStore(): WorkflowSupportedDocumentsStore
    fun provideNfcInteractor(): NfcInteractor
    fun ixsafenAnalytics(): IxsafenAnalytics
    fun flowTracker(): FlowTracker
    fun waitingScreenTracker(): WaitingScreenTracker

    companion object {
        @JvmStatic
        fun create(context: Context, config: IxsafenConfig): SdkComponent = SessionSdkComponent(context.applicationContext, config)
    }
}

/**
 * One instance of each dependency per session. Every backend call carries the SDK token, and goes
 * to the backend the session names, else to the one the token was issued for.
 */
private class SessionSdkComponent(private val context: Context, private val config: IxsafenConfig) : SdkComponent {
    /**
     * Unknown keys in backend responses are ignored instead of failing the decode, so extra fields
     * do not break parsing.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true } }
    private val schedulers by lazy { SchedulersProvider() }
    private val remoteConfig by lazy { IxsafenRemoteConfig() }
    /**
     * The token comes from config.sdkToken, which IxsafenConfig.Builder.build requires to be
     * non-null.
     */
    private val tokenProvider by lazy { IxsafenTokenProvider(config.sdkToken) }
    /**
     * The header is set on each request, and the token provider is asked each time rather than the
     * token being captured once.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokenProvider.provideToken()}").build())
            }
            .build()
    }
    /**
     * The base URL is chosen in this order. A URL given with withApiBaseUrl wins. If the config
     * still holds DEFAULT_API_BASE_URL, the token provider's apiUrl is used instead. Only when
     * that is null does the default stay. Calls subscribe on the io scheduler by default, and JSON
     * bodies go through the parser above.
     */
    private val fetcher by lazy {
        IxsafenFetcher(
            Retrofit.Builder()
                .baseUrl(config.apiBaseUrl.takeUnless { it == IxsafenConfig.DEFAULT_API_BASE_URL } ?: tokenProvider.apiUrl ?: config.apiBaseUrl)
                .client(httpClient)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        )
    }
    /**
     * Building the service forces the fetcher to be built on first use, and with it the HTTP
     * client and the token provider.
     */
    private val apiService by lazy { fetcher.create(IxsafenApiService::class.java) }
    private val supportedDocumentsRepository by lazy { IxsafenSupportedDocumentsRepository() }
    private val supportedDocumentsStore by lazy { WorkflowSupportedDocumentsStore() }
    private val nfcInteractor by lazy { NfcInteractor() }
    private val analytics by lazy { IxsafenAnalytics() }
    private val flowTracker by lazy { FlowTracker() }
    private val waitingScreenTracker by lazy { WaitingScreenTracker() }

    override fun applicationContext() = context
    override fun ixsafenConfig() = config
    override fun ixsafenRemoteConfig() = remoteConfig
    override fun getJsonParser() = json
    override fun schedulersProvider() = schedulers
    override fun getOkHttpClient() = httpClient
    override fun ixsafenFetcher() = fetcher
    override fun ixsafenApiService() = apiService
    override fun ixsafenTokenProvider() = tokenProvider
    /**
     * Unlike the other accessors, this wraps tokenProvider.applicantId in a new ApplicantId on
     * every call.
     */
    override fun provideApplicantId() = ApplicantId(tokenProvider.applicantId)
    override fun ixsafenSupportedDocumentsRepository() = supportedDocumentsRepository
    override fun workflowSupportedDocumentsStore() = supportedDocumentsStore
    override fun provideNfcInteractor() = nfcInteractor
    override fun ixsafenAnalytics() = analytics
    override fun flowTracker() = flowTracker
    override fun waitingScreenTracker() = waitingScreenTracker
}
