/*
 * Declares one build method for each ewallet v1 gRPC request message, and EWalletRequestFactory
 * implements it. Callers depend on this interface rather than on that class. Each method takes
 * domain models or plain strings and numbers and returns a finished protobuf message, which is
 * immutable once built. No method depends on another having been called first, and the
 * implementation shares no state between calls apart from reading a locale provider.
 */
package com.pelvonex.eWallet.data.requestFactory

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.transactions.Scope
import kotlinx.collections.immutable.PersistentList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountDetailsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardEpinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimitsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimitsUpdateRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardEpinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateAccountRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateCardRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.DeleteCardRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FreezeCardRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxAccountsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRateRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.GoogleWalletOpcRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.IbanValidationRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccountsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RecentTransactionsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RequiredConsentsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetailsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferAccountsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.UnfreezeCardRequest
import java.math.BigDecimal

/**
 * Any implementation must return a fully built message from each call, because callers get no
 * builder and cannot add fields afterwards.
 */
interface IEWalletRequestFactory {

    fun buildTransactionDetailsRequest(
        reference: String
    ): TransactionDetailsRequest

    /**
     * The Scope domain value is converted to its protobuf form by the implementation, so callers
     * never deal with the protobuf enum or message directly.
     */
    fun buildRecentTransactionsRequest(
        scope: Scope
    ): RecentTransactionsRequest

    fun buildCardRecentTransactionsRequest(
        cardToken: String,
        scope: Scope
    ): RecentTransactionsRequest

    fun buildAccountDetailsRequest(
        id: Int
    ): AccountDetailsRequest

    /**
     * Takes no arguments, because the implementation gets the country code from its own locale
     * provider rather than from the caller.
     */
    fun buildRequiredConsentsRequest(): RequiredConsentsRequest

    /**
     * Consents are sent in list order, and an empty list still produces a valid request that
     * carries no accepted consents.
     */
    fun buildAcceptConsentsRequest(
        consents: PersistentList<AcceptedConsent>
    ): AcceptConsentsRequest

    /**
     * The idempotency key must come from the caller, since the implementation copies it and never
     * generates one.
     */
    fun buildCreateCardRequest(
        idempotencyKey: String
    ): CreateCardRequest

    fun buildCreateAccountRequest(
        idempotencyKey: String,
        currency: String
    ): CreateAccountRequest

    fun buildCardPinRequest(
        cardToken: String
    ): CardPinRequest

    fun buildCardLimitsRequest(
        cardToken: String
    ): CardLimitsRequest

    /**
     * Each nullable limit means leave unchanged. Only non-null values reach the message, while the
     * card token is always required.
     */
    fun buildCardLimitsUpdateRequest(
        cardToken: String,
        inStore: MoneyAmount?,
        online: MoneyAmount?,
        cash: MoneyAmount?,
        contactlessPayments: Boolean?
    ): CardLimitsUpdateRequest

    fun buildFreezeCardRequest(
        cardToken: String
    ): FreezeCardRequest

    fun buildUnfreezeCardRequest(
        cardToken: String
    ): UnfreezeCardRequest

    /**
     * The new PIN and its repetition are passed through as given. Checking that they match is left
     * to whoever calls this method or to the server.
     */
    fun buildChangeCardPinRequest(
        pin: String,
        repeatedPin: String,
        cardToken: String
    ): ChangeCardPinRequest

    fun buildCardEpinRequest(
        cardToken: String
    ): CardEpinRequest

    fun buildChangeCardEpinRequest(
        epin: String,
        repeatedEpin: String,
        cardToken: String
    ): ChangeCardEpinRequest

    /**
     * A null accountId is allowed and produces a request without that field. The same holds for
     * initialAccountId in buildFxAccountsRequest.
     */
    fun buildOwnTransferAccountsRequest(
        accountId: Int?
    ): OwnTransferAccountsRequest

    /**
     * The amount is a BigDecimal in domain units, and the implementation converts it with toCents
     * before sending.
     */
    fun buildOwnTransferRequest(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal
    ): OwnTransferRequest

    fun buildTransferAccountsRequest(
        iban: String
    ): TransferAccountsRequest

    /**
     * The beneficiary part of the message depends on the Recipient subtype, Company or Individual,
     * while the other fields are common to both.
     */
    fun buildTransferRequest(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String
    ): TransferRequest

    fun buildDeleteCardRequest(
        cardToken: String
    ): DeleteCardRequest

    fun buildFxAccountsRequest(
        initialAccountId: Int?
    ): FxAccountsRequest

    fun buildFxRateRequest(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount
    ): FxRateRequest

    /**
     * The fixed side may map to nothing, in which case the message leaves that field unset.
     */
    fun buildFxRequest(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide
    ): FxRequest

    fun buildGoogleWalletOpcRequest(
        token: String
    ): GoogleWalletOpcRequest

    fun buildIbanValidationRequest(
        iban: String
    ): IbanValidationRequest

}
