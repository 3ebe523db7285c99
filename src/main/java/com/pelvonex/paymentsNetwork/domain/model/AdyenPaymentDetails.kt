package com.pelvonex.paymentsNetwork.domain.model

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Result

/**
 * The outcome of an Adyen payment after its redirect or 3DS action; the refusal fields are null
 * when the server leaves them out.
 */
data class AdyenPaymentDetails(
    val result: Result,
    val pspReference: String,
    val refusalReason: String?,
    val refusalReasonCode: String?
)
