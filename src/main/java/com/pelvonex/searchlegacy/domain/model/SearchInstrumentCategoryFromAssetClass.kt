/*
 * Builds a category from asset classes and flattens their sub asset classes' instruments into one
 * list, in order.
 */
package com.pelvonex.searchlegacy.domain.model

/**
 * [assetClasses] - asset classes of the category
 */
class SearchInstrumentCategoryFromAssetClass(
    name: String,
    val assetClasses: List<SearchInstrumentAssetClass>
) : SearchInstrumentCategory(name) {
    /**
     * Recomputed on every read; empty when assetClasses is empty.
     */
    override val instruments: List<SearchInstrument>
        get() = assetClasses.asSequence()
            .mapNotNull { it.getSearchInstruments() }
            .flatten()
            .toList()

    override val isSingleItem: Boolean
        get() = assetClasses.size == 1
}
