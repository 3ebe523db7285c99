package com.pelvonex.portfolio.historyCommon.ui.instrument

/**
 * UI-state for a single row in the instrument selection list.
 */
data class HistoryInstrumentFilterState(
  val id: Int,
  val displayName: String,
  val description: String,
  val displayAssetClass: String,
  val logoUrl: String,
  val isSelected: Boolean,
)
