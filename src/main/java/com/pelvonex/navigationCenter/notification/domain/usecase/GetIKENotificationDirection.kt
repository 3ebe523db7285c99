/*
 * Produces the retirement screen direction for an IKE notification, wrapped in a Single that
 * builds it on subscription. It takes no input, so every call builds the direction with the same
 * arguments.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import io.reactivex.rxjava3.core.Single

class GetIKENotificationDirection @Inject constructor() {

    fun getDirection(): Single<NavDirections> {
        return Single.fromCallable { ikeDirection() }
    }

    private fun ikeDirection(): NavDirections {
        // A new RetirementDirection is built on each subscription, with popBackStack set to false.
        return RetirementDirection(
            popBackStack = false,
            retirementNavigationSource = RetirementNavigationSource.FromNotification(
                retirementType = RetirementType.IKE()
            )
        )
    }
}
