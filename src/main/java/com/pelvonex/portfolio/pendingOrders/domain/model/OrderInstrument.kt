/*
 * Carries the instrument details attached to an order group; every field is non-null, including
 * the description and logo URL.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.common.domain.model.SessionType

data class OrderInstrument(
    val displayName: String,
    val description: String,
    val logoUrl: String,
    val displayAssetClass: DisplayAssetClass,
    val sessionType: SessionType
)
