/*
 * One search hit: instrument id, type, logo URL, ticker, name, asset class and description.
 */
package com.pelvonex.search.domain.model

data class InstrumentResult(
    val id: Int,
    val type: InstrumentType,
    val logoUrl: String,
    val ticker: String,
    val displayName: String,
    val displayAssetClass: DisplayAssetClass,
    val description: String
)
