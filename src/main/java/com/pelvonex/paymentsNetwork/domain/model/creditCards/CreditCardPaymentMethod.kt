package com.pelvonex.paymentsNetwork.domain.model.creditCards

/**
 * Every field is a var, so a copy placed in a hash-based collection is lost if mutated, because
 * equals and hashCode follow current values.
 */
data class CreditCardPaymentMethod(
    var encryptedCardNumber: String,
    var encryptedExpiryMonth: String,
    var encryptedExpiryYear: String,
    var encryptedSecurityCode: String,
    var cardholder: String,
)
