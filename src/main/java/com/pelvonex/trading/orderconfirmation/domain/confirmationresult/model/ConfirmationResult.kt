package com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the confirmation hands back to the screen that opened it, under its key.
 */
sealed class ConfirmationResult : Parcelable {

    abstract fun key(): ConfirmationResultKeys

    /**
     * The amount could not be turned into a volume: the order screen switches to volume input.
     */
    @Parcelize
    data object SwitchToVolume : ConfirmationResult() {
        override fun key() = ConfirmationResultKeys.SwitchToVolume
    }
}
