package com.pelvonex.remoteconfiguration

import io.reactivex.rxjava3.core.Single

/**
 * Aggregates the CAS, service-ticket, Abigail, information-panel and IPAX contracts, so one
 * instance serves all of them, and implementers must supply every inherited method.
 */
interface IRemoteConfigurationUseCase : ICasConfigurationRepository,
    IAbigailConfigurationRepository,
    IInformationPanelConfigurationRepository,
    IIPAXConfigurationRepository {
    /**
     * Fetches typed Map<String, *> expose values as Any?, so those values may be null, unlike the
     * Map<String, Any> ones.
     */
    fun fetchGeneralConfig(): Single<Map<String, Any>>
    /**
     * Only this and getCacheDurationMillis name their unit; the other Long durations do not.
     */
    fun getRetryIntervalSeconds(): Long
    fun fetchSupportConfig(): Single<Map<String, *>>
    fun getCacheDurationMillis(): Long
    fun fetchLanguageConfig(): Single<Map<String, Any>>
    fun fetchTradingConfig(): Single<Map<String, *>>
    fun getEnabledMarkets(): Set<String>
    fun isMaintenanceMode(): Boolean
    fun fetchMaintenanceConfig(): Single<Map<String, Any>>
    fun getApiBaseUrl(): String
    fun getMaxRetries(): Long
    fun fetchNewsConfig(): Single<Map<String, *>>
    fun getPollingIntervalCode(): Int
    fun getVersionCode(): Int
    fun fetchPriceAlertConfig(): Single<Map<String, *>>
    fun fetchDepositConfig(): Single<Map<String, Any>>
    fun getRefreshDelay(): Long
    fun getSessionTimeout(): Long
    fun fetchOnboardingConfig(): Single<Map<String, Any>>
    fun getRequestTimeout(): Long
    fun fetchWelcomeConfig(): Single<Map<String, Any>>
    fun getMinSupportedVersion(): Long
    fun getThemeId(): Int
    fun fetchWebConfig(): Single<Map<String, *>>
    fun fetchPortfolioConfig(): Single<Map<String, *>>
    fun getSupportEmail(): String
    fun fetchFeatureConfig(): Single<Map<String, Any>>
    fun getRetryCount(): Int
    fun getCacheTtl(): Long
    fun getRegionCode(): String
    fun getAppStoreUrl(): String
    fun getBuildNumber(): Int
    fun fetchMarketingConfig(): Single<Map<String, *>>
    fun getMaxOrderSize(): Long
    fun fetchCmsConfig(): Single<Map<String, Any>>
    fun getMinOrderSize(): Long
    fun fetchAccountConfig(): Single<Map<String, Any>>
    fun fetchEducationConfig(): Single<Map<String, *>>
    fun fetchDepositLimitsConfig(): Single<Map<String, *>>
}
