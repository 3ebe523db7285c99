/*
 * Bundles the UI callbacks of the open positions section and builds them from
 * InstrumentOpenPositionsViewModel, so composables call plain lambdas instead of sending events.
 * Each lambda wraps one InstrumentOpenPositionsEvent and passes it to handleEvent only when it is
 * invoked.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import com.pelvonex.portfolio.common.ui.model.InstrumentState
import java.math.BigDecimal

/**
 * The callbacks of the instrument's open positions section; toInstrumentOpenPositionsData ties
 * each to the view model's event.
 */
data class InstrumentOpenPositionsData(
    val onRetry: () -> Unit,
    val onTitleClick: () -> Unit,
    val onCheckboxChange: (InstrumentState) -> Unit,
    val onCheckedChange: (positionId: Long) -> Unit,
    val onSelectAll: (positionIds: List<Long>) -> Unit,
    val onUnselectAll: () -> Unit,
    val onStepperChange: (InstrumentState) -> Unit,
    val onIncrement: (BigDecimal) -> Unit,
    val onDecrement: (BigDecimal) -> Unit,
    val onValueTyped: (BigDecimal?) -> Unit,
    val onPositionClick: ((positionId: Long) -> Unit)?,
    val onPositionAction: (positionId: Long) -> Unit,
    val onPositionsChange: (InstrumentState, positionId: Long) -> Unit,
    val onLinkClick: () -> Unit,
)

/**
 * Some callbacks share an event. onIncrement and onDecrement both send OnSetVolume with the new
 * value, so the view model cannot tell the direction. onCheckedChange and onPositionAction both
 * send OnPositionChecked. onPositionClick is always set here, though its type allows null. Each
 * call creates a new instance with new lambdas.
 */
fun InstrumentOpenPositionsViewModel.toInstrumentOpenPositionsData() = InstrumentOpenPositionsData(
    onRetry = { handleEvent(InstrumentOpenPositionsEvent.OnErrorActionClick) },
    onTitleClick = { handleEvent(InstrumentOpenPositionsEvent.OnExpandClick) },
    onCheckboxChange = { handleEvent(InstrumentOpenPositionsEvent.OnCloseCheckedPositions(it)) },
    onCheckedChange = { handleEvent(InstrumentOpenPositionsEvent.OnPositionChecked(it)) },
    onSelectAll = { handleEvent(InstrumentOpenPositionsEvent.OnSelectAll(it)) },
    onUnselectAll = { handleEvent(InstrumentOpenPositionsEvent.OnUnselectAll) },
    onStepperChange = { handleEvent(InstrumentOpenPositionsEvent.OnSellVolume(it)) },
    onIncrement = { handleEvent(InstrumentOpenPositionsEvent.OnSetVolume(it)) },
    onDecrement = { handleEvent(InstrumentOpenPositionsEvent.OnSetVolume(it)) },
    onValueTyped = { handleEvent(InstrumentOpenPositionsEvent.OnValueTyped(it)) },
    onPositionClick = { handleEvent(InstrumentOpenPositionsEvent.OnPositionClick(it)) },
    onPositionAction = { handleEvent(InstrumentOpenPositionsEvent.OnPositionChecked(it)) },
    onPositionsChange = { state, positionId -> handleEvent(InstrumentOpenPositionsEvent.OnCloseSinglePosition(state, positionId)) },
    onLinkClick = { handleEvent(InstrumentOpenPositionsEvent.OnGoToPortfolio) },
)
