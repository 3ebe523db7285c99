/*
 * Contract for producing web view URLs as RxJava Singles, with one method per destination. Each
 * call emits one URL string or an error. Implementations decide the pattern, the ticket and the
 * fallback behind each method.
 */
package com.pelvonex.webview.domain.getUrl

import io.reactivex.rxjava3.core.Single

interface IGetUrlUseCase {
    fun getMyAccountUrl(): Single<String>
    fun getDepositMoneyUrl(): Single<String>
    fun getVerifyCardUrl(): Single<String>
    fun getPaymentsDepositMoneyUrl(): Single<String>
    /**
     * apiClient is substituted into the URL pattern before the other values are formatted in.
     */
    fun getPaymentsNonNativeDepositUrl(apiClient: String): Single<String>
    fun getHomeAddAccountUrl(): Single<String>
    fun getPaymentsExchangeHistoryUrl(): Single<String>
    fun getPaymentsInternalTransfersUrl(): Single<String>
    fun getInternalTransfersMyAccountsUrl(): Single<String>
    fun getPaymentsManageBankAccountsUrl(): Single<String>
    fun getPaymentsWithdrawalMethodAiiaUrl(): Single<String>
    fun getPaymentsWithdrawalMethodBankUrl(): Single<String>
    fun getPaymentsManageCardsUrl(): Single<String>
    fun getVerifyAccountUrl(): Single<String>
    fun getRecurringPaymentsManageCardsUrl(): Single<String>
    fun getPaymentsVerifyCardUrl(): Single<String>
    fun getActivateAccountUrl(): Single<String>
    fun getPaymentsWithdrawalHistoryUrl(): Single<String>
    fun getPaymentsWithdrawalUrl(): Single<String>
    /**
     * Unlike the other methods, the implementation here returns the education config directly
     * instead of building a URL.
     */
    fun getUrl(): Single<String>
}
