/*
 * Gathers the remote configuration reads behind one interface. It inherits the CAS, Abigail,
 * information-panel and IPAX contracts and adds its own members. fetch* members deliver a value or
 * an error through a Single, while get* and is* members return synchronously. fetchGeneralConfig
 * is the source that GetRegistrationUrlByCountryUseCase maps, by country code, to registration
 * URLs.
 */
package com.pelvonex.remoteconfiguration

import com.pelvonex.remoteconfiguration.domain.model.appupdate.UpdateDetails
import com.pelvonex.remoteconfiguration.domain.model.centrallanguage.DataToDomainIsoCode
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderCategory
import com.pelvonex.remoteconfiguration.domain.model.onboarding.OnboardingUrlByCountry
import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import io.reactivex.rxjava3.core.Single
import kotlin.time.Duration

interface IRemoteConfigurationUseCase : ICasConfigurationRepository,
    IAbigailConfigurationRepository,
    IInformationPanelConfigurationRepository,
    IIPAXConfigurationRepository {
    /**
     * Keys are country codes, looked up exactly as callers pass them, so a missing or differently
     * written key makes the registration lookup fail.
     */
    fun fetchGeneralConfig(): Single<Map<String, OnboardingUrlByCountry>>
    /**
     * Only this and getCacheDurationMillis name their unit.
     */
    fun getRetryIntervalSeconds(): Duration
    fun fetchSupportConfig(): Single<List<String>>
    /**
     * A plain Long, so convert it explicitly before comparing with Duration-typed getters such as
     * getHardSynchronizationInterval.
     */
    fun getCacheDurationMillis(): Long
    /**
     * Fetches and activates the whole remote configuration; emits whether that succeeded.
     */
    fun fetchLanguageConfig(): Single<Boolean>
    fun fetchTradingConfig(): Single<List<String>>
    fun getEnabledMarkets(): Set<DataToDomainIsoCode>
    fun isSentimentsEnabled(): Boolean
    fun getApiBaseUrl(): String
    /**
     * A Long retry limit, separate from getRetryCount, which returns an Int, so check which of the
     * two a caller reads.
     */
    fun getMaxRetries(): Long
    fun fetchNewsConfig(): Single<Boolean>
    fun getPollingIntervalCode(): Int
    fun getVersionCode(): Int
    fun fetchPriceAlertConfig(): Single<String>
    fun fetchDepositConfig(): Single<List<String>>
    fun getLockTimeThreshold(): Long
    /**
     * Typed as Duration, so its unit travels with the value.
     */
    fun getHardSynchronizationInterval(): Duration
    fun fetchOnboardingConfig(): Single<Long>
    fun getSocialSearchThrottle(): Long
    fun fetchWelcomeConfig(): Single<List<String>>
    fun getSelfTradeFeaturesSyncTimeout(): Long
    fun getIxsafenSupportedAndroidVersion(): Int
    fun fetchWebConfig(): Single<List<String>>
    /**
     * Emits OrderCategory values, unlike the string-list fetches around it.
     */
    fun fetchPortfolioConfig(): Single<List<OrderCategory>>
    fun getSupportEmail(): String
    fun fetchFeatureConfig(): Single<Boolean>
    fun getRetryCount(): Int
    fun getCacheTtl(): Long
    fun getRegionCode(): String
    fun getInstrumentLogoUrl(): String
    fun getBuildNumber(): Int
    /**
     * Emits WelcomeVideo models rather than raw strings.
     */
    fun fetchMarketingConfig(): Single<List<WelcomeVideo>>
    fun getMaxOrderSize(): Long
    fun fetchCmsConfig(): Single<Boolean>
    fun getSocialRewardsContainerTimeToShow(): Long
    /**
     * Emits UpdateDetails models, so callers receive parsed update data.
     */
    fun fetchAccountConfig(): Single<List<UpdateDetails>>
    fun fetchEducationConfig(): Single<String>
    fun fetchDepositLimitsConfig(): Single<List<String>>
}
