/*
 * Binds the open-positions UI callbacks to a view model by building an OpenPositionsData around
 * the given state. Each lambda only wraps its arguments in an OpenPositionsEvent and forwards it
 * to handleEvent. Nothing is stored here, so all state changes and effects come from the view
 * model's handling of those events. The Base variant wires the Portfolio events (selection,
 * closing, volume, view changes) as well as the Common ones. The Compact variant wires only the
 * Common navigation, error and sort events.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import com.pelvonex.portfolio.openPositions.ui.openPositions.compact.CompactOpenPositionsViewModel

/**
 * Full variant: turns every UI callback into an OpenPositionsEvent passed to handleEvent, and
 * passes the current effect through. clearEffect calls clearEffects, so the UI should invoke
 * it once it has consumed the effect. Instrument clicks also carry the row position as
 * the event's index.
 */
internal fun BaseOpenPositionsViewModel.assignEventsToViewModel(
    state: OpenPositionsState,
    effect: OpenPositionsEffect?
): OpenPositionsData = OpenPositionsData(
    state = state,
    effect = effect,
    clearEffect = this::clearEffects,
    onInstrumentClick = { instrumentId, positionsCount ->
        handleEvent(
            OpenPositionsEvent.Portfolio.OnInstrumentClick(
                instrumentId = instrumentId,
                index = positionsCount
            )
        )
    },
    onPositionClick = { positionId ->
        handleEvent(OpenPositionsEvent.Portfolio.OnPositionClick(positionId))
    },
    onCloseCheckedPositions = { aggregatedOrdersState -> handleEvent(OpenPositionsEvent.Portfolio.OnCloseCheckedPositions(aggregatedOrdersState)) },
    onCloseSinglePosition = { aggregatedOrdersState, positionId ->
        handleEvent(OpenPositionsEvent.Portfolio.OnCloseSinglePosition(aggregatedOrdersState, positionId))
    },
    onPositionChecked = { positionId ->
        handleEvent(OpenPositionsEvent.Portfolio.OnPositionChecked(positionId))
    },
    onSelectAll = { positionIds -> handleEvent(OpenPositionsEvent.Portfolio.OnSelectAll(positionIds)) },
    onUnselectAll = { handleEvent(OpenPositionsEvent.Portfolio.OnUnselectAll) },
    onSellVolume = { aggregatedOrdersState -> handleEvent(OpenPositionsEvent.Portfolio.OnSellVolume(aggregatedOrdersState)) },
    onGoToInstrumentClick = { aggregatedOrdersState -> handleEvent(OpenPositionsEvent.Common.OnGoToInstrumentClick(aggregatedOrdersState)) },
    onErrorActionClick = { handleEvent(OpenPositionsEvent.Common.OnErrorActionClick) },
    onSetVolume = { volume -> handleEvent(OpenPositionsEvent.Portfolio.OnSetVolume(volume)) },
    onValueTyped = { decimal -> handleEvent(OpenPositionsEvent.Portfolio.OnValueTyped(decimal)) },
    onChangeView = { handleEvent(OpenPositionsEvent.Portfolio.OnChangeView) },
    onGoToSort = { handleEvent(OpenPositionsEvent.Common.OnGoToSort) }
)

/**
 * Compact variant: it takes no effect argument, so effect and every Portfolio callback not set
 * here stay at OpenPositionsData's defaults. clearEffect is a lambda that calls clearEffects,
 * which behaves the same as the method reference used by the Base variant.
 */
internal fun CompactOpenPositionsViewModel.assignEventsToViewModel(
    state: OpenPositionsState,
) = OpenPositionsData(
    state = state,
    clearEffect = { clearEffects() },
    onGoToInstrumentClick = { aggregatedOrdersState ->
        handleEvent(OpenPositionsEvent.Common.OnGoToInstrumentClick(aggregatedOrdersState))
    },
    onErrorActionClick = { handleEvent(OpenPositionsEvent.Common.OnErrorActionClick) },
    onGoToSort = { handleEvent(OpenPositionsEvent.Common.OnGoToSort) }
)
