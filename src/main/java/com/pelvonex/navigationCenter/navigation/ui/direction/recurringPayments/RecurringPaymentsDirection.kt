package com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * Opens the recurring payments flow at its proxy, with the entry it was opened from and what the
 * settings screen does first (the keys its arguments read).
 */
data class RecurringPaymentsDirection(
    private val recurringPaymentsEntry: RecurringPaymentsEntry,
    private val recurringPaymentsActionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
) : NavDirections {
    override val actionId: Int = R.id.toRecurringPayments
    override val arguments: Bundle = bundleOf(
        "entryData" to recurringPaymentsEntry,
        "actionOnSettingsEntry" to recurringPaymentsActionOnSettingsEntry,
    )
}
