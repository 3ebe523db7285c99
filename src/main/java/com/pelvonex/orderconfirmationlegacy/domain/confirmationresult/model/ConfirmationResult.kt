package com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the confirmation hands back to the screen that opened it, under its key.
 */
sealed class ConfirmationResult : Parcelable {

    abstract val resultKey: ConfirmationResultKeys

    /**
     * A new order was sent.
     */
    @Parcelize
    data object OpenNewOrder : ConfirmationResult() {
        override val resultKey get() = ConfirmationResultKeys.OpenNewOrder
    }

    /**
     * The chosen positions were closed.
     */
    @Parcelize
    data object ClosePositionsOrder : ConfirmationResult() {
        override val resultKey get() = ConfirmationResultKeys.ClosePositionsOrder
    }

    /**
     * The positions' take profit, stop loss or trailing stop were changed.
     */
    @Parcelize
    data object ModifyPositions : ConfirmationResult() {
        override val resultKey get() = ConfirmationResultKeys.ModifyPositions
    }

    /**
     * The pending order was changed.
     */
    @Parcelize
    data object ModifyPending : ConfirmationResult() {
        override val resultKey get() = ConfirmationResultKeys.ModifyPending
    }

    /**
     * The amount could not be turned into a volume: the order screen switches to volume input.
     */
    @Parcelize
    data object SwitchToVolume : ConfirmationResult() {
        override val resultKey get() = ConfirmationResultKeys.SwitchToVolume
    }
}
