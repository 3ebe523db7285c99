/*
 * Delegates drawing an instrument's chart to the given IGetChartComposable, passing enabled
 * through as its updateChart flag.
 */
package com.pelvonex.neworder.common.components.legacy.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Chart(
    getChartComposable: IGetChartComposable,
    legacyInstrumentId: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    getChartComposable.composeChart(legacyInstrumentId, enabled, modifier)
}
