/*
 * Builds a gRPC PaymentMethod message from the domain PaymentMethod, field for field, with no
 * validation or conversion, and returns a new message on each call.
 */
package com.pelvonex.paymentsNetwork.data.mapper.creditCards

import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import javax.inject.Inject

import pl.pelvonex.ipax.grpc.creditcards.v1.PaymentMethod as PaymentMethodGrpc

/**
 * Stateless, with an empty injectable constructor, so every instance behaves the same.
 */
class MapToPaymentMethodGrpc @Inject constructor() {
    /**
     * The card details stay encrypted; they are copied as they are.
     */
    fun map(paymentMethod: PaymentMethod): PaymentMethodGrpc = PaymentMethodGrpc.newBuilder()
        .setEncryptedCardNumber(paymentMethod.encryptedCardNumber)
        .setEncryptedExpiryMonth(paymentMethod.encryptedExpiryMonth)
        .setEncryptedExpiryYear(paymentMethod.encryptedExpiryYear)
        .setEncryptedSecurityCode(paymentMethod.encryptedSecurityCode)
        .setCardholder(paymentMethod.cardholder)
        .build()
}
