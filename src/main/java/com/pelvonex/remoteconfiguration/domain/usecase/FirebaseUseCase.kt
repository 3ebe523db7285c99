/*
 * Serves remote configuration values by key through IRemoteConfigurationUseCase, passing every
 * read to the injected IFirebaseRepository. Asynchronous accessors return RxJava Singles. Several
 * of them decode a JSON string with the injected kotlinx Json into lists, maps or domain models.
 * Synchronous accessors return plain values, and some of them get those values by blocking on a
 * Single. Durations are built from raw second counts with kotlin.time. One full fetch is traced
 * with the performance counter, cached lazily and shared through fetchLanguageConfig, which
 * SyncRemoteConfigUseCase awaits.
 */
package com.pelvonex.remoteconfiguration.domain.usecase

import com.pelvonex.monitoring.logger.performance.tracePerformance
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.firebase.RemoteConfigPerformanceCounter
import com.pelvonex.remoteconfiguration.domain.mapper.cas.appendSignOnVersion
import com.pelvonex.remoteconfiguration.domain.model.appupdate.UpdateDetails
import com.pelvonex.remoteconfiguration.domain.model.centrallanguage.DataToDomainIsoCode
import com.pelvonex.remoteconfiguration.domain.model.cas.CASServiceConfiguration
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderCategories
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderCategory
import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXChannelConfig
import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXKeepAliveConfig
import com.pelvonex.remoteconfiguration.domain.model.onboarding.OnboardingUrlByCountry
import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The Singleton scope keeps one instance per scoped component, so everyone who injects this class
 * shares the lazily cached synchronization below.
 */
