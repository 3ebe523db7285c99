/*
 * Turns the view model into the click callbacks that the instrument's pending orders section
 * calls. Each callback only wraps its arguments in an InstrumentPendingOrdersEvent and passes it
 * to handleEvent, so all handling stays in the view model.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import com.pelvonex.portfolio.common.ui.model.InstrumentState

/**
 * The callbacks of the instrument's pending orders section; toInstrumentPendingOrdersData ties
 * each to the view model's event.
 */
data class InstrumentPendingOrdersData(
    val onRetryClick: () -> Unit,
    val onTitleClick: () -> Unit,
    val onDeleteClick: (InstrumentState) -> Unit,
    val onSelectAllClick: (List<Long>) -> Unit,
    val onUnselectAllClick: () -> Unit,
    val onOrderClick: ((instrumentId: Int, orderId: Long) -> Unit)?,
    val onOrderDeleteClick: (orderId: Long) -> Unit,
    val onLinkClick: () -> Unit,
)

/**
 * Each lambda keeps a reference to this view model and sends one event per click. Callback and
 * event names differ: onOrderDeleteClick sends OnOrderChecked with the order id, onTitleClick
 * sends OnExpandClick and onRetryClick sends OnErrorActionClick.
 */
internal fun InstrumentPendingOrdersViewModel.toInstrumentPendingOrdersData() = InstrumentPendingOrdersData(
    onRetryClick = { handleEvent(InstrumentPendingOrdersEvent.OnErrorActionClick) },
    onTitleClick = { handleEvent(InstrumentPendingOrdersEvent.OnExpandClick) },
    onDeleteClick = { handleEvent(InstrumentPendingOrdersEvent.OnDeleteCheckedOrders(it)) },
    onSelectAllClick = { handleEvent(InstrumentPendingOrdersEvent.OnSelectAll(it)) },
    onUnselectAllClick = { handleEvent(InstrumentPendingOrdersEvent.OnUnselectAll) },
    onOrderClick = { instrumentId, orderId -> handleEvent(InstrumentPendingOrdersEvent.OnOrderClick(instrumentId, orderId)) },
    onOrderDeleteClick = { handleEvent(InstrumentPendingOrdersEvent.OnOrderChecked(it)) },
    onLinkClick = { handleEvent(InstrumentPendingOrdersEvent.OnGoToPortfolio) },
)
