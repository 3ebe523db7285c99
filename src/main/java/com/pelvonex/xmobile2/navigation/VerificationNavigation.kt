/*
 * Lets onboarding verification screens navigate inside SingleRootActivity and wraps directions
 * with fixed pop-up options.
 */
package com.pelvonex.xmobile2.navigation

import android.app.Activity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.pelvonex.architecture.rx.base.NavigationData
import com.pelvonex.onboardingCommon.components.IVerificationNavigation
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import javax.inject.Inject

class VerificationNavigation @Inject constructor() : IVerificationNavigation {

    /**
     * Does nothing when the activity is null or is not a SingleRootActivity.
     */
    override fun navigateFromSingleRootActivity(
        activity: Activity?,
        directions: NavDirections,
        navOptions: NavOptions?
    ) {
        (activity as? SingleRootActivity)?.navigateTo(
            directions,
            navOptions
        )
    }

    override fun resolveNavigation(
        direction: NavDirections
    ): NavigationData =
        NavigationData(
            navDirections = direction,
            navOptions = NavOptions.Builder().apply {
                // Pops the back stack down to pop_up_destination but keeps that destination, so
                // the new screen sits directly above it.
                setPopUpTo(
                    destinationId = R.id.pop_up_destination,
                    inclusive = false
                )
            }.build()
        )
}
