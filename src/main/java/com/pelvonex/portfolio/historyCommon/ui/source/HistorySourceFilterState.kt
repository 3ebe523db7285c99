/*
 * Immutable state for one history source filter row: id, label and selection flag.
 */
package com.pelvonex.portfolio.historyCommon.ui.source

data class HistorySourceFilterState(
    val id: Int,
    val title: String,
    val isSelected: Boolean,
)
