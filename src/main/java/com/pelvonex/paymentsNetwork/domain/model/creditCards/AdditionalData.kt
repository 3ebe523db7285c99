/*
 * Plain immutable card and recurring-payment details; unlike Action, not marked Serializable.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class AdditionalData(
    val cardBin: String,
    val cardSummary: String,
    val recurringDetailReference: String,
    val recurringProcessingModel: String,
    val clientId: String
)
