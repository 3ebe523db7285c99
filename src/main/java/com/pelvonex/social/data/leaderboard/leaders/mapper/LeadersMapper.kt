/*
 * Converts a leaderboard gRPC response into domain investors by mapping each entry, in order, with
 * the shared investor mapper.
 */
package com.pelvonex.social.data.leaderboard.leaders.mapper

import com.pelvonex.social.data.investor.mapper.toInvestor
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.grpc.v1.GetLeaderboardResponse

internal fun GetLeaderboardResponse.toInvestorList(): List<Investor> {
    return investorsList.map { it.toInvestor() }
}
