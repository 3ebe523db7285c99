/*
 * Closed set of five card actions, each a parcelable singleton, so a chosen button can cross a
 * Parcel or saved state.
 */
package com.pelvonex.eWallet.ui.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CardButton : Parcelable {
    @Parcelize
    data object Delete : CardButton

    @Parcelize
    data object Details : CardButton

    @Parcelize
    data object Freeze : CardButton

    @Parcelize
    data object Settings : CardButton

    @Parcelize
    data object Unfreeze : CardButton
}
