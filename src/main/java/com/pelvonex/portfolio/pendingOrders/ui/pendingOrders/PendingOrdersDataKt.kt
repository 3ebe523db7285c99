/*
 * Binds a view model's current state and effect to a PendingOrdersData whose callbacks each
 * forward to that view model.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

/**
 * Each lambda wraps its arguments in the matching PendingOrdersEvent and passes it to handleEvent,
 * except clearEffect, which calls clearEffects directly; the lambdas capture the view model, so
 * the returned value stays tied to it.
 */
fun BasePendingOrdersViewModel.assignEventsToViewModel(
    state: PendingOrdersState,
    effect: PendingOrdersEffect?,
) = PendingOrdersData(
    state = state,
    effect = effect,
    clearEffect = {
        clearEffects()
    },
    onInstrumentClick = { position, selected ->
        handleEvent(PendingOrdersEvent.OnInstrumentClick(position, selected))
    },
    onGoToInstrumentClick = {
        handleEvent(PendingOrdersEvent.OnGoToInstrumentClick(it))
    },
    onDeleteCheckedOrders = {
        handleEvent(PendingOrdersEvent.OnDeleteCheckedOrders(it))
    },
    onSelectAll = {
        handleEvent(PendingOrdersEvent.OnSelectAll(it))
    },
    onUnselectAll = {
        handleEvent(PendingOrdersEvent.OnUnselectAll)
    },
    onOrderChecked = {
        handleEvent(PendingOrdersEvent.OnOrderChecked(it))
    },
    onOrderClick = { position, orderId ->
        handleEvent(PendingOrdersEvent.OnOrderClick(position, orderId))
    },
    onErrorClick = {
        handleEvent(PendingOrdersEvent.OnErrorActionClick)
    }
)
