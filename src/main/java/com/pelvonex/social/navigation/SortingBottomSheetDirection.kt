/*
 * Navigation target for the investor sorting bottom sheet that passes the sorting location through
 * its generated args class.
 */
package com.pelvonex.social.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.social.R
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingBottomSheetArgs
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingLocation

class SortingBottomSheetDirection(location: InvestorSortingLocation) : NavDirections {
    /**
     * The Bundle is built once per instance and handed back on each read, while actionId is read
     * through a getter.
     */
    private val args = InvestorSortingBottomSheetArgs(location).toBundle()

    override val actionId: Int
        get() = R.id.investorSortingBottomSheet
    override val arguments: Bundle = args
}
