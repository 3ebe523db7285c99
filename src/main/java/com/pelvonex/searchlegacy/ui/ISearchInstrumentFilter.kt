/*
 * Contract for narrowing a list of instruments to those matching a typed search text.
 */
package com.pelvonex.searchlegacy.ui

import com.pelvonex.searchlegacy.domain.model.SearchInstrument

interface ISearchInstrumentFilter {
    fun filterInstruments(
        filter: String,
        instruments: List<SearchInstrument>
    ): List<SearchInstrument>
}
