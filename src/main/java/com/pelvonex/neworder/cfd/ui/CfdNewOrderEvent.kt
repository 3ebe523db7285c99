/*
 * Lists the user actions the CFD new-order screen sends as MVI events; each case carries no data,
 * so every instance of a case is equal.
 */
package com.pelvonex.neworder.cfd.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CfdNewOrderEvent : MviEvent {
    data object OnBackClick : CfdNewOrderEvent
    data object OnChartSettingsClick : CfdNewOrderEvent
    data object OnChartCollapseClick : CfdNewOrderEvent
    data object OnInstrumentInfoClick : CfdNewOrderEvent
    data object OnAddToGroupClick : CfdNewOrderEvent
}
