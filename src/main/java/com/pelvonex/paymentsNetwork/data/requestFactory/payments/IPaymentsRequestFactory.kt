/*
 * Callers hand in domain models such as AdyenCardPaymentRequest, CurrencyExchangeDetails,
 * TransferDetails and WithdrawalDetails, or plain strings and flags, and receive protobuf messages
 * ready to send. PaymentsRequestFactory is the implementation. Builders without parameters produce
 * requests whose content is fixed entirely by the implementation. The contract holds no state and
 * needs no particular order between calls.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.payments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

import pl.pelvonex.ipax.pub.grpc.payments.v1.CreateWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetAdyenPaymentDetailsRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetDomainTranslationsRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetExchangeRateRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetPaymentMethodsRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessCurrencyExchangeRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.SendTokenRequest
import pl.pelvonex.ipax.pub.grpc.payments.v1.TransferFundsRequest

/**
 * Maps payment domain models to pl.pelvonex.ipax.pub.grpc.payments.v1 requests, with one builder per
 * call.
 */
interface IPaymentsRequestFactory {

    /**
     * The Feature selects which application the enabled check is asked about; the implementation
     * turns it into the request's application value.
     */
    fun buildRecurringPaymentsEnabledRequest(feature: Feature): IsRecurringPaymentsEnabledRequest

    fun buildProcessAdyenCardPaymentRequest(request: AdyenCardPaymentRequest): ProcessAdyenCardPaymentRequest

    fun buildGetPaymentMethodsRequest(): GetPaymentMethodsRequest

    fun buildProcessCurrencyExchangeRequest(exchangeDetails: CurrencyExchangeDetails): ProcessCurrencyExchangeRequest

    /**
     * Both arguments are raw strings. The implementation converts actionType through
     * toAdyenActionType, so only values that mapper recognises are meaningful.
     */
    fun buildGetAdyenPaymentDetailsRequest(
        result: String,
        actionType: String,
    ): GetAdyenPaymentDetailsRequest

    fun buildGetRecurringPaymentMethodsInfoRequest(
        recurringPaymentsEntry: RecurringPaymentsEntry,
    ): GetRecurringPaymentMethodsInfoRequest

    fun buildTransferFundsRequest(
        transferDetails: TransferDetails,
    ): TransferFundsRequest

    fun buildGetDomainTranslationsRequest(
        domainTranslationsRequest: DomainTranslationsRequest,
    ): GetDomainTranslationsRequest

    fun buildGetCardInfoRequest(): GetCardInfoRequest

    /**
     * tokenType is translated into the request's own token-type enum, while generateNewToken is
     * sent as a plain flag.
     */
    fun buildSendTokenRequest(
        tokenType: TokenType,
        generateNewToken: Boolean,
    ): SendTokenRequest

    fun buildCreateWithdrawalRequest(
        withdrawalDetails: WithdrawalDetails,
    ): CreateWithdrawalRequest

    /**
     * Currencies arrive as plain strings and are not validated at this layer.
     */
    fun buildGetExchangeRateRequest(
        baseCurrency: String,
        targetCurrency: String,
    ): GetExchangeRateRequest
}
