/*
 * Declares verification navigation: navigating from a possibly null activity with directions, or
 * resolving directions into NavigationData.
 */
package com.pelvonex.onboardingCommon.components

import android.app.Activity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.pelvonex.architecture.rx.base.NavigationData

interface IVerificationNavigation {
    /**
     * navOptions defaults to null, so callers may omit it.
     */
    fun navigateFromSingleRootActivity(activity: Activity?, directions: NavDirections, navOptions: NavOptions? = null)
    fun resolveNavigation(direction: NavDirections): NavigationData
}
