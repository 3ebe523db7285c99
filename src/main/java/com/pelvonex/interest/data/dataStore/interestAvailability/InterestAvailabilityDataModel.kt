/*
 * Serializable stored record pairing an account ID with its interest availability, where null
 * means nothing is stored.
 */
package com.pelvonex.interest.data.dataStore.interestAvailability

import kotlinx.serialization.Serializable

@Serializable
data class InterestAvailabilityDataModel(
    val isAvailableForAccountId: Pair<String, Boolean>? = null
)
