/*
 * Holds a payment result typed as Result; action is the only nullable field, so refusal fields
 * need non-null values.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class SuccessCardPaymentResponse(
    val action: Action?,
    val additionalData: AdditionalData,
    val pspReference: String,
    val resultCode: Result,
    val refusalReason: String,
    val refusalReasonCode: String,
    val merchantReference: String
)
