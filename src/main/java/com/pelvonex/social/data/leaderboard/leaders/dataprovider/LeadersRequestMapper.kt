/*
 * Builds a GetLeaderboardRequest from paging values and a domain sorting, converting the sorting
 * with InvestorSortingMapper.toProto. Offset and limit are copied unchanged, and no range check is
 * done here.
 */
package com.pelvonex.social.data.leaderboard.leaders.dataprovider

import com.pelvonex.social.data.leaderboard.sorting.InvestorSortingMapper
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.grpc.v1.GetLeaderboardRequest

object LeadersRequestMapper {
    fun buildRequest(
        offset: Int,
        limit: Int,
        investorSorting: InvestorSorting
    ): GetLeaderboardRequest {
        return GetLeaderboardRequest.newBuilder()
            .setOffset(offset)
            .setLimit(limit)
            .setSorting(InvestorSortingMapper.toProto(investorSorting))
            .build()
    }
}
