/*
 * Maps each app sorting to the service's Sorting enum value, one to one.
 */
package com.pelvonex.social.data.leaderboard.sorting

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.grpc.v1.Sorting

/**
 * The sorting of a leaderboard or following request, as the service names it.
 */
object InvestorSortingMapper {

    /**
     * The when has no else branch, so a new InvestorSorting value fails to compile until it gets a
     * mapping here. RETURN12 maps to the service's RETURN_12M names.
     */
    fun toProto(investorSorting: InvestorSorting): Sorting = when (investorSorting) {
        InvestorSorting.DEFAULT -> Sorting.SORTING_DEFAULT
        InvestorSorting.RISK_SCORE_ASC -> Sorting.SORTING_RISK_SCORE_ASC
        InvestorSorting.RISK_SCORE_DESC -> Sorting.SORTING_RISK_SCORE_DESC
        InvestorSorting.RETURN12_ASC -> Sorting.SORTING_RETURN_12M_ASC
        InvestorSorting.RETURN12_DESC -> Sorting.SORTING_RETURN_12M_DESC
    }
}
