/*
 * Declares a sealed set of MVI events, so a `when` over InstrumentOpenPositionsEvent can be
 * exhaustive. Data objects are payload-free singletons. Data classes carry a Long position id, an
 * InstrumentState, or a BigDecimal amount, and compare by value.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import java.math.BigDecimal

sealed interface InstrumentOpenPositionsEvent : MviEvent {
    data class OnSelectAll(val positionIds: List<Long>) : InstrumentOpenPositionsEvent
    data object OnUnselectAll : InstrumentOpenPositionsEvent
    data class OnCloseCheckedPositions(val instrumentState: InstrumentState) : InstrumentOpenPositionsEvent
    data class OnCloseSinglePosition(val instrumentState: InstrumentState, val positionId: Long) : InstrumentOpenPositionsEvent
    /**
     * newValue is nullable, unlike newVolume in OnSetVolume, so whoever handles this event must
     * also cover null.
     */
    data class OnValueTyped(val newValue: BigDecimal?) : InstrumentOpenPositionsEvent
    data object OnExpandClick : InstrumentOpenPositionsEvent
    data class OnPositionClick(val positionId: Long) : InstrumentOpenPositionsEvent
    data class OnSellVolume(val instrumentState: InstrumentState) : InstrumentOpenPositionsEvent
    data class OnSetVolume(val newVolume: BigDecimal) : InstrumentOpenPositionsEvent
    data object OnErrorActionClick : InstrumentOpenPositionsEvent
    data object OnGoToPortfolio : InstrumentOpenPositionsEvent
    data class OnPositionChecked(val positionId: Long) : InstrumentOpenPositionsEvent
}
