/*
 * Holds one instrument row for the filter list. isSelected is a var so the selection can change in
 * place, and check takes isSelected first.
 */
package com.pelvonex.portfolio.ui.history.legacy.filters

data class FilterViewItem(
    val instrumentName: String,
    val instrumentFriendlyName: String,
    val instrumentAssetClass: String,
    val instrumentDescription: String,
    val instrumentDescriptionVisible: Boolean,
    val id: String,
    var isSelected: Boolean = false,
    val check: (isSelected: Boolean, isClickedByUser: Boolean) -> Unit,
)
