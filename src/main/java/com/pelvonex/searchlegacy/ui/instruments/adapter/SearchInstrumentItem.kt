/*
 * Immutable display values for one instrument search row, as built by toSearchInstrumentItem.
 */
package com.pelvonex.searchlegacy.ui.instruments.adapter

data class SearchInstrumentItem(
    val instrumentId: String,
    val instrumentName: String,
    val instrumentFriendlyName: String,
    val instrumentDescription: String,
    val isDescriptionVisible: Boolean,
    val assetCategoryName: String,
    val addToGroupIcon: Int,
    val logoUrl: String,
    val category: String
)
