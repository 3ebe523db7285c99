/*
 * Converts sort choices between the UI enum and the domain enum in both directions; the domain has
 * no social-ranking value, so the reverse mapping needs the screen location to tell the two
 * default-like UI options apart.
 */
package com.pelvonex.social.ui.model.sorting

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingLocation

object InvestorSortingMapper {

    /**
     * Neither when has an else branch, so a new constant in either enum stops compilation until it
     * is mapped here.
     */
    fun toInvestorSorting(sortingViewState: InvestorSortingViewState): InvestorSorting =
        when (sortingViewState) {
            InvestorSortingViewState.DEFAULT -> InvestorSorting.DEFAULT
            // Social ranking is offered as its own option but requests the same DEFAULT domain
            // order.
            InvestorSortingViewState.SOCIAL_RANKING -> InvestorSorting.DEFAULT
            InvestorSortingViewState.RISK_SCORE_ASC -> InvestorSorting.RISK_SCORE_ASC
            InvestorSortingViewState.RISK_SCORE_DESC -> InvestorSorting.RISK_SCORE_DESC
            InvestorSortingViewState.RETURN12_ASC -> InvestorSorting.RETURN12_ASC
            InvestorSortingViewState.RETURN12_DESC -> InvestorSorting.RETURN12_DESC
        }

    fun toInvestorSortingViewState(
        sorting: InvestorSorting,
        investorSortingLocation: InvestorSortingLocation,
    ): InvestorSortingViewState =
        when (sorting) {
            // Round trip example: SOCIAL_RANKING maps to DEFAULT, which comes back as
            // SOCIAL_RANKING on LEADERS but as DEFAULT on FOLLOWING.
            InvestorSorting.DEFAULT -> when (investorSortingLocation) {
                InvestorSortingLocation.LEADERS -> InvestorSortingViewState.SOCIAL_RANKING
                InvestorSortingLocation.FOLLOWING -> InvestorSortingViewState.DEFAULT
            }
            InvestorSorting.RISK_SCORE_ASC -> InvestorSortingViewState.RISK_SCORE_ASC
            InvestorSorting.RISK_SCORE_DESC -> InvestorSortingViewState.RISK_SCORE_DESC
            InvestorSorting.RETURN12_ASC -> InvestorSortingViewState.RETURN12_ASC
            InvestorSorting.RETURN12_DESC -> InvestorSortingViewState.RETURN12_DESC
        }
}
