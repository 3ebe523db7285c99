package com.pelvonex.eWallet.domain.repository

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.exception.ExternalTransferException
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList

/**
 * Data access for the e-wallet. Every call suspends and returns an untyped result that each caller
 * must interpret itself.
 */
interface IEWalletRepository {
    suspend fun getScopedConsents(scope: Scope): Any
    suspend fun acceptConsents(consents: PersistentList<*>): Any
    suspend fun completeOnboarding(): Any
    suspend fun getCustomerStatus(): Any
    /**
     * CreateAccount reuses one key per currency, so repeated requests for the same currency carry
     * the same key.
     */
    suspend fun createAccount(idempotencyKey: String, currency: String): Any
    /**
     * initialAccountId may be null.
     */
    suspend fun loadInitialAccount(initialAccountId: Int?): Any
    suspend fun getEWalletAccounts(): Any
    suspend fun getAccountDetails(id: Int): Any
    /**
     * accountId may be null.
     */
    suspend fun getAccountStatement(accountId: Int?): Any
    suspend fun getOwnTransferAccounts(): Any
    suspend fun calculateFxRate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount,
    ): Any
    suspend fun getAccountTransactions(token: String, scope: Scope): Any
    suspend fun getAccountByToken(token: String): Any
    suspend fun getAccountByIban(iban: String): Any
    suspend fun getAccountByIbanStatus(iban: String): Any
    suspend fun executeOwnTransfer(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal,
    ): Any
    suspend fun executeFxExchange(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide,
    ): Any
    suspend fun getTransferStatus(reference: String): Any
    suspend fun getAccountBalances(): Any
    suspend fun getCurrencies(): Any
    suspend fun getAvailableAccountCurrencies(): Any

    @Throws(ExternalTransferException::class)
    suspend fun sendExternalTransfer(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String?,
    ): Any

    suspend fun getOnboardingStatus(): Any
    suspend fun getCardAccount(cardToken: String): Any
    suspend fun getCardDetails(cardToken: String): Any
    suspend fun getCardStatus(cardToken: String): Any
    suspend fun getCardLimits(cardToken: String): Any
    /**
     * All three limits are required, but contactlessPayments may be null.
     */
    suspend fun updateCardLimits(cardToken: String, inStore: MoneyAmount, online: MoneyAmount, cash: MoneyAmount, contactlessPayments: Boolean?): Any
    suspend fun changeCardPin(epin: String, repeatedEpin: String, cardToken: String): Any
    suspend fun setCardPin(pin: String, repeatedPin: String, cardToken: String): Any
    suspend fun activateCard(cardToken: String): Any
    suspend fun deleteCard(cardToken: String): Any
    /**
     * Takes the same kind of key passed to createAccount and sendExternalTransfer.
     */
    suspend fun getIdempotentResult(idempotencyKey: String): Any
}
