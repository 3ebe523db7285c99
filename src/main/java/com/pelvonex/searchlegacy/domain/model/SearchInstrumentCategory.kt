package com.pelvonex.searchlegacy.domain.model

/**
 * Top level of data format, supported are only following categories
 * FX - Forex
 * CMD - Commodities
 * IND - Indices
 * STC - Shares
 * ETF - ETFs
 * CRT - Crypto
 * STK - Stocks
 *
 * [instruments] - Category instruments
 * [isSingleItem] - Category consists of a single item
 * [name] - Hardcoded category string
 */
abstract class SearchInstrumentCategory(val name: String) {

    abstract val instruments: List<SearchInstrument>

    /**
     * Each subclass defines its own meaning of single.
     */
    abstract val isSingleItem: Boolean

    companion object {
        /**
         * Exact, case-sensitive match, so "fx" or " FX" is unsupported.
         */
        fun isSupportedCategory(searchInstrumentCategory: SearchInstrumentCategory) =
            searchInstrumentCategory.name == "FX" ||
                searchInstrumentCategory.name == "CMD" ||
                searchInstrumentCategory.name == "IND" ||
                searchInstrumentCategory.name == "STC" ||
                searchInstrumentCategory.name == "ETF" ||
                searchInstrumentCategory.name == "CRT" ||
                searchInstrumentCategory.name == "STK"
    }
}
