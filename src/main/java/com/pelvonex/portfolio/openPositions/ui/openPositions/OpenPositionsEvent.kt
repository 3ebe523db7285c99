/*
 * Declares the events the open positions screen can send as a sealed MviEvent hierarchy, split
 * into Common events and Portfolio events for positions, selection and closing; because every
 * level is sealed, a when over an event can cover all cases without an else branch.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import java.math.BigDecimal

sealed class OpenPositionsEvent : MviEvent {
    sealed class Common : OpenPositionsEvent() {
        data object OnErrorActionClick : Common()
        data object OnGoToSort : Common()
        data class OnGoToInstrumentClick(
            val aggregatedOrdersState: InstrumentState
        ) : Common()
    }

    // region Portfolio
    sealed class Portfolio : OpenPositionsEvent() {

        /**
         * Carries the instrument's id together with its index in the list.
         */
        data class OnInstrumentClick(
            val instrumentId: Int,
            val index: Int
        ) : Portfolio()

        data class OnPositionClick(val positionId: Long) : Portfolio()

        data class OnPositionChecked(val positionId: Long) : Portfolio()

        // region Close single position
        data class OnCloseSinglePosition(
            val aggregatedOrdersState: InstrumentState,
            val positionId: Long
        ) : Portfolio()
        // endregion

        // region Checked positions
        data class OnCloseCheckedPositions(
            val aggregatedOrdersState: InstrumentState
        ) : Portfolio()

        /**
         * The volume here is non-null, whereas OnValueTyped below accepts null.
         */
        data class OnSetVolume(val newVolume: BigDecimal) : Portfolio()

        data class OnSellVolume(val aggregatedOrdersState: InstrumentState) : Portfolio()

        data class OnValueTyped(val newValue: BigDecimal?) : Portfolio()

        data object OnClearSelection : Portfolio()

        data object OnUnselectAll : Portfolio()

        data object OnChangeView : Portfolio()

        /**
         * Carries the ids to select explicitly, while OnUnselectAll carries none.
         */
        data class OnSelectAll(
            val positionIds: List<Long>,
        ) : Portfolio()
        // endregion
    }
    // endregion
}
