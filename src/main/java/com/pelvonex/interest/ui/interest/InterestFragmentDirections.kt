/*
 * Builds the NavDirections this screen can navigate with: most are action-only ids, while payout
 * details carries the selected interest date as a Long argument.
 */
package com.pelvonex.interest.ui.interest

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.interest.R

internal class InterestFragmentDirections {companion object {
    internal fun actionToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToHome)

    internal fun actionToPayoutDetails(interestDate: Long): NavDirections =
        InterestToPayoutDetailsFragment(interestDate)

    internal fun actionToAccounts(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToAccounts)

    internal fun toSeeAll(): NavDirections =
        ActionOnlyNavDirections(R.id.interestToPayoutHistoryFragment)

    internal fun toBasicInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.interestToInterestInfoFragment)
}
    /**
     * Stores the date under the key "interestDate", and a new Bundle is built on each read of
     * arguments; as a data class, two instances with the same date are equal.
     */
    private data class InterestToPayoutDetailsFragment(internal val interestDate: Long) : NavDirections {
        override val actionId = R.id.interestToPayoutDetailsFragment
        override val arguments: android.os.Bundle
            get() {
                val result = Bundle()
                result.putLong("interestDate", this.interestDate)
                return result
            }
    }
}
