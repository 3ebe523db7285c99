/*
 * User actions handled by CashNewOrderViewModel.onNewEvent, which maps each of these five
 * stateless objects to one private handler.
 */
package com.pelvonex.neworder.cash.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CashNewOrderEvent : MviEvent{
    data object OnBackClick : CashNewOrderEvent
    data object OnChartSettingsClick : CashNewOrderEvent
    data object OnInstrumentInfoClick : CashNewOrderEvent
    data object OnChartCollapseClick : CashNewOrderEvent
    data object OnAddToGroupClick : CashNewOrderEvent
}
