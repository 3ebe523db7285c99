package com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the auto-invest settings screen does once it is opened from an entry: nothing more, or
 * show the dialog that tells how to delete the auto-invest.
 */
sealed interface RecurringPaymentsActionOnSettingsEntry : Parcelable {
    @Parcelize
    data object None : RecurringPaymentsActionOnSettingsEntry

    @Parcelize
    data object ShowDeleteAutoInvestDialog : RecurringPaymentsActionOnSettingsEntry
}
