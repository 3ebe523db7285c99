/*
 * Supplies the sheet's only navigation direction, an action with no arguments. The private
 * constructor leaves the companion factory as the only way to get it.
 */
package com.pelvonex.recurringPayments.ui.rememberToDeleteBankOrder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.recurringPayments.R

class RememberToDeleteBankOrderBottomSheetDirections private constructor() {
    companion object {
        fun actionOnlyDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.remember_to_delete_bank_order_action)
        }
    }
}
