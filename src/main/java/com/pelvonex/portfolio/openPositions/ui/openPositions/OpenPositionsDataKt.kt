package com.pelvonex.portfolio.openPositions.ui.openPositions

import com.pelvonex.portfolio.openPositions.ui.openPositions.compact.CompactOpenPositionsViewModel

/**
 * Full variant: turns every UI callback into an OpenPositionsEvent passed to handleEvent, and
 * passes the current effect through. onEffectDelivered calls clearEffect, so the UI should invoke
 * it once it has consumed the effect. Instrument clicks also carry positionsCount as
 * aggregatedPositionsCount.
 */
internal fun BaseOpenPositionsViewModel.assignEventsToViewModel(
    state: OpenPositionsState,
    effect: OpenPositionsEffect?
): OpenPositionsData = OpenPositionsData(
    positionsState = state,
    effect = effect,
    onEffectDelivered = this::clearEffect,
    onInstrumentClick = { instrumentId, positionsCount ->
        handleEvent(
            OpenPositionsEvent.Portfolio.OnInstrumentClick(
                instrumentId = instrumentId,
                aggregatedPositionsCount = positionsCount
            )
        )
    },
    onPositionClick = { positionId ->
        handleEvent(OpenPositionsEvent.Portfolio.OnPositionClick(positionId))
    },
    onCloseAllClick = { aggregatedOrdersState -> handleEvent(OpenPositionsEvent.Portfolio.OnCloseCheckedPositions(aggregatedOrdersState)) },
    onClosePositionClick = { aggregatedOrdersState, positionId ->
        handleEvent(OpenPositionsEvent.Portfolio.OnCloseSinglePosition(aggregatedOrdersState, positionId))
    },
    onPositionSelect = { positionId ->
        handleEvent(OpenPositionsEvent.Portfolio.OnPositionChecked(positionId))
    },
    onSelectAll = { positionIds -> handleEvent(OpenPositionsEvent.Portfolio.OnSelectAll(positionIds)) },
    onUnselectAll = { handleEvent(OpenPositionsEvent.Portfolio.OnUnselectAll) },
    onConfirmCloseVolume = { aggregatedOrdersState -> handleEvent(OpenPositionsEvent.Portfolio.OnSellVolume(aggregatedOrdersState)) },
    onGoToInstrumentClick = { aggregatedOrdersState -> handleEvent(OpenPositionsEvent.Common.OnGoToInstrumentClick(aggregatedOrdersState)) },
    onErrorClick = { handleEvent(OpenPositionsEvent.Common.OnErrorActionClick) },
    onVolumeTyped = { volume -> handleEvent(OpenPositionsEvent.Portfolio.OnSetVolume(volume)) },
    onValueTyped = { decimal -> handleEvent(OpenPositionsEvent.Portfolio.OnValueTyped(decimal)) },
    onChangeView = { handleEvent(OpenPositionsEvent.Portfolio.OnChangeView) },
    onGoToSort = { handleEvent(OpenPositionsEvent.Common.OnGoToSort) }
)

/**
 * Compact variant: passes no effect and wires only effect clearing, go-to-instrument, error action
 * and sort. Selection, closing, volume input and view change stay at the OpenPositionsData
 * defaults.
 */
internal fun CompactOpenPositionsViewModel.assignEventsToViewModel(
    state: OpenPositionsState,
) = OpenPositionsData(
    positionsState = state,
    onEffectDelivered = { clearEffect() },
    onGoToInstrumentClick = { aggregatedOrdersState ->
        handleEvent(OpenPositionsEvent.Common.OnGoToInstrumentClick(aggregatedOrdersState))
    },
    onErrorClick = { handleEvent(OpenPositionsEvent.Common.OnErrorActionClick) },
    onGoToSort = { handleEvent(OpenPositionsEvent.Common.OnGoToSort) }
)