@Singleton
internal class FirebaseUseCase @Inject constructor(
    private val firebaseConfiguration: IFirebaseRepository,
    private val json: Json,
    private val remoteConfigPerformanceCounter: RemoteConfigPerformanceCounter,
) : IRemoteConfigurationUseCase {

    // Fetched once and replayed to every later subscriber.
    private val firebaseSynchronization by lazy {
        // The lazy delegate builds this chain on first access only, and by default that
        // initialization is synchronized. cache() also keeps an error, so a failed first fetch is
        // replayed to later subscribers rather than retried.
        firebaseConfiguration.fetchAllAsync().tracePerformance(remoteConfigPerformanceCounter).cache()
    }

    override fun fetchSupportConfig(): Single<List<String>> = firebaseConfiguration
        .fetchStringAsync("payments_bank_deposit_disclaimer_keys")
        .map {
            // Decodes a JSON array of strings, so ["a","b"] becomes listOf("a","b"). A
            // SerializationException thrown inside map reaches subscribers as the Single's error.
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    override fun fetchTradingConfig(): Single<List<String>> = firebaseConfiguration
        .fetchStringAsync("default_instruments")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    override fun fetchWelcomeConfig(): Single<List<String>> = firebaseConfiguration
        .fetchStringAsync("hidden_asset_classes")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }
        .onErrorReturnItem(emptyList())

    override fun fetchDepositConfig(): Single<List<String>> = firebaseConfiguration
        .fetchStringAsync("most_popular_instruments")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    override fun fetchDepositLimitsConfig(): Single<List<String>> = firebaseConfiguration
        .fetchStringAsync("register_demo_phone_required_countries")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    /**
     * Returns the shared cached Single, so repeated calls start no new fetch and all receive the
     * same Boolean or error.
     */
    override fun fetchLanguageConfig(): Single<Boolean> = firebaseSynchronization

    /**
     * This string is passed through undecoded.
     */
    override fun fetchPriceAlertConfig(): Single<String> = firebaseConfiguration
        .fetchStringAsync("privacy_policy_url")

    override fun fetchEducationConfig(): Single<String> = firebaseConfiguration
        .fetchStringAsync("leave_xtb_url")

    /**
     * The value arrives as a Long from the repository's typed fetch, with no JSON step.
     */
    override fun fetchOnboardingConfig(): Single<Long> = firebaseConfiguration.fetchLongAsync(
        "instrument_search_throttle_milliseconds"
    )

    override fun fetchPortfolioConfig(): Single<List<OrderCategory>> = firebaseConfiguration
        .fetchStringAsync("instruments_tree_order")
        .map {
            // The JSON is an object wrapping the list, so it is decoded into OrderCategories first
            // and then unwrapped to its orderCategories field.
            json.decodeFromString(OrderCategories.serializer(), it)
                .orderCategories
        }

    override fun fetchNewsConfig(): Single<Boolean> = firebaseConfiguration
        .fetchBooleanAsync("social_make_my_profile_public_screen_available")

    override fun fetchMarketingConfig(): Single<List<WelcomeVideo>> = firebaseConfiguration
        .fetchStringAsync("feature_welcome_videos")
        .map {
            // Each array element must match the WelcomeVideo serializer, and one malformed entry
            // fails the whole Single.
            json.decodeFromString(ListSerializer(WelcomeVideo.serializer()), it)
        }

    override fun fetchGeneralConfig(): Single<Map<String, OnboardingUrlByCountry>> = firebaseConfiguration
        .fetchStringAsync("onboarding_url_by_country")
        .map {
            // Decodes a JSON object whose keys stay strings and whose values each decode as
            // OnboardingUrlByCountry.
            json.decodeFromString(
                MapSerializer(String.serializer(), OnboardingUrlByCountry.serializer()),
                it
            )
        }

    override fun fetchCmsConfig(): Single<Boolean> = firebaseConfiguration
        .fetchBooleanAsync("social_my_profile_available")

    override fun fetchWebConfig(): Single<List<String>> = firebaseConfiguration
        .fetchStringAsync("ratings_allowed_account_types")
        .map { json.decodeFromString(ListSerializer(String.serializer()), it) }

    override fun fetchAccountConfig(): Single<List<UpdateDetails>> = firebaseConfiguration
        .fetchStringAsync("app_update_data")
        .map {
            // This decode follows the same rule as the other lists: any bad element turns the
            // whole result into an error.
            json.decodeFromString(ListSerializer(UpdateDetails.serializer()), it)
        }

    override fun fetchFeatureConfig(): Single<Boolean> = firebaseConfiguration
        .fetchBooleanAsync("social_search_bar_available")

    /**
     * The cas_version value is read synchronously when this method is called, not at subscription.
     * It is then handed to appendSignOnVersion together with the URL Single.
     */
    override fun fetchCasLoginConfig(): Single<String> = firebaseConfiguration.fetchStringAsync("central_authentication_service_url")
            .appendSignOnVersion(firebaseConfiguration.getIntValue("cas_version"))

    /**
     * From here the getters are synchronous and return plain values rather than Singles.
     */
    override fun getRetryCount(): Int = firebaseConfiguration.getIntValue("social_pagination_limit")

    /**
     * blockingGet holds the calling thread until the fetch finishes, and a failure is rethrown to
     * the caller instead of arriving as an error signal.
     */
    override fun getAbigailConfigValue(): String = firebaseConfiguration.fetchStringAsync("abigail_url").blockingGet()

    override fun getApiBaseUrl(): String = firebaseConfiguration.getStringValue("mobile_backend_url")

    override fun getRegionCode(): String = firebaseConfiguration.getStringValue("payments_adyen_client_key")

    override fun getSocialRewardsContainerTimeToShow(): Long = firebaseConfiguration.getLongValue("social_get_rewards_container_milliseconds_to_show")

    /**
     * toInt keeps only the low 32 bits of the Long, so 4294967297 becomes 1.
     */
    override fun getVersionCode(): Int = firebaseConfiguration.getLongValue("days_to_next_flexible_update").toInt()

    override fun getPollingIntervalCode(): Int = firebaseConfiguration.getIntValue("social_pagination_step")

    /**
     * Maps the fetched JSON object's url and service strings, in that order, into the
     * configuration model.
     */
    private fun getCASServiceConfiguration(key: String): Single<CASServiceConfiguration> {
        return firebaseConfiguration.fetchJsonObjectAsync(key).map {
            CASServiceConfiguration(
                it.getString("url"),
                it.getString("service")
            )
        }
    }

    /**
     * Each property below has a custom getter, so every read calls getCASServiceConfiguration
     * again and yields a new Single.
     */
    override val clientOfficeMyAccountUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_my_account_url")

    override val clientOfficeDepositMoneyUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_deposit_money_url")

    override val clientOfficeVerifyCardUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_verify_card_url")

    override val clientOfficeUploadDocumentUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_upload_document_url")

    override val clientOfficeFallbackUrl: Single<String>
        get() = firebaseConfiguration.fetchStringAsync("client_office_fallback_url")

    /**
     * The JSON is decoded on every call. Decoding into a Set drops duplicate codes, and malformed
     * JSON throws directly to the caller because no Single wraps it.
     */
    override fun getEnabledMarkets(): Set<DataToDomainIsoCode> = json.decodeFromString(
            SetSerializer(DataToDomainIsoCode.serializer()),
            firebaseConfiguration.getStringValue("android_data_to_domain_iso_codes")
        )

    /**
     * This getter and the Long getters below return the stored number as is, with no unit
     * conversion.
     */
    override fun getMaxOrderSize(): Long = firebaseConfiguration.getLongValue("ratings_min_logins_count")

    override fun getMaxRetries(): Long = firebaseConfiguration.getLongValue("ratings_min_period_in_seconds")

    override fun getSelfTradeFeaturesSyncTimeout(): Long = firebaseConfiguration.getLongValue("self_trade_features_repository_sync_timeout_milliseconds")

    override fun getSupportEmail(): String = firebaseConfiguration.getStringValue("payments_adyen_public_key")

    override fun getLockTimeThreshold(): Long = firebaseConfiguration.getLongValue("lock_time_threshold_seconds")

    override val homeAddAccountUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("home_add_account_url")

    override val paymentsExchangeHistoryUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_exchange_history_url")

    override val paymentsInternalTransferUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_internal_transfer_url")

    override val paymentsManageBankAccountsUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_manage_bank_accounts_url")

    override val paymentsNonNativeDepositUrlSchema: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_non_native_deposit_url_schema")

    override val paymentsWithdrawalMethodsAiiaUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_withdrawal_methods_aiia_url")

    override val paymentsWithdrawalMethodsBankUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_withdrawal_methods_bank_url")

    override val paymentsManageCardsUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_manage_cards_url")

    override val recurringPaymentsManageCardsUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("recurring_payments_manage_cards_url")

    override val recurringPaymentsVerifyCardUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("recurring_payments_verify_card_url")

    override val paymentsWithdrawalHistoryUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_withdrawal_history_url")

    override val paymentsWithdrawalUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_withdrawal_url")

    override val paymentsDepositMoneyUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("payments_deposit_money_url")

    override fun getCacheTtl(): Long = firebaseConfiguration.getLongValue("return_process_timeout_milliseconds")

    /**
     * Six values are read synchronously and assembled into one channel config. The timeout,
     * interval and idle values are passed on exactly as read.
     */
    override fun getChannelConfig(): IPAXChannelConfig {
            val host = firebaseConfiguration.getStringValue("ipax_host")
            val port = firebaseConfiguration.getIntValue("ipax_port")
            val keepAliveConfig = IPAXKeepAliveConfig(
                keepAliveWithoutCalls = firebaseConfiguration.getBooleanValue("keep_alive_configuration_permit_without_calls"),
                keepAliveTimeoutSeconds = firebaseConfiguration.getLongValue("keep_alive_configuration_timeout"),
                keepAliveIntervalSeconds = firebaseConfiguration.getLongValue("keep_alive_configuration_interval")
            )
            val connectionConfig = firebaseConfiguration.getLongValue("connection_configuration_idle_timeout")

            return IPAXChannelConfig(
                url = host,
                port = port,
                keepAliveConfig = keepAliveConfig,
                idleTimeoutSeconds = connectionConfig
            )
        }

    override fun getSocialSearchThrottle(): Long = firebaseConfiguration.getLongValue("social_search_throttle_milliseconds")

    override fun getCacheDurationMillis(): Long = firebaseConfiguration.getLongValue("internal_transfers_get_exchange_rate_interval_milliseconds")

    /**
     * Int.seconds turns the stored count into a Duration, so 5 becomes 5s.
     */
    override fun getRetryIntervalSeconds(): Duration = firebaseConfiguration.getIntValue("synchronization_description_delay_sec").seconds

    /**
     * The key holds seconds; callers take the deadline in milliseconds.
     */
    override fun getConnectionTimeout(): Long =
        firebaseConfiguration.getLongValue("connection_configuration_timeout").seconds.inWholeMilliseconds

    /**
     * Reading a Double allows fractional seconds, so 0.5 becomes a Duration of 500 ms.
     */
    override fun getKeepAliveRetryInitialTime(): Duration = firebaseConfiguration.getDoubleValue("ipax_keep_alive_retry_initial_time").seconds

    override fun getKeepAliveRetryMaximum(): Duration = firebaseConfiguration.getDoubleValue("ipax_keep_alive_retry_maximum").seconds

    /**
     * This Int count is converted the same way, so 60 becomes a 60s Duration.
     */
    override fun getRecurringAccessTokenRefreshThreshold(): Duration = firebaseConfiguration.getIntValue("ipax_recurring_access_token_refresh_threshold_seconds").seconds

    override fun getHardSynchronizationInterval(): Duration = firebaseConfiguration.getIntValue("hard_synchronization_interval_in_sec").seconds

    /**
     * This flag and the next one are returned directly from the repository's Boolean values.
     */
    override fun isConnectionFastFailure(): Boolean = firebaseConfiguration.getBooleanValue("ipax_connection_fast_failure")

    override fun isAuthConnectionFastFailure(): Boolean = firebaseConfiguration.getBooleanValue("ipax_auth_connection_fast_failure")

    override val paymentsInternalTransferAddAccountUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("internal_transfers_add_account_url")

    /**
     * Blocks the caller until the fetch completes, like the other blockingGet accessors.
     */
    override fun getPanelMessage(): String = firebaseConfiguration.fetchStringAsync("information_panel_url").blockingGet()

    override fun isSentimentsEnabled(): Boolean = firebaseConfiguration.getBooleanValue("feature_sentiments")

    /**
     * Blocks for the fetched number and narrows it to Int for the caller.
     */
    override fun getIxsafenSupportedAndroidVersion(): Int = firebaseConfiguration.fetchIntAsync("ixsafen_supported_android_version").blockingGet().toInt()

    /**
     * Unlike fetchCasLoginConfig, this URL is returned without appending a version.
     */
    override fun fetchCasSessionConfig(): Single<String> = firebaseConfiguration.fetchStringAsync("cas_url")

    override fun getInstrumentLogoUrl(): String = firebaseConfiguration.fetchStringAsync("instrument_logo_url_android").blockingGet()

    /**
     * This is another blocking read, so calling it from the main thread stalls that thread until
     * the fetch returns.
     */
    override fun getBuildNumber(): Int = firebaseConfiguration.fetchIntAsync("claims_logs_database_max_size").blockingGet().toInt()
}
