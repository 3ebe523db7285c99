package com.pelvonex.eWallet.data.dataProvider

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.exception.ExternalTransferException
import kotlinx.collections.immutable.PersistentList
import java.math.BigDecimal

/**
 * Every call returns Any, so each result's real type is an unchecked agreement between
 * implementation and caller; casts fail only at run time.
 */
interface IEWalletDataProvider {
    suspend fun getLimitsForScope(
        scope: Scope
    ): Any

    suspend fun getCardStatus(
        cardToken: String,
    ): Any

    suspend fun closeCard(
        cardToken: String,
    ): Any

    suspend fun confirmTransfer(
        idempotencyKey: String
    ): Any

    suspend fun getAccountById(id: Int): Any

    suspend fun getAccountBalance(accountId: Int?): Any

    suspend fun freezeCard(
        cardToken: String,
    ): Any

    suspend fun getFxAccounts(): Any

    suspend fun getInitialAccountInfo(initialAccountId: Int?): Any

    suspend fun getCustomerStatus(): Any

    suspend fun getCards(): Any

    suspend fun fetchToken(token: String): Any

    suspend fun getCardTransactions(
        cardToken: String,
        scope: Scope,
    ): Any

    suspend fun getAccountDetails(): Any

    suspend fun updateCardLimits(
        cardToken: String,
        inStore: MoneyAmount,
        online: MoneyAmount,
        cash: MoneyAmount,
        contactlessPayments: Boolean?,
    ): Any

    /**
     * The PIN and its repeat travel separately; this contract leaves any match check to
     * implementations.
     */
    suspend fun setCardPin(pin: String, repeatedPin: String, cardToken: String): Any

    suspend fun setCardEpin(epin: String, repeatedEpin: String, cardToken: String): Any

    suspend fun createOwnTransfer(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal
    ): Any

    suspend fun getPaymentLimits(): Any

    suspend fun getAccountDetailsByIban(iban: String): Any

    suspend fun unfreezeCard(cardToken: String): Any

    suspend fun getTransferAccounts(): Any

    suspend fun startOnboarding(): Any

    suspend fun activateCard(cardToken: String): Any

    suspend fun getCardDetails(cardToken: String): Any

    suspend fun validateIban(iban: String): Any

    /**
     * The star projection means the compiler checks no element type here.
     */
    suspend fun updateConsents(consents: PersistentList<*>): Any

    @Throws(ExternalTransferException::class)
    suspend fun createExternalTransfer(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String
    ): Any

    suspend fun createAccount(idempotencyKey: String, currency: String): Any

    suspend fun getAccountsBalances(): Any

    suspend fun getTransferStatus(
        reference: String
    ): Any

    suspend fun calculateFxRate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount
    ): Any

    suspend fun createFxExchange(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide
    ): Any
}
