/*
 * Supplies non-null navigation directions to the feature flags destination.
 */
package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections

interface IFeatureFlagsNavigation {
    fun getFeatureFlagsDirections(): NavDirections
}
