/*
 * Builds the argument-free navigation action that the failure sheet's retry callback sends.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.failure

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R

/**
 * The private constructor stops instances, so callers use the companion factory.
 */
class ChangeEpinFailureBottomSheetDirections private constructor() {
    companion object {
        fun retryAction(): NavDirections = ActionOnlyNavDirections(R.id.l)
    }
}
