/*
 * Builds web view URLs by filling a remote-configured URL pattern with the last login, a service
 * ticket and a fixed android_mobile platform value. Each public method picks a pattern and a
 * ticket source and hands them to one of the two builder helpers, which zip the three inputs and
 * run the formatter. Most methods fall back to clientOfficeFallbackUrl on any error.
 * getActivateAccountUrl has no fallback, and getUrl skips the builders entirely.
 */
package com.pelvonex.webview.domain.getUrl

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.IServiceTicketUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.cas.CASServiceConfiguration
import io.reactivex.rxjava3.core.Single

class GetUrlUseCase @Inject constructor(
    private val serviceTicketUseCase: IServiceTicketUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val remoteConfigRepository: IRemoteConfigurationUseCase,
    private val stringFormatter: IStringFormatter,
    private val getActivationUrlConfigurationByCountry: GetActivationUrlConfigurationByCountry
) : IGetUrlUseCase {

    /**
     * Zips the last login, the ticket and the config's urlPattern, so the result waits for all
     * three and fails with the first error from any of them. The formatter gets the pattern plus a
     * map with the keys st, platform and login; how placeholders are matched is up to
     * IStringFormatter.
     */
    private fun buildUrl(
        serviceTicket: Single<String>,
        configuration: Single<CASServiceConfiguration>
    ): Single<String> {
        return Single.zip(
            loginDataUseCase.getLastLogin(),
            serviceTicket,
            configuration.map { it.urlPattern }
        ) { login: String, st: String, casServiceUrl: String ->
            stringFormatter.formatWithData(
                format = casServiceUrl,
                data = mapOf(
                    "st" to st,
                    "platform" to "android_mobile",
                    "login" to login
                )
            )
        }
    }

    /**
     * Works like buildUrl, except that every literal {{api_client}} in the pattern is first
     * replaced by apiClient. For example, a pattern ending in /{{api_client}}/deposit with
     * apiClient "web" becomes /web/deposit. A pattern without the token passes through unchanged.
     */
    private fun buildUrlWithApiClient(
        serviceTicket: Single<String>,
        configuration: Single<CASServiceConfiguration>,
        apiClient: String
    ): Single<String> {
        return Single.zip(
            loginDataUseCase.getLastLogin(),
            serviceTicket,
            // The api client is substituted before the remaining placeholders are formatted
            configuration.map { it.urlPattern.replace("{{api_client}}", apiClient) }
        ) { login: String, st: String, casServiceUrl: String ->
            stringFormatter.formatWithData(
                format = casServiceUrl,
                data = mapOf(
                    "st" to st,
                    "platform" to "android_mobile",
                    "login" to login
                )
            )
        }
    }

    /**
     * onErrorResumeWith swaps any failure, whether from the ticket, the login or the config, for
     * clientOfficeFallbackUrl. The fallback value is emitted as is and never goes through the formatter.
     */
    override fun getMyAccountUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.clientOfficeMyAccountUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    /**
     * The same shape repeats for the URL methods below: the default ticket, one config property
     * and the fallback. Only the methods with their own comments differ.
     */
    override fun getDepositMoneyUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.clientOfficeDepositMoneyUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getVerifyCardUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.clientOfficeVerifyCardUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsDepositMoneyUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsDepositMoneyUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    /**
     * This is the only caller of buildUrlWithApiClient. apiClient goes into
     * paymentsNonNativeDepositUrlSchema before st, platform and login are filled in, and on
     * failure the unformatted fallback URL is still emitted.
     */
    override fun getPaymentsNonNativeDepositUrl(apiClient: String): Single<String> =
        buildUrlWithApiClient(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsNonNativeDepositUrlSchema,
            apiClient
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getHomeAddAccountUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.homeAddAccountUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsExchangeHistoryUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsExchangeHistoryUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsInternalTransfersUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsInternalTransferUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getInternalTransfersMyAccountsUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsInternalTransferAddAccountUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsManageBankAccountsUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsManageBankAccountsUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsWithdrawalMethodAiiaUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsWithdrawalMethodsAiiaUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsWithdrawalMethodBankUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsWithdrawalMethodsBankUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getPaymentsManageCardsUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsManageCardsUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    /**
     * Unlike its siblings, this method takes its ticket from refreshServiceTicket instead of
     * getServiceTicket. The build and the fallback are otherwise the same.
     */
    override fun getVerifyAccountUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.refreshServiceTicket(),
            remoteConfigRepository.clientOfficeUploadDocumentUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    override fun getRecurringPaymentsManageCardsUrl(): Single<String> = buildUrl(
        serviceTicketUseCase.getServiceTicket(),
        remoteConfigRepository.recurringPaymentsManageCardsUrl
    ).onErrorResumeWith(
        remoteConfigRepository.clientOfficeFallbackUrl
    )

    override fun getPaymentsVerifyCardUrl(): Single<String> = buildUrl(
        serviceTicketUseCase.getServiceTicket(),
        remoteConfigRepository.recurringPaymentsVerifyCardUrl
    ).onErrorResumeWith(
        remoteConfigRepository.clientOfficeFallbackUrl
    )

    /**
     * Resolves the country's activation endpoint first, then requests a ticket for that endpoint's
     * own service rather than the default one. No onErrorResumeWith is attached, so a missing
     * country configuration (NotFoundUrlConfigurationByCountryException), a ticket failure or a
     * login failure reaches the subscriber as an error.
     */
    override fun getActivateAccountUrl(): Single<String> =
        getActivationUrlConfigurationByCountry.activationEndpoint.flatMap { activationEndpoint ->
            buildUrl(
                serviceTicketUseCase.getServiceTicketFor(activationEndpoint.service),
                Single.fromCallable {
                    // Wraps the endpoint's url and service in a CASServiceConfiguration so it fits
                    // buildUrl's parameter; fromCallable defers building it until subscription.
                    CASServiceConfiguration(
                        urlPattern = activationEndpoint.url,
                        serviceName = activationEndpoint.service
                    )
                }
            )
        }

    override fun getPaymentsWithdrawalHistoryUrl(): Single<String> = buildUrl(
        serviceTicketUseCase.getServiceTicket(),
        remoteConfigRepository.paymentsWithdrawalHistoryUrl
    ).onErrorResumeWith(
        remoteConfigRepository.clientOfficeFallbackUrl
    )

    override fun getPaymentsWithdrawalUrl(): Single<String> =
        buildUrl(
            serviceTicketUseCase.getServiceTicket(),
            remoteConfigRepository.paymentsWithdrawalUrl
        ).onErrorResumeWith(
            remoteConfigRepository.clientOfficeFallbackUrl
        )

    /**
     * Returns the education config value as emitted, with no ticket, login, formatting or
     * fallback.
     */
    override fun getUrl(): Single<String> =
        remoteConfigRepository.fetchEducationConfig()
}
