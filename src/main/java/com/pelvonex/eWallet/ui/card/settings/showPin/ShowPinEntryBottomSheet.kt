/*
 * Bottom sheets the show-PIN entry can show after a PIN change.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable via Parcelize, so the chosen sheet can survive in a Bundle.
 */
sealed interface ShowPinEntryBottomSheet : Parcelable {
    @Parcelize
    data object ChangePinSuccess : ShowPinEntryBottomSheet

    @Parcelize
    data object ChangePinFailure : ShowPinEntryBottomSheet
}
