/*
 * Converts each investor in a following response to a domain Investor, keeping response order.
 */
package com.pelvonex.social.data.leaderboard.following.mapper

import com.pelvonex.social.data.investor.mapper.toInvestor
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.grpc.v1.GetFollowingResponse

fun GetFollowingResponse.mapInvestors(): List<Investor> = investorsList.map { it.toInvestor() }
