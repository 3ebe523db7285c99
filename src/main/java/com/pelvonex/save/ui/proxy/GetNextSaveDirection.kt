/*
 * Chooses where navigation goes when Save opens, based on the three feature flags. Each flag is
 * paired with a destination, and only the enabled pairs are kept. More than one leads to the Save
 * overview fragment carrying all three flags. Exactly one leads straight to its own destination,
 * and none gives null.
 */
package com.pelvonex.save.ui.proxy

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansDirection
import javax.inject.Inject

internal class GetNextSaveDirection @Inject constructor() {
    fun getNextDirection(
        investmentPlansEnabled: Boolean,
        interestEnabled: Boolean,
        retirementEnabled: Boolean,
    ): NavDirections? = setOf(
        SaveFeature(
            isAvailable = investmentPlansEnabled,
            direction = InvestmentPlansDirection(),
        ),
        SaveFeature(
            isAvailable = interestEnabled,
            direction = InterestDirection,
        ),
        SaveFeature(
            isAvailable = retirementEnabled,
            direction = SaveProxyFragmentDirections.toSaveFragment(
                investmentPlansEnabled = investmentPlansEnabled,
                interestEnabled = interestEnabled,
                retirementEnabled = retirementEnabled,
            ),
        ),
    )
        .filter { it.isAvailable }
        .let {
            // For example, interest alone yields InterestDirection, while interest plus retirement
            // yields toSaveFragment with false, true, true.
            when {
                // Several features available: show the Save overview
                it.size > 1 ->
                    SaveProxyFragmentDirections.toSaveFragment(
                        investmentPlansEnabled = investmentPlansEnabled,
                        interestEnabled = interestEnabled,
                        retirementEnabled = retirementEnabled,
                    )

                // With only retirement enabled, the result is the toSaveFragment direction built
                // in the set, so the overview still opens.
                it.size == 1 ->
                    it.first().direction

                else ->
                    null
            }
        }

    private data class SaveFeature(
        val isAvailable: Boolean,
        val direction: NavDirections,
    )
}
