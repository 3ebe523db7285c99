/*
 * Wraps a ready instrument list as a category that always counts as a single item.
 */
package com.pelvonex.searchlegacy.domain.model

/**
 * [instrumentList] - same list as [instruments]
 */
class SearchInstrumentCategoryFromList(
    name: String,
    override val instruments: List<SearchInstrument>
) : SearchInstrumentCategory(name) {
    /**
     * Constant, whatever the list size.
     */
    override val isSingleItem: Boolean
        get() = true

    val instrumentList: List<SearchInstrument>
        get() = instruments
}
