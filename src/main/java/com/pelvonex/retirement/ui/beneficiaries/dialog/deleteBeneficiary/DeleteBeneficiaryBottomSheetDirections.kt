/*
 * Exposes the one navigation action that the delete view model fires after removing the last
 * beneficiary; the action carries no arguments.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R

class DeleteBeneficiaryBottomSheetDirections private constructor() {
    companion object {
        fun getDeleteBeneficiaryAction(): NavDirections = ActionOnlyNavDirections(R.id.H)
    }
}
