/*
 * Holds the JSON-serializable state describing how a recurring-payment flow was entered.
 */
package com.pelvonex.paymentsNetwork.dataStore

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a missing JSON key decodes as null and the
 * no-argument instance is all null.
 */
@Serializable
data class RecurringPaymentsEntryDataModel(
    val entryType: EntryType? = null,
    val minInvestment: String? = null,
    val recurringPaymentId: Long? = null,
    val portfolioId: Long? = null,
    val iconId: Int? = null,
    val name: String? = null,
    val skipActiveRecurringPaymentsCheck: Boolean? = null,
    val canPopToEntry: Boolean? = null,
)
