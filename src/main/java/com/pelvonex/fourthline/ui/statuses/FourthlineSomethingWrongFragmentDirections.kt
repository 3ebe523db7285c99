/*
 * Builds the two argument-free navigation actions for leaving the error screen, one to refresh and
 * one to close.
 */
package com.pelvonex.fourthline.ui.statuses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

internal class FourthlineSomethingWrongFragmentDirections {
    companion object {
        fun toRefresh(): NavDirections = ActionOnlyNavDirections(R.id.s)

        fun toClose(): NavDirections = ActionOnlyNavDirections(R.id.u)
    }
}
