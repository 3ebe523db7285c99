/*
 * Display model for one year's dividends as preformatted strings, plus whether that year's list is
 * expanded.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

data class DividendsInYearViewState(
  val year: Int,
  val isExpanded: Boolean,
  val dividends: List<DividendViewState>,
) {
  data class DividendViewState(
    val valuePerShare: String,
    val exDate: String,
    val payDate: String,
  )
}
