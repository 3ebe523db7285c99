package com.pelvonex.searchlegacy.data.model

/**
 * instruments is typed List<Any>, so readers must check each element's type before use.
 */
data class SearchInstrumentFragmentData(
    val instruments: List<Any>,
    val title: String,
    val toRemove: Boolean
)
