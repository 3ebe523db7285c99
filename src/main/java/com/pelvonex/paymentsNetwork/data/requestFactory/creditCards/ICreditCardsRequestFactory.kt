/*
 * Declares how credit-card gRPC requests are built, and CreditCardsRequestFactory implements it.
 * Callers pass domain models and plain values and get back ready-to-send protobuf messages, so
 * they never handle the builders or mappers themselves.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.creditCards

import com.google.protobuf.Empty
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod

import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreateCardRequest
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.DeleteCardRequest
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubRequest

interface ICreditCardsRequestFactory {
    fun buildEmptyRequest(): Empty

    fun buildCreateCardRequest(
        prefix: String,
        suffix: String,
        expirationMonth: String,
        expirationYear: String,
        cardholder: String,
    ): CreateCardRequest

    /**
     * Both amount and additionalAmount are required and non-null, and each is converted separately
     * by the implementation.
     */
    fun buildTokenizeCardRequest(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        channel: String,
        browserInfo: BrowserInfo,
        clientIp: String,
    ): TokenizeCardPubRequest

    fun buildDeleteCardRequest(cardId: Long): DeleteCardRequest
}
