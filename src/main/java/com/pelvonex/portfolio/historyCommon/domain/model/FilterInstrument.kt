/*
 * Filter entry for one instrument: numeric id, display texts, asset class and logo URL.
 */
package com.pelvonex.portfolio.historyCommon.domain.model

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass

data class FilterInstrument(
    val id: Int,
    val displayName: String,
    val description: String,
    val displayAssetClass: DisplayAssetClass,
    val logoUrl: String,
)
