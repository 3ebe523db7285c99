package com.pelvonex.eWallet.ui.card

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a chosen button can be kept in a Bundle; each parcelized object is read back as
 * its single instance.
 */
sealed interface CardButton : Parcelable {
    @Parcelize
    @StabilityInferred(parameters = 0)
    data object Delete : CardButton

    @Parcelize
    @StabilityInferred(parameters = 0)
    data object Details : CardButton

    @Parcelize
    @StabilityInferred(parameters = 0)
    data object Freeze : CardButton

    @Parcelize
    @StabilityInferred(parameters = 0)
    data object Settings : CardButton

    @Parcelize
    @StabilityInferred(parameters = 0)
    data object Unfreeze : CardButton
}
