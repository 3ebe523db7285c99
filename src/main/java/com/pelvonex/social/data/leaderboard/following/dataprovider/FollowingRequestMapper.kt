/*
 * Builds the gRPC following request. Sorting is its only field set here, converted from the domain
 * InvestorSorting by InvestorSortingMapper.
 */
package com.pelvonex.social.data.leaderboard.following.dataprovider

import com.pelvonex.social.data.leaderboard.sorting.InvestorSortingMapper
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.grpc.v1.GetFollowingRequest

object FollowingRequestMapper {

    fun buildRequest(investorSorting: InvestorSorting): GetFollowingRequest =
        GetFollowingRequest.newBuilder()
            .setSorting(InvestorSortingMapper.toProto(investorSorting))
            .build()
}
