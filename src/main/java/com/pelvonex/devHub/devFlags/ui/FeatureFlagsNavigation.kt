/*
 * Supplies the navigation directions to the feature-flags destination through
 * IFeatureFlagsNavigation, as an action with no arguments.
 */
package com.pelvonex.devHub.devFlags.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.devHub.devFlags.R
import com.pelvonex.navigationCenter.IFeatureFlagsNavigation
import javax.inject.Inject

class FeatureFlagsNavigation @Inject constructor() : IFeatureFlagsNavigation {
    override fun getFeatureFlagsDirections(): NavDirections {
        // ActionOnlyNavDirections carries only this action id, so its arguments bundle is empty.
        return ActionOnlyNavDirections(R.id.idResource)
    }
}
