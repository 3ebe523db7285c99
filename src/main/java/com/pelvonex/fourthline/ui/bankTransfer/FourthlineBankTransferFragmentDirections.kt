/*
 * Builds the three argument-free navigation actions that leave the bank transfer destination. The
 * private constructor makes the companion functions the only way to get them.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.fourthline.R

class FourthlineBankTransferFragmentDirections private constructor() {
    companion object {
        fun toTransferSuccess(): NavDirections = ActionOnlyNavDirections(R.id.toTransferSuccess)

        fun toTransferRetry(): NavDirections = ActionOnlyNavDirections(R.id.toTransferRetry)

        /**
         * toClose uses the cancelAction id, not an id named after the function.
         */
        fun toClose(): NavDirections = ActionOnlyNavDirections(R.id.cancelAction)
    }
}
