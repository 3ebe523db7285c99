/*
 * Supplies the argument-free navigation action for the transfer-instructions screen, with a
 * private constructor that blocks instantiation.
 */
package com.pelvonex.retirement.ui.transferInstructions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R

internal class TransferInstructionsFragmentDirections private constructor() {
    companion object {
        fun createAction(): NavDirections = ActionOnlyNavDirections(R.id.action_transferInstructionsFragment)
    }
}
