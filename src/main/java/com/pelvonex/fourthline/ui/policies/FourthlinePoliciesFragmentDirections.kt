/*
 * Builds argument-free navigation directions for the policies screen from a companion factory, so
 * callers need no instance.
 */
package com.pelvonex.fourthline.ui.policies

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.fourthline.R

class FourthlinePoliciesFragmentDirections {

    companion object {

        fun actionToBack(): NavDirections =
            ActionOnlyNavDirections(R.id.u)
    }
}
