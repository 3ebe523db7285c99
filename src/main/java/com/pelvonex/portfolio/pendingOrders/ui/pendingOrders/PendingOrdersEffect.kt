package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class PendingOrdersEffect : MviEffect {

    /**
     * One-off effect that asks the UI to scroll to the instrument at index.
     */
    data class ScrollToSpecificPosition(val index: Int) : PendingOrdersEffect()
}
