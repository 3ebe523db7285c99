package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.R

/**
 * Where a deletion leads: back to where the flow was entered, to the reminder of cancelling the
 * bank order, or to the error screen (its toolbar shows the message).
 */
internal class DeletePaymentOrderBottomSheetDirections private constructor() {

    private data class ToBankTransferDeleteSuccess(val entry: RecurringPaymentsEntry) : NavDirections {
        override val actionId: Int = R.id.toRememberToDeleteBankOrder
        override val arguments: Bundle
            get() = bundleOf("recurringPaymentsEntry" to entry)
    }

    private data class ToDeleteError(val errorMessage: String) : NavDirections {
        override val actionId: Int = R.id.toErrorFragment
        override val arguments: Bundle
            get() = bundleOf("toolbarText" to errorMessage)
    }

    companion object {
        fun actionToDeleteSuccess(): NavDirections = ActionOnlyNavDirections(R.id.toEntry)

        fun actionToBankTransferDeleteSuccess(entry: RecurringPaymentsEntry): NavDirections =
            ToBankTransferDeleteSuccess(entry)

        fun actionToDeleteError(errorMessage: String): NavDirections = ToDeleteError(errorMessage)
    }
}
