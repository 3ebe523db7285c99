package com.pelvonex.searchlegacy.data.model

import com.pelvonex.searchlegacy.domain.model.SearchInstrument

/**
 * Instruments to show in a list screen under the given title.
 */
data class SearchInstrumentFragmentData(
    val instruments: List<SearchInstrument>,
    val title: String,
    val toRemove: Boolean
)
