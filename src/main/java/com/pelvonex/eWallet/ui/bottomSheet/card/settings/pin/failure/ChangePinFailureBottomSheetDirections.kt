/*
 * Builds the failure sheet's retry navigation target as an action with no arguments, given only
 * its resource ID.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.failure

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.eWallet.R

class ChangePinFailureBottomSheetDirections {
    companion object {
        fun createNavDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.n)
    }
}
