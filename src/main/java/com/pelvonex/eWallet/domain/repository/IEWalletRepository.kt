/*
 * Declares the suspending data-access contract behind the e-wallet use cases. It covers onboarding
 * and consents, customer status, accounts and balances, transactions, own, FX and external
 * transfers, and card management. Use cases such as CreateAccount and StartOnboarding receive it
 * by injection and call it directly, so it is the seam between domain logic and whatever
 * implementation is bound. Keyed writes (createAccount, executeOwnTransfer, executeFxExchange,
 * sendExternalTransfer, createCard) take an idempotencyKey from the caller rather than making one,
 * so retry behaviour depends on how each caller keeps that key.
 */
package com.pelvonex.eWallet.domain.repository

import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.eWallet.domain.model.CreatedAccount
import com.pelvonex.eWallet.domain.model.CustomerStatus
import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardLimits
import com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxAccounts
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.fx.FxRate
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.model.onboardingConsents.RequiredConsent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails
import com.pelvonex.eWallet.exception.ExternalTransferException
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * Data access for the e-wallet. Every call suspends and returns the domain value of one e-wallet
 * request.
 */
interface IEWalletRepository {
    suspend fun getRecentTransactions(scope: Scope): Transactions
    suspend fun acceptConsents(consents: PersistentList<AcceptedConsent>)
    suspend fun startOnboarding()
    suspend fun getCustomerStatus(): CustomerStatus
    /**
     * CreateAccount passes a key it keeps per currency, so a repeated call for the same currency
     * reuses the same key.
     */
    suspend fun createAccount(idempotencyKey: String, currency: String): CreatedAccount
    /**
     * initialAccountId is nullable, so callers may request FX accounts without naming a starting
     * account.
     */
    suspend fun getFxAccounts(initialAccountId: Int?): FxAccounts
    suspend fun getRequiredOnboardingConsents(): PersistentList<RequiredConsent>
    suspend fun getAccountDetails(id: Int): AccountDetails
    /**
     * accountId is likewise nullable here.
     */
    suspend fun getOwnTransferAccounts(accountId: Int?): OwnTransferAccountsMap
    /**
     * The date comes back as a nullable Long, so callers must handle a missing value.
     */
    suspend fun getCardCreationLimitDate(): Long?
    suspend fun calculateFxRate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount,
    ): FxRate
    suspend fun getCardRecentTransactions(token: String, scope: Scope): Transactions
    suspend fun getGoogleWalletOpc(token: String): GoogleWalletOpc
    suspend fun validateIban(iban: String): IbanValidationResult
    suspend fun getAccountByIbanStatus(iban: String): TransferAccounts
    suspend fun executeOwnTransfer(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal,
    )
    /**
     * Unlike the other keyed writes, the idempotency key comes after the calculation id here, so
     * positional calls must follow this order.
     */
    suspend fun executeFxExchange(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide,
    )
    suspend fun getTransactionDetails(reference: String): TransactionDetails
    suspend fun getAccountBalances(): AccountBalances
    suspend fun getCurrencies(): ImmutableList<String>
    suspend fun getAvailableAccountCurrencies(): ImmutableList<String>

    /**
     * In Kotlin this annotation only informs Java callers; Kotlin callers are not forced to catch
     * ExternalTransferException.
     */
    @Throws(ExternalTransferException::class)
    suspend fun sendExternalTransfer(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String,
    )

    suspend fun getCardDetails(): CardDetails
    suspend fun freezeCard(cardToken: String)
    suspend fun getCardLimits(cardToken: String): CardLimits
    suspend fun getCardEpin(cardToken: String): String
    suspend fun unfreezeCard(cardToken: String)
    /**
     * Each of the four card settings is nullable, so any of them may be passed as null
     * independently of the others.
     */
    suspend fun updateCardLimits(cardToken: String, inStore: MoneyAmount?, online: MoneyAmount?, cash: MoneyAmount?, contactlessPayments: Boolean?)
    /**
     * Here cardToken comes last, while the other card methods take it first; the new value and its
     * repetition are passed as separate strings.
     */
    suspend fun changeCardEpin(epin: String, repeatedEpin: String, cardToken: String)
    suspend fun changeCardPin(pin: String, repeatedPin: String, cardToken: String)
    suspend fun getCardPin(cardToken: String): String
    suspend fun deleteCard(cardToken: String)
    suspend fun createCard(idempotencyKey: String)
}
