/*
 * Implements the domain repository interface by forwarding every call to an injected
 * IEWalletDataProvider, with no caching, mapping or validation of its own. Each method is a
 * suspend function, so it must be called from a coroutine and suspends for as long as the provider
 * call does. Arguments such as idempotency keys, card tokens and nullable limits pass through
 * unchanged and in the same order. Exceptions from the provider reach the caller untouched. The
 * class keeps no state besides the provider reference, so its behaviour depends wholly on the
 * provider the injector supplies.
 */
package com.pelvonex.eWallet.data.repository

import javax.inject.Inject
import com.pelvonex.eWallet.data.dataProvider.IEWalletDataProvider
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import com.pelvonex.eWallet.exception.ExternalTransferException
import kotlinx.collections.immutable.PersistentList
import java.math.BigDecimal

/**
 * Constructor injection through javax.inject supplies the only dependency, and no method reads or
 * writes anything other than it.
 */
class EWalletRepository @Inject constructor(
    private val dataProvider: IEWalletDataProvider,
) : IEWalletRepository {
    /**
     * Expression-bodied overrides like this take their return type from the provider function.
     * Changing the provider's return type therefore changes the inferred type here, which must
     * still match the interface declaration.
     */
    override suspend fun getRequiredOnboardingConsents() =
        dataProvider.getRequiredOnboardingConsents()

    override suspend fun getAccountBalances() =
        dataProvider.getAccountBalances()

    override suspend fun getOwnTransferAccounts(accountId: Int?) =
        dataProvider.getOwnTransferAccounts(accountId)

    override suspend fun getCardCreationLimitDate() =
        dataProvider.getCardCreationLimitDate()

    override suspend fun getCurrencies() =
        dataProvider.getCurrencies()

    override suspend fun getGoogleWalletOpc(token: String) =
        dataProvider.getGoogleWalletOpc(token)

    override suspend fun getAccountDetails(id: Int) =
        dataProvider.getAccountDetails(id)

    /**
     * The repository name differs from the provider method: the IBAN is handed to
     * getTransferAccounts, and its result is returned as is.
     */
    override suspend fun getAccountByIbanStatus(iban: String) =
        dataProvider.getTransferAccounts(iban)

    override suspend fun getCardRecentTransactions(token: String, scope: Scope) =
        dataProvider.getCardRecentTransactions(token, scope)

    override suspend fun getCustomerStatus() =
        dataProvider.getCustomerStatus()

    /**
     * Block-bodied overrides such as this return Unit and discard any value the provider call
     * yields. Only completion or an exception reaches the caller.
     */
    override suspend fun acceptConsents(consents: PersistentList<AcceptedConsent>) {
        dataProvider.acceptConsents(consents)
    }

    override suspend fun startOnboarding() {
        dataProvider.startOnboarding()
    }

    override suspend fun calculateFxRate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount,
    ) = dataProvider.calculateFxRate(sourceAccount, targetAccount)

    /**
     * Delegates to ownTransfer with the same argument order. A retry with the same idempotency key
     * sends that same key to the provider.
     */
    override suspend fun executeOwnTransfer(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal,
    ) {
        dataProvider.ownTransfer(
            idempotencyKey,
            sourceAccount,
            targetAccount,
            amount
        )
    }

    override suspend fun createCard(idempotencyKey: String) {
        dataProvider.createCard(idempotencyKey)
    }

    /**
     * Arguments are matched to the provider's fx parameters by position. Reordering either
     * signature without the other would silently swap same-typed values, such as the two FxAccount
     * arguments.
     */
    override suspend fun executeFxExchange(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide,
    ) {
        dataProvider.fx(
            sourceAccount,
            targetAccount,
            calculationId,
            idempotencyKey,
            fixedSide
        )
    }

    @Throws(ExternalTransferException::class)
    override suspend fun sendExternalTransfer(
        idempotencyKey: String, recipient: Recipient,
        amount: BigDecimal, sourceAccount: TransferAccount, title: String,
    ) {
        dataProvider.externalTransfer(
            idempotencyKey,
            recipient,
            amount,
            sourceAccount,
            title
        )
    }

    override suspend fun getTransactionDetails(reference: String) =
        dataProvider.getTransactionDetails(reference)

    override suspend fun createAccount(idempotencyKey: String, currency: String) =
        dataProvider.createAccount(idempotencyKey, currency)

    override suspend fun getCardPin(cardToken: String) =
        dataProvider.getCardPin(cardToken)

    override suspend fun deleteCard(cardToken: String) {
        dataProvider.deleteCard(cardToken)
    }

    override suspend fun getFxAccounts(initialAccountId: Int?) =
        dataProvider.getFxAccounts(initialAccountId)

    override suspend fun getCardLimits(cardToken: String) = dataProvider.getCardLimits(cardToken)

    override suspend fun getCardEpin(cardToken: String) = dataProvider.getCardEpin(cardToken)

    /**
     * Each nullable limit is forwarded as given, null included. This method does not decide what a
     * null means.
     */
    override suspend fun updateCardLimits(
        cardToken: String,
        inStore: MoneyAmount?,
        online: MoneyAmount?,
        cash: MoneyAmount?,
        contactlessPayments: Boolean?,
    ) {
        dataProvider.changeCardLimits(cardToken, inStore, online, cash, contactlessPayments)
    }

    /**
     * pin and repeatedPin are not compared here. Both go to the provider in the order pin,
     * repeatedPin, cardToken.
     */
    override suspend fun changeCardPin(pin: String, repeatedPin: String, cardToken: String) {
        dataProvider.changeCardPin(pin, repeatedPin, cardToken)
    }

    override suspend fun changeCardEpin(epin: String, repeatedEpin: String, cardToken: String) {
        dataProvider.changeCardEpin(epin, repeatedEpin, cardToken)
    }

    override suspend fun getRecentTransactions(scope: Scope) = dataProvider.getRecentTransactions(scope)


    override suspend fun getCardDetails() =
        dataProvider.getCardDetails()

    override suspend fun getAvailableAccountCurrencies() = dataProvider.getAvailableAccountCurrencies()
    override suspend fun freezeCard(cardToken: String) {
        dataProvider.freezeCard(cardToken)
    }

    override suspend fun validateIban(iban: String) = dataProvider.validateIban(iban)

    /**
     * Unlike freezeCard, this override is expression-bodied, so it returns whatever the provider's
     * unfreezeCard returns.
     */
    override suspend fun unfreezeCard(cardToken: String) = dataProvider.unfreezeCard(cardToken)
}
