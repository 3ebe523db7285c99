/*
 * Serializable snapshot of SelfTrade feature flags in a string-keyed map, tied to an account id;
 * both fields default to null.
 */
package com.pelvonex.featuresenabled.data.selfTrade.datastore

import kotlinx.serialization.Serializable

@Serializable
data class SelfTradeFeatureAvailabilityDataStoreModel(
    val accountId: String? = null,
    val features: Map<String, Boolean>? = null,
)
