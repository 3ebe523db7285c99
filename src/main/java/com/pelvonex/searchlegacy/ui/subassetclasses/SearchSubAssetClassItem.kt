package com.pelvonex.searchlegacy.ui.subassetclasses

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentSubAssetClass

/**
 * Pairs a sub asset class with its name already translated for display.
 */
data class SearchSubAssetClassItem(
    val searchInstrumentSubAssetClass: SearchInstrumentSubAssetClass,
    val translatedSubAssetClassName: String,
)
