/*
 * Maps the path "/investmentPlans" to InvestmentPlansFromDeeplinkDirection, a direction distinct
 * from the one used inside the app.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansFromDeeplinkDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class InvestmentPlansGetDeeplinkDirectionUseCase @Inject constructor() : IGetDeeplinkDirectionUseCase {

    /**
     * The stock carries no plan id; the object is emitted lazily on subscription.
     */
    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> =
        Single.fromCallable { InvestmentPlansFromDeeplinkDirection }

    /**
     * Case-sensitive equality, so "/investmentplans" is rejected.
     */
    override fun matchesDeeplink(deeplinkStock: String): Boolean = deeplinkStock == "/investmentPlans"
}
