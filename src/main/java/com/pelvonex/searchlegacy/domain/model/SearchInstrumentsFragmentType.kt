/*
 * Identifies the four search screens that data is stored and navigated by.
 */
package com.pelvonex.searchlegacy.domain.model

enum class SearchInstrumentsFragmentType {
    INSTRUMENT_ASSET_CLASSES,
    INSTRUMENT_CATEGORIES_LIST,
    INSTRUMENT_LIST,
    SUB_ASSET_CLASS_LIST
}
