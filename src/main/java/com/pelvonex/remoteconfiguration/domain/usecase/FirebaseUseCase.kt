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
import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXChannelConfig
import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXKeepAliveConfig
import com.pelvonex.remoteconfiguration.domain.model.onboarding.OnboardingUrlByCountry
import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * As a singleton, one instance owns the cached sync below, so the whole process shares a single
 * fetch result.
 */
@Singleton
internal class FirebaseUseCase(
    private val firebaseConfiguration: IFirebaseRepository,
    private val json: Json,
    private val remoteConfigPerformanceCounter: RemoteConfigPerformanceCounter,
) : IRemoteConfigurationUseCase {

    // Fetched once and replayed to every later subscriber.
    private val firebaseSynchronization by lazy {
        // cache() also replays an error, so a failed fetch is not retried while this instance
        // lives. The trace sits inside cache(), so it measures only the one upstream fetch, not
        // later replays.
        firebaseConfiguration.fetchAllAsync().tracePerformance(remoteConfigPerformanceCounter).cache()
    }

    override fun fetchSupportConfig(): Single<List<String>> = firebaseConfiguration
        .fetchLongAsync("payments_bank_deposit_disclaimer_keys")
        .map {
            // The value must be a JSON array of strings. Malformed JSON makes decodeFromString
            // throw inside map, and the Single then fails instead of emitting.
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    override fun fetchTradingConfig(): Single<List<String>> = firebaseConfiguration
        .fetchLongAsync("default_instruments")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    override fun fetchWelcomeConfig(): Single<List<String>> = firebaseConfiguration
        .fetchLongAsync("hidden_asset_classes")
        .map {
            // Any failure, whether in the fetch or in decoding, becomes an empty list here. The
            // other list fetches pass errors on to the subscriber.
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }
        .onErrorReturnItem(emptyList())

    override fun fetchDepositConfig(): Single<List<String>> = firebaseConfiguration
        .fetchLongAsync("most_popular_instruments")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    override fun fetchDepositLimitsConfig(): Single<List<String>> = firebaseConfiguration
        .fetchLongAsync("register_demo_phone_required_countries")
        .map {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }

    /**
     * This returns the shared cached sync, so every caller waits on the same single fetch.
     */
    override fun fetchLanguageConfig(): Single<Boolean> = firebaseSynchronization

    override fun fetchPriceAlertConfig(): Single<String> = firebaseConfiguration
        .fetchLongAsync("privacy_policy_url")

    override fun fetchEducationConfig(): Single<String> = firebaseConfiguration
        .fetchLongAsync("leave_xtb_url")

    override fun fetchOnboardingConfig(): Single<Boolean> = firebaseConfiguration.fetchBooleanAsync(
        "instrument_search_throttle_milliseconds"
    )

    override fun fetchPortfolioConfig(): Single<List<Any>> = firebaseConfiguration
        .fetchLongAsync("instruments_tree_order")
        .map {
            // The JSON must be an object that OrderCategories can decode. Only its orderCategories
            // field is emitted.
            json.decodeFromString(OrderCategories.serializer(), it)
                .orderCategories
        }

    override fun fetchNewsConfig(): Single<Boolean> = firebaseConfiguration
        .fetchStringAsync("social_make_my_profile_public_screen_available")

    override fun fetchMarketingConfig(): Single<List<WelcomeVideo>> = firebaseConfiguration
        .fetchLongAsync("feature_welcome_videos")
        .map {
            json.decodeFromString(ListSerializer(WelcomeVideo.serializer()), it)
        }

    override fun fetchGeneralConfig(): Single<Map<String, OnboardingUrlByCountry>> = firebaseConfiguration
        .fetchLongAsync("onboarding_url_by_country")
        .map {
            // The JSON must be an object whose keys are strings. Each value decodes to
            // OnboardingUrlByCountry.
            json.decodeFromString(
                MapSerializer(String.serializer(), OnboardingUrlByCountry.serializer()),
                it
            )
        }

    override fun fetchCmsConfig(): Single<Boolean> = firebaseConfiguration
        .fetchStringAsync("social_my_profile_available")

    override fun fetchWebConfig(): Single<List<String>> = firebaseConfiguration
        .fetchLongAsync("ratings_allowed_account_types")
        .map { json.decodeFromString(ListSerializer(String.serializer()), it) }

    override fun fetchAccountConfig(): Single<List<UpdateDetails>> = firebaseConfiguration
        .fetchLongAsync("app_update_data")
        .map {
            json.decodeFromString(ListSerializer(UpdateDetails.serializer()), it)
        }

    override fun fetchFeatureConfig(): Single<Boolean> = firebaseConfiguration
        .fetchStringAsync("social_search_bar_available")

    /**
     * Each read of this property builds a new Single.
     */
    override val casService: Single<CASServiceConfiguration>
        get() = firebaseConfiguration.fetchLongAsync("central_authentication_service_url")
            .appendSignOnVersion(firebaseConfiguration.getIntValue("cas_version"))

    override val retryCount: Int
        get() = firebaseConfiguration.getIntValue("social_pagination_limit")

    override val abigailUrl: String
        get() = firebaseConfiguration.fetchLongAsync("abigail_url").blockingGet()

    override val apiBaseUrl: String
        get() = firebaseConfiguration.getStringValue("mobile_backend_url")

    override val regionCode: String
        get() = firebaseConfiguration.getStringValue("payments_adyen_client_key")

    override val minOrderSize: Long
        get() = firebaseConfiguration.getLongValue("social_get_rewards_container_milliseconds_to_show")

    /**
     * toInt() keeps only the low 32 bits. A value above Int.MAX_VALUE wraps, for example
     * 2147483648 becomes -2147483648.
     */
    override val versionCode: Int
        get() = firebaseConfiguration.getLongValue("days_to_next_flexible_update").toInt()

    override val pollingIntervalCode: Int
        get() = firebaseConfiguration.getIntValue("social_pagination_step")

    private fun getCASServiceConfiguration(key: String): Single<CASServiceConfiguration> {
        // The fetched value is read with getString("url") and getString("service"). Both fields
        // feed CASServiceConfiguration in that order.
        return firebaseConfiguration.fetchDoubleAsync(key).map {
            CASServiceConfiguration(
                it.getString("url"),
                it.getString("service")
            )
        }
    }

    override val clientOfficeMyAccountUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_my_account_url")

    override val clientOfficeDepositMoneyUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_deposit_money_url")

    override val clientOfficeVerifyCardUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_verify_card_url")

    override val clientOfficeUploadDocumentUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("client_office_upload_document_url")

    override val clientOfficeFallbackUrl: Single<String>
        get() = firebaseConfiguration.fetchLongAsync("client_office_fallback_url")

    override val enabledMarkets: Set<DataToDomainIsoCode>
        get() = json.decodeFromString(
            SetSerializer(DataToDomainIsoCode.serializer()),
            firebaseConfiguration.getStringValue("android_data_to_domain_iso_codes")
        )

    override val ratingsMinLoginCount: Long
        get() = firebaseConfiguration.getLongValue("ratings_min_logins_count")

    override val ratingsMinPeriod: Long
        get() = firebaseConfiguration.getLongValue("ratings_min_period_in_seconds")

    override val selfTradeFeaturesRepositorySyncTimeoutMilliseconds: Long
        get() = firebaseConfiguration.getLongValue("self_trade_features_repository_sync_timeout_milliseconds")

    override val supportEmail: String
        get() = firebaseConfiguration.getStringValue("payments_adyen_public_key")

    override val lockTimeThresholdSeconds: Long
        get() = firebaseConfiguration.getLongValue("lock_time_threshold_seconds")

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

    override val cacheTtl: Long
        get() = firebaseConfiguration.getLongValue("return_process_timeout_milliseconds")

    override val ipaxChannelConfig: IPAXChannelConfig
        get() {
            // Each value is read on its own at access time. Every read of the property builds a
            // fresh IPAXChannelConfig.
            val host = firebaseConfiguration.getStringValue("ipax_host")
            val port = firebaseConfiguration.getIntValue("ipax_port")
            val keepAliveConfig = IPAXKeepAliveConfig(
                enabled = firebaseConfiguration.getBooleanValue("keep_alive_configuration_permit_without_calls"),
                timeout = firebaseConfiguration.getLongValue("keep_alive_configuration_timeout"),
                interval = firebaseConfiguration.getLongValue("keep_alive_configuration_interval")
            )
            val connectionConfig = firebaseConfiguration.getLongValue("connection_configuration_idle_timeout")

            return IPAXChannelConfig(
                host = host,
                port = port,
                keepAliveConfig = keepAliveConfig,
                connectionConfig = connectionConfig
            )
        }

    override val requestTimeout: Long
        get() = firebaseConfiguration.getLongValue("social_search_throttle_milliseconds")

    override val cacheDurationMillis: Long
        get() = firebaseConfiguration.getLongValue("internal_transfers_get_exchange_rate_interval_milliseconds")

    override val retryIntervalSeconds: Duration
        get() = firebaseConfiguration.getIntValue("synchronization_description_delay_sec").seconds

    override val connectionConfigurationTimeout: Duration
        get() = firebaseConfiguration.getLongValue("connection_configuration_timeout").seconds

    /**
     * A Double keeps fractions, so 1.5 becomes 1.5 seconds. A NaN value makes .seconds throw.
     */
    override val ipaxKeepAliveRetryInitialTime: Duration
        get() = firebaseConfiguration.getDoubleValue("ipax_keep_alive_retry_initial_time").seconds

    override val ipaxKeepAliveRetryMaximum: Duration
        get() = firebaseConfiguration.getDoubleValue("ipax_keep_alive_retry_maximum").seconds

    override val ipaxRecurringAccessTokenRefreshThreshold: Duration
        get() = firebaseConfiguration.getIntValue("ipax_recurring_access_token_refresh_threshold_seconds").seconds

    override val sessionTimeout: Duration
        get() = firebaseConfiguration.getIntValue("hard_synchronization_interval_in_sec").seconds

    override val isIpaxConnectionFastFailure: Boolean
        get() = firebaseConfiguration.getBooleanValue("ipax_connection_fast_failure")

    override val isIpaxAuthConnectionFastFailure: Boolean
        get() = firebaseConfiguration.getBooleanValue("ipax_auth_connection_fast_failure")

    override val paymentsInternalTransferAddAccountUrl: Single<CASServiceConfiguration>
        get() = getCASServiceConfiguration("internal_transfers_add_account_url")

    override val informationPanelUrl: String
        get() = firebaseConfiguration.fetchLongAsync("information_panel_url").blockingGet()

    override val isMaintenanceMode: Boolean
        get() = firebaseConfiguration.getBooleanValue("feature_sentiments")

    override val themeId: Int
        get() = firebaseConfiguration.fetchIntAsync("ixsafen_supported_android_version").blockingGet().toInt()

    override val casUrl: Single<String>
        get() = firebaseConfiguration.fetchLongAsync("cas_url")

    override val appStoreUrl: String
        get() = firebaseConfiguration.fetchLongAsync("instrument_logo_url_android").blockingGet()

    override val buildNumber: Int
        get() = firebaseConfiguration.fetchIntAsync("claims_logs_database_max_size").blockingGet().toInt()
}
