/*
 * Bridges the eWallet domain layer to a gRPC EwalletService coroutine stub. Each override builds a
 * request, either through IEWalletRequestFactory or as Empty.getDefaultInstance(), and sends it
 * with serviceProvider.withAuthorizedUnaryService and a stub method reference. Most methods then
 * check the response with an unwrap helper before a mapper extension turns the payload into a
 * domain value. Operations without a result stop after that check and return Unit. The class holds
 * only its two injected collaborators and no mutable state, so its methods are independent of one
 * another and need no particular call order.
 */
package com.pelvonex.eWallet.data.dataProvider

import javax.inject.Inject
import com.google.protobuf.Empty
import com.pelvonex.eWallet.data.mapper.toAccountDetails
import com.pelvonex.eWallet.data.mapper.toAccountBalances
import com.pelvonex.eWallet.data.mapper.toCreatedAccount
import com.pelvonex.eWallet.data.mapper.toCustomerStatus
import com.pelvonex.eWallet.data.mapper.toDomainRequiredConsentList
import com.pelvonex.eWallet.data.mapper.toFxAccounts
import com.pelvonex.eWallet.data.mapper.toFxRate
import com.pelvonex.eWallet.data.mapper.toGoogleWalletOpc
import com.pelvonex.eWallet.data.mapper.toIbanValidationResult
import com.pelvonex.eWallet.data.mapper.toOwnTransferAccountsMap
import com.pelvonex.eWallet.data.mapper.toTransactionDetails
import com.pelvonex.eWallet.data.mapper.toTransactions
import com.pelvonex.eWallet.data.mapper.toTransferAccounts
import com.pelvonex.eWallet.data.mapper.card.toCardDetails
import com.pelvonex.eWallet.data.mapper.card.toCardLimits
import com.pelvonex.eWallet.data.requestFactory.IEWalletRequestFactory
import com.pelvonex.eWallet.data.service.IEWalletServiceProvider
import com.pelvonex.eWallet.data.utils.unwrapAcceptConsents
import com.pelvonex.eWallet.data.utils.unwrapAccountDetails
import com.pelvonex.eWallet.data.utils.unwrapCardDetails
import com.pelvonex.eWallet.data.utils.unwrapCardPin
import com.pelvonex.eWallet.data.utils.unwrapChangeCardEpin
import com.pelvonex.eWallet.data.utils.unwrapChangeCardPin
import com.pelvonex.eWallet.data.utils.unwrapCreateCard
import com.pelvonex.eWallet.data.utils.unwrapFx
import com.pelvonex.eWallet.data.utils.unwrapFxRate
import com.pelvonex.eWallet.data.utils.unwrapOnboardingStart
import com.pelvonex.eWallet.data.utils.unwrapOwnTransfer
import com.pelvonex.eWallet.data.utils.unwrapOwnTransferAccounts
import com.pelvonex.eWallet.data.utils.unwrapResult
import com.pelvonex.eWallet.data.utils.unwrapTransfer
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.exception.ExternalTransferException
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt.EwalletServiceCoroutineStub

/**
 * Every call goes through withAuthorizedUnaryService with a stub method reference and a request
 * from the factory. Results then pass through an unwrap helper, which reports a failed response
 * before anything is mapped. Calls without parameters send Empty.getDefaultInstance().
 */
