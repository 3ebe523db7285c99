/*
 * Bundles the screen's render state, an optional pending effect and the UI callbacks into one
 * value.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import com.pelvonex.portfolio.common.ui.model.InstrumentState

/**
 * Every callback defaults to a no-op and state to an empty PendingOrdersState, so an instance can
 * be built without wiring any handler.
 */
data class PendingOrdersData(
    val state: PendingOrdersState = PendingOrdersState(),
    val effect: PendingOrdersEffect? = null,
    val clearEffect: () -> Unit = {},
    val onInstrumentClick: (Int, Int) -> Unit = { _, _ -> },

    val onGoToInstrumentClick: (InstrumentState) -> Unit = {},
    val onDeleteCheckedOrders: (InstrumentState) -> Unit = {},
    val onSelectAll: (List<Long>) -> Unit = {},
    val onUnselectAll: () -> Unit = {},
    val onOrderChecked: (Long) -> Unit = {},
    val onOrderClick: (Int, Long) -> Unit = { _, _ -> },
    val onErrorClick: () -> Unit = {},
)
