/*
 * Builds the protobuf request messages for the credit-card gRPC calls: an Empty request, card
 * creation, card tokenization and card deletion. Plain strings and ids are copied straight into
 * the generated builders. The domain Amount, PaymentMethod and BrowserInfo models in the tokenize
 * request are first converted by the three injected mappers. Each method builds a new message, and
 * the factory keeps no state between calls.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.creditCards

import com.google.protobuf.Empty
import com.pelvonex.paymentsNetwork.data.mapper.creditCards.MapToAmountGrpc
import com.pelvonex.paymentsNetwork.data.mapper.creditCards.MapToBrowserInfoGrpc
import com.pelvonex.paymentsNetwork.data.mapper.creditCards.MapToPaymentMethodGrpc
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod

import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreateCardRequest
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.DeleteCardRequest
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubRequest
import javax.inject.Inject

internal class CreditCardsRequestFactory @Inject constructor(
    private val mapToAmountGrpc: MapToAmountGrpc,
    private val mapToPaymentMethodGrpc: MapToPaymentMethodGrpc,
    private val mapToBrowserInfoGrpc: MapToBrowserInfoGrpc,
) : ICreditCardsRequestFactory {

    /**
     * Empty.getDefaultInstance returns the shared protobuf default instance rather than allocating
     * one, which is enough because Empty has no fields.
     */
    override fun buildEmptyRequest(): Empty = Empty.getDefaultInstance()

    /**
     * The values are copied as given, with no trimming or format checks. Protobuf string setters
     * throw on null, and the non-null String parameters keep callers from passing one.
     */
    override fun buildCreateCardRequest(
        prefix: String,
        suffix: String,
        expirationMonth: String,
        expirationYear: String,
        cardholder: String,
    ): CreateCardRequest = CreateCardRequest.newBuilder()
        .setPrefix(prefix)
        .setSuffix(suffix)
        .setExpirationMonth(expirationMonth)
        .setExpirationYear(expirationYear)
        .setCardholder(cardholder)
        .build()

    /**
     * The same Amount mapper converts both amount and additionalAmount, so the two values always
     * go through identical conversion. Return URL, channel and client IP are copied unchanged.
     */
    override fun buildTokenizeCardRequest(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        channel: String,
        browserInfo: BrowserInfo,
        clientIp: String,
    ): TokenizeCardPubRequest = TokenizeCardPubRequest.newBuilder()
        .setAmount(mapToAmountGrpc.map(amount))
        .setAdditionalAmount(mapToAmountGrpc.map(additionalAmount))
        .setPaymentMethod(mapToPaymentMethodGrpc.map(paymentMethod))
        .setReturnUrl(returnUrl)
        .setChannel(channel)
        .setBrowserInfo(mapToBrowserInfoGrpc.map(browserInfo))
        .setClientIp(clientIp)
        .build()

    /**
     * The return type is inferred as DeleteCardRequest, matching the interface. Only the card id
     * is set.
     */
    override fun buildDeleteCardRequest(cardId: Long) =
        DeleteCardRequest.newBuilder()
            .setCardId(cardId)
            .build()
}
