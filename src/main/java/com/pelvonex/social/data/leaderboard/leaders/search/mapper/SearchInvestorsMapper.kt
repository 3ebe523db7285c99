/*
 * Turns a search response into domain results by converting each investor result entry in order;
 * an empty response list gives an empty list.
 */
package com.pelvonex.social.data.leaderboard.leaders.search.mapper

import com.pelvonex.social.data.investor.mapper.toInvestorResult
import com.pelvonex.social.domain.model.investor.InvestorResult
import com.pelvonex.social.grpc.v1.SearchInvestorsResponse

internal fun SearchInvestorsResponse.toInvestorResults(): List<InvestorResult> {
    return investorResultList.map { it.toInvestorResult() }
}
