package com.pelvonex.searchlegacy.domain.model

/**
 * [index] - list order position in list
 * [fragmentType] - Fragment type
 * [title] - Fragment title
 * [searchAssetClasses] - Categorized by asset class data
 * [searchSubAssetClasses] - Flat list of data categorized by sub asset category
 * [searchInstruments] - List of instruments
 * [toRemove] - Flag to remove
 */
data class SearchInstrumentsData(
    val index: Int,
    val fragmentType: SearchInstrumentsFragmentType,
    val title: String,
    val searchAssetClasses: List<SearchInstrumentAssetClass>? = null,
    val searchSubAssetClasses: List<SearchInstrumentSubAssetClass>? = null,
    val searchInstruments: List<SearchInstrument>? = null,
    val toRemove: Boolean? = null
)
