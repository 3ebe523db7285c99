/*
 * Supplies the two navigation actions that leave the verification-failed screen, each a bare
 * action id with no arguments.
 */
package com.pelvonex.fourthline.ui.statuses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

public class FourthlineVerificationFailedFragmentDirections {

    public companion object {
        public fun actionTryAgain(): NavDirections = ActionOnlyNavDirections(R.id.w)

        public fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.u)
    }
}
