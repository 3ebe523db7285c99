/*
 * Exposes client-office, home and payments destinations as Single properties; all but
 * clientOfficeFallbackUrl emit a CASServiceConfiguration. ICasConfigurationRepository extends this
 * contract, and IRemoteConfigurationUseCase reaches it through that interface.
 */
package com.pelvonex.remoteconfiguration

import com.pelvonex.remoteconfiguration.domain.model.cas.CASServiceConfiguration
import io.reactivex.rxjava3.core.Single

/**
 * Every member is a separate Single. Reading several values means subscribing to several Singles,
 * combining them, for example with zip, when they are needed together.
 */
interface IServiceTicketConfigurationRepository {
    /**
     * Reading the property yields a Single, and the configuration is delivered only to a
     * subscriber of that Single.
     */
    val clientOfficeMyAccountUrl: Single<CASServiceConfiguration>
    val clientOfficeDepositMoneyUrl: Single<CASServiceConfiguration>
    val clientOfficeVerifyCardUrl: Single<CASServiceConfiguration>
    val clientOfficeUploadDocumentUrl: Single<CASServiceConfiguration>
    /**
     * The only member emitting a String, so handlers written for CASServiceConfiguration cannot
     * take it unchanged.
     */
    val clientOfficeFallbackUrl: Single<String>
    val homeAddAccountUrl: Single<CASServiceConfiguration>
    val paymentsExchangeHistoryUrl: Single<CASServiceConfiguration>
    val paymentsInternalTransferUrl: Single<CASServiceConfiguration>
    val paymentsInternalTransferAddAccountUrl: Single<CASServiceConfiguration>
    val paymentsManageBankAccountsUrl: Single<CASServiceConfiguration>
    /**
     * Named as a schema rather than a URL, yet typed the same as its siblings.
     */
    val paymentsNonNativeDepositUrlSchema: Single<CASServiceConfiguration>
    val paymentsWithdrawalMethodsAiiaUrl: Single<CASServiceConfiguration>
    val paymentsWithdrawalMethodsBankUrl: Single<CASServiceConfiguration>
    val paymentsManageCardsUrl: Single<CASServiceConfiguration>
    val recurringPaymentsManageCardsUrl: Single<CASServiceConfiguration>
    val recurringPaymentsVerifyCardUrl: Single<CASServiceConfiguration>
    val paymentsWithdrawalHistoryUrl: Single<CASServiceConfiguration>
    val paymentsWithdrawalUrl: Single<CASServiceConfiguration>
    val paymentsDepositMoneyUrl: Single<CASServiceConfiguration>
}
