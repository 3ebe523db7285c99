/*
 * Pairs a search asset class with a category string.
 */
package com.pelvonex.searchlegacy.data.model

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass

data class SearchAssetClassData(
    val instrumentAssetClass: SearchInstrumentAssetClass,
    val category: String
)
