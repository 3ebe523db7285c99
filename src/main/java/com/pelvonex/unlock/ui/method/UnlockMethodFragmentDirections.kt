/*
 * Provides the navigation directions for the action_unlockMethodFragment_to_passcodeSetup action,
 * which carries no arguments.
 */
package com.pelvonex.unlock.ui.method

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.unlock.R

class UnlockMethodFragmentDirections {
    companion object {
        fun actionToUnlockMethod(): NavDirections =
            ActionOnlyNavDirections(R.id.action_unlockMethodFragment_to_passcodeSetup)
    }
}
