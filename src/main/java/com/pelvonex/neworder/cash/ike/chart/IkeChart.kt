/*
 * Renders the chart area from a legacy chart state. It shows a loader while loading, the shared
 * Chart once data is present, and nothing otherwise.
 */
package com.pelvonex.neworder.cash.ike.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.neworder.common.components.legacy.chart.Chart
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable

@Composable
fun IkeChart(
    state: LegacyChartState,
    getChartComposable: IGetChartComposable,
    modifier: Modifier = Modifier
) {
    when (state) {
        is LegacyChartState.Loading -> {
            LoaderNew(modifier = modifier)
        }

        is LegacyChartState.LegacyChartData -> {
            // The state's data is passed on as the legacy instrument id, and the caller's modifier
            // goes to whichever branch draws.
            Chart(
                getChartComposable = getChartComposable,
                legacyInstrumentId = state.data,
                modifier = modifier,
            )
        }

        else -> {
            // Other states render nothing
        }
    }
}
