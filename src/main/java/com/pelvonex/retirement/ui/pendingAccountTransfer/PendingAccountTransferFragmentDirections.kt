/*
 * Builds navigation directions for the two actions leaving this screen; each carries only an
 * action id and passes no arguments.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R

class PendingAccountTransferFragmentDirections private constructor() {
    companion object {
        fun actionDefault(): NavDirections = ActionOnlyNavDirections(R.id.action_default)

        fun actionAlternate(): NavDirections = ActionOnlyNavDirections(R.id.action_alternate)
    }
}
