package com.pelvonex.searchlegacy.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * [categoryName] - Category name
 * [assetClass] - Trading asset class
 * [subassetClasses] Two level down - SearchInstrumentSubAssetClass has another list of SearchInstrument
 */
data class SearchInstrumentAssetClass(
    val categoryName: String,
    val assetClass: AssetClass,
    val subassetClasses: List<SearchInstrumentSubAssetClass>
) {
    /**
     * Concatenates instruments in sub asset class order, e.g. sub asset classes of 2 and 3
     * instruments give 5; no sub asset classes give an empty list.
     */
    fun getSearchInstruments() =
        subassetClasses.asSequence()
            .mapNotNull { it.instruments }
            .flatten()
            .toList()

    /**
     * False for an empty list as well as for several.
     */
    fun isSingleSubassetClass() = subassetClasses.size == 1
}
