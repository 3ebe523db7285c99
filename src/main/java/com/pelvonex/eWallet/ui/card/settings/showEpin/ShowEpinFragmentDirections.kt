/*
 * Wraps two navigation action ids as argument-less NavDirections, which the view model follows
 * when the screen opens after a change-EPIN result.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.eWallet.R

class ShowEpinFragmentDirections {
    companion object {
        fun actionChangeEpinFailure(): NavDirections = ActionOnlyNavDirections(R.id.T0)
        fun actionChangeEpinSuccess(): NavDirections = ActionOnlyNavDirections(R.id.U0)
    }
}
