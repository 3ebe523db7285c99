package com.pelvonex.neworder.cash.ike.chart

/**
 * The ike screen's chart slot: loading until the instrument is known, then the chart of that
 * instrument (its legacy id).
 */
sealed interface LegacyChartState {
    data object Loading : LegacyChartState

    data class LegacyChartData(val data: String) : LegacyChartState
}
