/*
 * Declares the e-wallet data layer as suspend calls for cards, accounts and balances, own,
 * external and FX transfers, transactions and onboarding. Inputs are plain identifiers such as
 * card tokens, Int account ids and IBAN strings, and results are domain types, so callers never
 * handle protobuf messages. The five calls that create a card or account or move money each take
 * an idempotencyKey from the caller.
 */
package com.pelvonex.eWallet.data.dataProvider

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
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import java.math.BigDecimal

/**
 * Every call sends one e-wallet gRPC request and returns its response mapped to the domain
 * model; a failed response is thrown as an exception.
 */
interface IEWalletDataProvider {
    /**
     * Requests by Scope alone; getCardRecentTransactions adds a card token to the same Scope.
     */
    suspend fun getRecentTransactions(
        scope: Scope
    ): Transactions

    suspend fun getCardEpin(
        cardToken: String,
    ): String

    /**
     * Returns nothing, so success shows only as completing without an exception.
     */
    suspend fun deleteCard(
        cardToken: String,
    )

    /**
     * Takes only an idempotency key and returns nothing, so a caller who needs the new card reads
     * it back, for example through getCardDetails.
     */
    suspend fun createCard(
        idempotencyKey: String
    )

    suspend fun getAccountDetails(id: Int): AccountDetails

    /**
     * accountId is nullable, unlike the id of getAccountDetails, so the map can be requested
     * without naming an account.
     */
    suspend fun getOwnTransferAccounts(accountId: Int?): OwnTransferAccountsMap

    suspend fun freezeCard(
        cardToken: String,
    )

    /**
     * A null result is a valid answer rather than a failure, since failures are thrown.
     */
    suspend fun getCardCreationLimitDate(): Long?

    suspend fun getFxAccounts(initialAccountId: Int?): FxAccounts

    suspend fun getRequiredOnboardingConsents(): PersistentList<RequiredConsent>

    suspend fun getCardDetails(): CardDetails

    suspend fun getGoogleWalletOpc(token: String): GoogleWalletOpc

    suspend fun getCardRecentTransactions(
        cardToken: String,
        scope: Scope,
    ): Transactions

    suspend fun startOnboarding()

    /**
     * The three amounts and the contactless flag are each nullable, so any of them may be passed
     * as null.
     */
    suspend fun changeCardLimits(
        cardToken: String,
        inStore: MoneyAmount?,
        online: MoneyAmount?,
        cash: MoneyAmount?,
        contactlessPayments: Boolean?,
    )

    /**
     * The PIN and its repetition are sent as two strings; this signature does not require them to
     * match.
     */
    suspend fun changeCardPin(pin: String, repeatedPin: String, cardToken: String)

    suspend fun changeCardEpin(epin: String, repeatedEpin: String, cardToken: String)

    suspend fun ownTransfer(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal
    )

    suspend fun getCustomerStatus(): CustomerStatus

    suspend fun getTransferAccounts(iban: String): TransferAccounts

    suspend fun unfreezeCard(cardToken: String)

    suspend fun getCurrencies(): ImmutableList<String>

    suspend fun getAvailableAccountCurrencies(): ImmutableList<String>

    suspend fun getCardPin(cardToken: String): String

    suspend fun getCardLimits(cardToken: String): CardLimits

    suspend fun validateIban(iban: String): IbanValidationResult

    /**
     * The consents the user accepted, sent as given.
     */
    suspend fun acceptConsents(consents: PersistentList<AcceptedConsent>)

    @Throws(ExternalTransferException::class)
    suspend fun externalTransfer(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String
    )

    /**
     * Unlike createCard, returns the created account, so its id and currency are known without
     * another call.
     */
    suspend fun createAccount(idempotencyKey: String, currency: String): CreatedAccount

    suspend fun getAccountBalances(): AccountBalances

    suspend fun getTransactionDetails(
        reference: String
    ): TransactionDetails

    suspend fun calculateFxRate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount
    ): FxRate

    /**
     * Takes a calculationId and a FixedSide along with the two accounts, plus an idempotency key.
     */
    suspend fun fx(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide
    )
}
