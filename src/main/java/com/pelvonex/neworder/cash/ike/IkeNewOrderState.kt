/*
 * Screen state for the IKE new-order screen; the defaults, an empty instrument id and a loading
 * chart, form the initial state.
 */
package com.pelvonex.neworder.cash.ike

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.neworder.cash.ike.chart.LegacyChartState

sealed interface IkeNewOrderState : MviState {

    data class Content(
        val legacyInstrumentId: String = "",
        val legacyChartData: LegacyChartState = LegacyChartState.Loading,
    ) : IkeNewOrderState
}
