/*
 * Selects which bottom sheet the ePIN screen shows after an ePIN change, success or failure; both
 * options are Parcelable.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ShowEpinEntryBottomSheet : Parcelable {

    @Parcelize
    data object ChangeEpinSuccess : ShowEpinEntryBottomSheet

    @Parcelize
    data object ChangeEpinFailure : ShowEpinEntryBottomSheet
}
