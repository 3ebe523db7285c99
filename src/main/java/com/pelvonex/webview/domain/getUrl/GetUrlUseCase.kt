package com.pelvonex.webview.domain.getUrl

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.IServiceTicketUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.cas.CASServiceConfiguration
import io.reactivex.rxjava3.core.Single

/**
 * Builds the web view URLs by filling a configured URL pattern with the service ticket, platform
 * and account login. Most getters fall back to the configured fallback URL on error.
 */
class GetUrlUseCase(
    private val serviceTicketUseCase: IServiceTicketUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val remoteConfigRepository: IRemoteConfigurationUseCase,
    private val stringFormatter: IStringFormatter,
    private val getActivationUrlConfigurationByCountry: GetActivationUrlConfigurationByCountry
) : IGetUrlUseCase {

    /**
     * zip emits only after the account id, the ticket and the pattern all succeed. If any of them
     * fails, the result fails. For example, the pattern's "st" placeholder receives the ticket,
     * "login" receives the account id, and "platform" always receives "android_mobile".
     */
    private fun buildUrl(
        serviceTicket: Single<String>,
        configuration: Single<CASServiceConfiguration>
    ): Single<String> {
        return Single.zip(
            loginDataUseCase.lastLogin.accountId,
            serviceTicket,
            configuration.map { it.urlPattern }
        ) { login: String, st: String, casServiceUrl: String ->
            stringFormatter.formatWithData(
                pattern = casServiceUrl,
                keyValues = mapOf(
                    "st" to st,
                    "platform" to "android_mobile",
                    "login" to login
                )
            )
        }
    }

    private fun buildUrlWithApiClient(
        serviceTicket: Single<String>,
        configuration: Single<CASServiceConfiguration>,
        apiClient: String
    ): Single<String> {
        // This has the same zip and placeholder rules as buildUrl. The only difference is the
        // extra "{{api_client}}" replacement done on the raw pattern.
        return Single.zip(
            loginDataUseCase.lastLogin.accountId,
            serviceTicket,
            // The api client is substituted before the remaining placeholders are formatted
            configuration.map { it.urlPattern.replace("{{api_client}}", apiClient) }
        ) { login: String, st: String, casServiceUrl: String ->
            stringFormatter.formatWithData(
                pattern = casServiceUrl,
                keyValues = mapOf(
                    "st" to st,
                    "platform" to "android_mobile",
                    "login" to login
                )
            )
        }
    }

    /**
     * onErrorResumeWith swaps any failure, whether from the ticket, the login or the config, for
     * getFallbackUrl(). The fallback value is emitted as is and never goes through the formatter.
     */
    override fun getDefaultUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchCasServiceConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getRegionUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchRegionUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getSettingsUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchSettingsUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getDepositUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchDepositUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    /**
     * apiClient is written verbatim wherever the pattern contains "{{api_client}}". A pattern
     * without that placeholder ignores it.
     */
    override fun getUrlForApiClient(apiClient: String): Single<String> =
        buildUrlWithApiClient(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchApiClientConfig(),
            apiClient
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getPriceAlertUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchPriceAlertUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getWelcomeUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchWelcomeUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getWebUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchWebUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getAccountUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchAccountUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getSupportUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchSupportUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getNotesUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchNotesUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getResolutionUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchResolutionUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getTimelineUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchTimelineUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    /**
     * This is the one getter that asks for a refreshed ticket instead of the current one.
     */
    override fun getRefreshedUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.refreshServiceTicket(),
            remoteConfigRepository.fetchRefreshedUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    override fun getAuditUrl(): Single<String> = buildUrl(
        serviceTicketUseCase.getServiceTicket(),
        remoteConfigRepository.fetchAuditUrlConfig()
    ).onErrorResumeWith(
        remoteConfigRepository.getFallbackUrl()
    )

    override fun getPriorityUrl(): Single<String> = buildUrl(
        serviceTicketUseCase.getServiceTicket(),
        remoteConfigRepository.fetchPriorityUrlConfig()
    ).onErrorResumeWith(
        remoteConfigRepository.getFallbackUrl()
    )

    /**
     * Unlike the other CAS getters, this has no fallback, so a missing country configuration or a
     * failed ticket reaches the subscriber as an error. The ticket is requested for the endpoint's
     * own service.
     */
    override fun getActivationCasUrl(): Single<String> =
        getActivationUrlConfigurationByCountry.activationEndpoint.flatMap { activationEndpoint ->
            buildUrl(
                serviceTicketUseCase.getServiceTicketFor(activationEndpoint.service),
                Single.fromCallable {
                    // The endpoint is wrapped as a CASServiceConfiguration so buildUrl can format
                    // its url like any remote pattern.
                    CASServiceConfiguration(
                        urlPattern = activationEndpoint.url,
                        service = activationEndpoint.service
                    )
                }
            )
        }

    override fun getSummaryUrl(): Single<String> = buildUrl(
        serviceTicketUseCase.getServiceTicket(),
        remoteConfigRepository.fetchSummaryUrlConfig()
    ).onErrorResumeWith(
        remoteConfigRepository.getFallbackUrl()
    )

    override fun getAttachmentsUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.fetchAttachmentsUrlConfig()
        ).onErrorResumeWith(
            remoteConfigRepository.getFallbackUrl()
        )

    /**
     * This returns the configured value directly, with no ticket, no placeholder formatting and no
     * fallback.
     */
    override fun getEducationUrl(): Single<String> =
        remoteConfigRepository.fetchEducationConfig()
}