internal class EWalletDataProvider @Inject constructor(
    private val serviceProvider: IEWalletServiceProvider,
    private val requestFactory: IEWalletRequestFactory,
) : IEWalletDataProvider {
    /**
     * Both PIN values go to the request factory exactly as received; this method does not compare
     * pin against repeatedPin.
     */
    override suspend fun changeCardPin(
        pin: String,
        repeatedPin: String,
        cardToken: String,
    ) {
        val requestData = requestFactory.buildChangeCardPinRequest(pin, repeatedPin, cardToken)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::changeCardPin,
                requestData,
            )
        // The return value of unwrapChangeCardPin is not used; the method completes with Unit once
        // that check returns.
        unwrapChangeCardPin(response)
    }

    /**
     * consents is forwarded without filtering or checks here, so any handling of an empty list
     * lies with the factory and the service.
     */
    override suspend fun acceptConsents(consents: PersistentList<AcceptedConsent>) {
        val requestData = requestFactory.buildAcceptConsentsRequest(consents)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::acceptConsents,
                requestData,
            )
        unwrapAcceptConsents(response)
    }

    /**
     * Sends the same getRecentTransactions stub call as getRecentTransactions(scope), with a
     * request that carries cardToken alongside scope. unwrapResult receives the success payload,
     * the failure flag and the failure message rendered with toString(). Its return value then
     * feeds toTransactions().
     */
    override suspend fun getCardRecentTransactions(
        cardToken: String,
        scope: Scope,
    ) = serviceProvider
        .withAuthorizedUnaryService(
            EwalletServiceCoroutineStub::getRecentTransactions,
            requestFactory.buildCardRecentTransactionsRequest(cardToken, scope),
        ).let { response ->
            unwrapResult(
                response.success,
                response.hasFailed(),
                response.failed.toString(),
            )
        }.toTransactions()

    /**
     * Follows the same unwrap-then-map chain as the transaction list, ending in
     * toTransactionDetails() on the unwrapped payload; reference is the only request input.
     */
    override suspend fun getTransactionDetails(reference: String) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getTransactionDetails,
                requestFactory.buildTransactionDetailsRequest(reference),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toTransactionDetails()

    /**
     * Source, target and amount are forwarded with the caller's idempotencyKey; this method
     * creates no key, so the caller decides whether a repeated call reuses one.
     */
    override suspend fun ownTransfer(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal,
    ) {
        val requestData =
            requestFactory.buildOwnTransferRequest(idempotencyKey, sourceAccount, targetAccount, amount)

        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::ownTransfer,
                requestData,
            )
        unwrapOwnTransfer(response)
    }

    /**
     * buildRequiredConsentsRequest takes no arguments, yet the request still comes from the
     * factory rather than from Empty like the other parameterless calls here.
     */
    override suspend fun getRequiredOnboardingConsents() =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getRequiredConsents,
                requestFactory.buildRequiredConsentsRequest(),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toDomainRequiredConsentList()

    /**
     * calculationId and fixedSide are passed straight through to the request builder; neither is
     * looked up or validated in this method.
     */
    override suspend fun fx(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide,
    ) {
        val requestData =
            requestFactory.buildFxRequest(
                sourceAccount,
                targetAccount,
                calculationId,
                idempotencyKey,
                fixedSide,
            )

        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::fx,
                requestData,
            )

        // As with the other Unit operations, only the failure check in unwrapFx has effect;
        // nothing is returned.
        unwrapFx(response)
    }

    /**
     * token is passed to the factory as given, and the unwrapped payload goes through
     * toGoogleWalletOpc() to form the result.
     */
    override suspend fun getGoogleWalletOpc(token: String) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getGoogleWalletOpc,
                requestFactory.buildGoogleWalletOpcRequest(token),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toGoogleWalletOpc()

    /**
     * Builds the request from cardToken alone; the call result is used only for the failure check
     * below.
     */
    override suspend fun unfreezeCard(cardToken: String) {
        val requestData = requestFactory.buildUnfreezeCardRequest(cardToken)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::unfreezeCard,
                requestData,
            )
        // The whole response is passed as the first argument rather than response.success, and the
        // value unwrapResult returns is ignored, so only its failure check has effect.
        unwrapResult(response, response.hasFailed(), response.failed.toString())
    }

    /**
     * The request carries only scope, while getCardRecentTransactions adds a card token to the
     * same stub call; both map the unwrapped payload with toTransactions().
     */
    override suspend fun getRecentTransactions(scope: Scope) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getRecentTransactions,
                requestFactory.buildRecentTransactionsRequest(scope),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toTransactions()

    /**
     * Takes no input, so Empty.getDefaultInstance() is sent to getAccountsBalances; the unwrapped
     * payload is mapped with toAccountBalances().
     */
    override suspend fun getAccountBalances() =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getAccountsBalances,
                Empty.getDefaultInstance(),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toAccountBalances()

    /**
     * Takes no input and returns nothing; unwrapOnboardingStart is the only step after the call.
     */
    override suspend fun startOnboarding() {
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::startOnboarding,
                Empty.getDefaultInstance(),
            )
        unwrapOnboardingStart(response)
    }

    /**
     * Reads currenciesList from the unwrapped payload and converts it with toImmutableList(), so
     * callers cannot modify the result. An empty list in the payload yields an empty result.
     */
    override suspend fun getAvailableAccountCurrencies(): ImmutableList<String> {
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getAvailableAccountCurrencies,
                Empty.getDefaultInstance(),
            )
        return unwrapResult(
            response.success,
            response.hasFailed(),
            response.failed.toString(),
        ).currenciesList.toImmutableList()
    }

    /**
     * The request is built from cardToken alone; the unwrapped payload is converted with
     * toCardLimits().
     */
    override suspend fun getCardLimits(cardToken: String) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getCardLimits,
                requestFactory.buildCardLimitsRequest(cardToken),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toCardLimits()

    /**
     * No unwrap step runs here: the full response from validateIban goes straight to
     * toIbanValidationResult(), so that mapper receives the response object as a whole.
     */
    override suspend fun validateIban(iban: String) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::validateIban,
                requestFactory.buildIbanValidationRequest(iban),
            ).toIbanValidationResult()

    /**
     * The request carries only the idempotencyKey supplied by the caller. The result of
     * unwrapCreateCard is not used.
     */
    override suspend fun createCard(idempotencyKey: String) {
        val requestData = requestFactory.buildCreateCardRequest(idempotencyKey)

        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::createCard,
                requestData,
            )
        unwrapCreateCard(response)
    }

    /**
     * Uses the getStarterPackConfiguration stub, not getAvailableAccountCurrencies. After the
     * unwrap, the same currenciesList extraction as getAvailableAccountCurrencies() applies.
     */
    override suspend fun getCurrencies(): ImmutableList<String> {
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getStarterPackConfiguration,
                Empty.getDefaultInstance(),
            )
        return unwrapResult(
            response.success,
            response.hasFailed(),
            response.failed.toString(),
        ).currenciesList.toImmutableList()
    }

    /**
     * The PIN comes back as a plain String, taken from the success payload after unwrapCardPin has
     * checked for failure.
     */
    override suspend fun getCardPin(cardToken: String): String {
        val requestData = requestFactory.buildCardPinRequest(cardToken)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getCardPin,
                requestData,
            )
        // unwrapCardPin returns an object whose success field holds the pin, so the check and the
        // read happen in one expression.
        return unwrapCardPin(response).success.pin
    }

    /**
     * Sends Empty, so no card token is given. The success payload from unwrapCardDetails is mapped
     * with toCardDetails().
     */
    override suspend fun getCardDetails() =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getCardDetails,
                Empty.getDefaultInstance(),
            ).let { response ->
                unwrapCardDetails(response).success.toCardDetails()
            }

    /**
     * Here unwrapResult receives the whole response, and the success field of its result is then
     * mapped. Most query methods instead pass response.success and map the return value directly.
     */
    override suspend fun createAccount(
        idempotencyKey: String,
        currency: String,
    ) = serviceProvider
        .withAuthorizedUnaryService(
            EwalletServiceCoroutineStub::createAccount,
            requestFactory.buildCreateAccountRequest(idempotencyKey, currency),
        ).let { response ->
            unwrapResult(
                response,
                response.hasFailed(),
                response.failed.toString(),
            ).success.toCreatedAccount()
        }

    /**
     * initialAccountId may be null; it is forwarded as is, and how a null is encoded is left to
     * buildFxAccountsRequest.
     */
    override suspend fun getFxAccounts(initialAccountId: Int?) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getFxAccounts,
                requestFactory.buildFxAccountsRequest(initialAccountId),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toFxAccounts()

    /**
     * The status field is read straight from the response and mapped with toCustomerStatus(); no
     * unwrap helper is called in this method.
     */
    override suspend fun getCustomerStatus() =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getCustomerStatus,
                Empty.getDefaultInstance(),
            ).status
            .toCustomerStatus()

    /**
     * Builds the rate request from two FxCalculationAccount values, then reads success from the
     * result of unwrapFxRate and maps it with toFxRate().
     */
    override suspend fun calculateFxRate(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount,
    ) = serviceProvider
        .withAuthorizedUnaryService(
            EwalletServiceCoroutineStub::getFxRate,
            requestFactory.buildFxRateRequest(sourceAccount, targetAccount),
        ).let { response ->
            unwrapFxRate(response).success.toFxRate()
        }

    /**
     * Uses the generic unwrapResult with response.success and returns its epin field as a String.
     */
    override suspend fun getCardEpin(cardToken: String): String {
        val requestData = requestFactory.buildCardEpinRequest(cardToken)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getCardEpin,
                requestData,
            )
        return unwrapResult(
            response.success,
            response.hasFailed(),
            response.failed.toString(),
        ).epin
    }

    /**
     * accountId may be null and is forwarded unchanged; the success payload is turned into a map
     * by toOwnTransferAccountsMap().
     */
    override suspend fun getOwnTransferAccounts(accountId: Int?) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getOwnTransferAccounts,
                requestFactory.buildOwnTransferAccountsRequest(accountId),
            ).let { response ->
                unwrapOwnTransferAccounts(response).success.toOwnTransferAccountsMap()
            }

    /**
     * The request is built from id alone; the success payload from unwrapAccountDetails is mapped
     * with toAccountDetails().
     */
    override suspend fun getAccountDetails(id: Int) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getAccountDetails,
                requestFactory.buildAccountDetailsRequest(id),
            ).let { response ->
                unwrapAccountDetails(response).success.toAccountDetails()
            }

    /**
     * The annotation lists ExternalTransferException for Java callers; Kotlin does not check it,
     * and nothing in this method throws it directly.
     */
    @Throws(ExternalTransferException::class)
    override suspend fun externalTransfer(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String,
    ) {
        // All five arguments, including the caller's idempotencyKey and the free-text title, are
        // forwarded to the factory unchanged.
        val requestData =
            requestFactory.buildTransferRequest(
                idempotencyKey,
                recipient,
                amount,
                sourceAccount,
                title,
            )
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::transfer,
                requestData,
            )
        unwrapTransfer(response)
    }

    /**
     * Same shape as freezeCard and unfreezeCard: build from the card token, call, then run
     * unwrapResult on the whole response and discard its value.
     */
    override suspend fun deleteCard(cardToken: String) {
        val requestData = requestFactory.buildDeleteCardRequest(cardToken)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::deleteCard,
                requestData,
            )
        unwrapResult(response, response.hasFailed(), response.failed.toString())
    }

    /**
     * Only the stub method and the request builder differ from unfreezeCard; the result is Unit
     * once the check in unwrapResult returns.
     */
    override suspend fun freezeCard(cardToken: String) {
        val requestData = requestFactory.buildFreezeCardRequest(cardToken)
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::freezeCard,
                requestData,
            )
        unwrapResult(response, response.hasFailed(), response.failed.toString())
    }

    /**
     * Returns null rather than a number when the response carries no date, so callers can tell an
     * absent date from an actual Long value.
     */
    override suspend fun getCardCreationLimitDate(): Long? {
        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getCardCreationLimit,
                Empty.getDefaultInstance(),
            )
        // The getter is read before the presence check. For an unset field, protobuf getters
        // return the default value, which the next line then discards in favour of null.
        val nextEligibleDate = response.nextEligibleCreationDate
        // No date is returned when the backend does not set one
        return if (response.hasNextEligibleCreationDate()) nextEligibleDate else null
    }

    /**
     * Each limit and contactlessPayments are nullable and forwarded unchanged. Which of them the
     * request actually updates therefore depends on how buildCardLimitsUpdateRequest encodes null.
     */
    override suspend fun changeCardLimits(
        cardToken: String,
        inStore: MoneyAmount?,
        online: MoneyAmount?,
        cash: MoneyAmount?,
        contactlessPayments: Boolean?,
    ) {
        val requestData =
            requestFactory.buildCardLimitsUpdateRequest(
                cardToken,
                inStore,
                online,
                cash,
                contactlessPayments,
            )

        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::updateCardLimits,
                requestData,
            )
        unwrapResult(response, response.hasFailed(), response.failed.toString())
    }

    /**
     * Mirrors changeCardPin with the epin pair; the two values are not compared in this method.
     */
    override suspend fun changeCardEpin(
        epin: String,
        repeatedEpin: String,
        cardToken: String,
    ) {
        val requestData =
            requestFactory.buildChangeCardEpinRequest(
                epin,
                repeatedEpin,
                cardToken,
            )

        val response =
            serviceProvider.withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::changeCardEpin,
                requestData,
            )
        unwrapChangeCardEpin(response)
    }

    /**
     * The iban is passed to the factory as given, and the unwrapped payload is mapped with
     * toTransferAccounts().
     */
    override suspend fun getTransferAccounts(iban: String) =
        serviceProvider
            .withAuthorizedUnaryService(
                EwalletServiceCoroutineStub::getTransferAccounts,
                requestFactory.buildTransferAccountsRequest(iban),
            ).let { response ->
                unwrapResult(
                    response.success,
                    response.hasFailed(),
                    response.failed.toString(),
                )
            }.toTransferAccounts()
}
