/*
 * Implements IPaymentsRequestFactory by copying domain fields into generated protobuf builders.
 * Enums, amounts and nested messages go through extension mappers from the data mapper package.
 * The class has no dependencies or state, and each method returns a newly built message. Some
 * values are fixed here rather than supplied by callers, such as the MOBILE channel and an empty
 * card-info request. Amounts take different shapes: the withdrawal amount is converted to whole
 * cents with toCentsLong, so 50.00 becomes 5000, while exchange and transfer amounts are copied as
 * the domain model holds them.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.payments

import com.pelvonex.bigdecimal.domain.ext.toCentsLong
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.mapper.toFeatureApplication
import com.pelvonex.paymentsNetwork.data.mapper.toRecurringPaymentsApplication
import com.pelvonex.paymentsNetwork.data.mapper.toRecurringPaymentsInfo
import com.pelvonex.paymentsNetwork.data.mapper.toMethodTypeProto
import com.pelvonex.paymentsNetwork.data.mapper.toProviderProto
import com.pelvonex.paymentsNetwork.data.mapper.toBankAccountProto
import com.pelvonex.paymentsNetwork.data.mapper.toSendTokenRequestTokenType
import com.pelvonex.paymentsNetwork.data.mapper.toPaymentMethodProto
import com.pelvonex.paymentsNetwork.data.mapper.toCardProviderProto
import com.pelvonex.paymentsNetwork.data.mapper.toAdyenActionType
import com.pelvonex.paymentsNetwork.data.mapper.toProtoAmount
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

import pl.pelvonex.ipax.grpc.payments.v1.Channel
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
import javax.inject.Inject

internal class PaymentsRequestFactory @Inject constructor() : IPaymentsRequestFactory {
    /**
     * Only the application field is set. Its value comes from the Feature through
     * toFeatureApplication.
     */
    override fun buildRecurringPaymentsEnabledRequest(
        feature: Feature
    ): IsRecurringPaymentsEnabledRequest = IsRecurringPaymentsEnabledRequest.newBuilder()
        .setApplication(feature.toFeatureApplication())
        .build()

    /**
     * The amount is sent as cents with its currency via toProtoAmount, so 12.34 becomes 1234. The
     * platform is always the literal "ANDROID", whatever the request holds.
     */
    override fun buildProcessAdyenCardPaymentRequest(
        request: AdyenCardPaymentRequest,
    ): ProcessAdyenCardPaymentRequest = ProcessAdyenCardPaymentRequest.newBuilder()
        .setPaymentMethod(request.paymentMethod.toPaymentMethodProto())
        .setAmount(request.amount.toProtoAmount())
        .setCardProvider(request.cardProvider.toCardProviderProto())
        .setReturnUrl(request.returnUrl)
        .setPlatform("ANDROID")
        .build()

    /**
     * result is copied unchanged, while actionType goes through toAdyenActionType, so the string
     * must be one that mapper accepts.
     */
    override fun buildGetAdyenPaymentDetailsRequest(
        result: String,
        actionType: String,
    ): GetAdyenPaymentDetailsRequest = GetAdyenPaymentDetailsRequest.newBuilder()
        .setResult(result)
        .setActionType(actionType.toAdyenActionType())
        .build()

    /**
     * Channel.MOBILE is hard-coded, so every payment-methods request reports the mobile channel,
     * and callers have no way to change it.
     */
    override fun buildGetPaymentMethodsRequest(): GetPaymentMethodsRequest =
        GetPaymentMethodsRequest.newBuilder()
            .setChannel(Channel.MOBILE)
            .build()

    /**
     * The return type is inferred from build() as ProcessCurrencyExchangeRequest. Each field is
     * copied directly from exchangeDetails, so rate and amount go out in whatever type and scale
     * the domain model holds. Unlike withdrawals, there is no cents conversion here. The
     * transferAll flag and client IP are passed through as given.
     */
    override fun buildProcessCurrencyExchangeRequest(
        exchangeDetails: CurrencyExchangeDetails,
    ) = ProcessCurrencyExchangeRequest.newBuilder()
        .setRate(exchangeDetails.rate)
        .setOriginAccountNumber(exchangeDetails.originAccountNumber)
        .setDestinationAccountNumber(exchangeDetails.destinationAccountNumber)
        .setAmount(exchangeDetails.amount)
        .setTransferAll(exchangeDetails.transferAll)
        .setClientIp(exchangeDetails.clientIp)
        .build()

    /**
     * Both fields are derived from the same entry. toRecurringPaymentsInfo supplies the payment
     * info and toRecurringPaymentsApplication the application, so one entry fully decides the
     * request.
     */
    override fun buildGetRecurringPaymentMethodsInfoRequest(
        recurringPaymentsEntry: RecurringPaymentsEntry,
    ): GetRecurringPaymentMethodsInfoRequest =
        GetRecurringPaymentMethodsInfoRequest.newBuilder()
            .setRecurringPaymentsInfo(recurringPaymentsEntry.toRecurringPaymentsInfo())
            .setApplication(recurringPaymentsEntry.toRecurringPaymentsApplication())
            .build()

    /**
     * All four fields are copied unchanged. The amount is not converted to cents, and the IP
     * address is whatever the caller put into TransferDetails.
     */
    override fun buildTransferFundsRequest(
        transferDetails: TransferDetails
    ): TransferFundsRequest =
        TransferFundsRequest.newBuilder()
            .setOriginAccountNumber(transferDetails.originAccountNumber)
            .setDestinationAccountNumber(transferDetails.destinationAccountNumber)
            .setAmount(transferDetails.amount)
            .setIpAddress(transferDetails.ipAddress)
            .build()

    /**
     * addAllTranslationKeys appends every key in list order to the repeated field, so an empty
     * list gives a request with no keys. The language code is copied as given.
     */
    override fun buildGetDomainTranslationsRequest(
        domainTranslationsRequest: DomainTranslationsRequest
    ): GetDomainTranslationsRequest =
        GetDomainTranslationsRequest.newBuilder()
            .addAllTranslationKeys(domainTranslationsRequest.translationKeys)
            .setLanguageCode(domainTranslationsRequest.languageCode)
            .build()

    /**
     * No fields are set, so the message carries only protobuf defaults, and every call yields an
     * equal request.
     */
    override fun buildGetCardInfoRequest(): GetCardInfoRequest =
        GetCardInfoRequest.newBuilder().build()

    /**
     * The domain TokenType is mapped to the request's own enum by toSendTokenRequestTokenType, and
     * generateNewToken is copied directly.
     */
    override fun buildSendTokenRequest(
        tokenType: TokenType,
        generateNewToken: Boolean
    ): SendTokenRequest =
        SendTokenRequest.newBuilder()
            .setTokenType(tokenType.toSendTokenRequestTokenType())
            .setGenerateNewToken(generateNewToken)
            .build()

    // Proto fields can't hold null, so missing values fall back to empty/default ones.
    override fun buildCreateWithdrawalRequest(withdrawalDetails: WithdrawalDetails): CreateWithdrawalRequest =
        CreateWithdrawalRequest.newBuilder()
            .setMethodType(withdrawalDetails.methodType.toMethodTypeProto())
            .setProvider(withdrawalDetails.provider.toProviderProto())
            .setFromAccountNumber(withdrawalDetails.fromAccountNumber)
            .setAmount(withdrawalDetails.amount.toCentsLong())
            .setToken(withdrawalDetails.token.orEmpty())
            .setBankAccount(
                withdrawalDetails.bankAccount?.toBankAccountProto()
                    ?: pl.pelvonex.ipax.grpc.payments.v1.BankAccount.getDefaultInstance()
            )
            .build()

    /**
     * Both currency codes are copied verbatim, with no case or format normalisation at this layer.
     */
    override fun buildGetExchangeRateRequest(
        baseCurrency: String,
        targetCurrency: String,
    ): GetExchangeRateRequest =
        GetExchangeRateRequest.newBuilder()
            .setBaseCurrency(baseCurrency)
            .setTargetCurrency(targetCurrency)
            .build()
}
