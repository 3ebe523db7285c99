/*
 * Stored account feature flags; fields missing from saved JSON decode as false.
 */
package com.pelvonex.store.datastore.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccountConfigurationDataStoreModel(
    public val savingsPortfolioEnabled: Boolean = false,
    public val socialEnabled: Boolean = false
)
