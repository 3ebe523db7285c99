/*
 * User taps sent to IkeNewOrderViewModel, which routes each one in onNewEvent.
 */
package com.pelvonex.neworder.cash.ike

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface IkeNewOrderEvent : MviEvent {
    data object OnBackClick : IkeNewOrderEvent
    data object OnInstrumentInfoClick : IkeNewOrderEvent
}
