/*
 * Builds the navigation action that closes the technical problems screen, as an action-only
 * direction with no arguments.
 */
package com.pelvonex.fourthline.ui.statuses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

internal class FourthlineTechnicalProblemsFragmentDirections() {

    companion object {

        fun closeAction(): NavDirections = ActionOnlyNavDirections(R.id.action_fourthline_technical_problems_close)
    }
}
