package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * The screen has no one-off effects: navigation goes through navigationEvent.
 */
sealed interface InstrumentPendingOrdersEffect : MviEffect
