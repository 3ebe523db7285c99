/*
 * Lets callers compose an instrument's chart from an id, an update flag and a modifier.
 */
package com.pelvonex.neworder.common.components.legacy.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface IGetChartComposable {
    @Composable
    fun composeChart(legacyInstrumentId: String, updateChart: Boolean, modifier: Modifier)
}
