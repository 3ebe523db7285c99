/*
 * Maps each investor in a top-investors gRPC response to the domain model, keeping list order.
 */
package com.pelvonex.social.data.topinvestors.mapper

import com.pelvonex.social.data.investor.mapper.toInvestor
import com.pelvonex.social.grpc.v1.GetTopInvestorsResponse

fun GetTopInvestorsResponse.toTopInvestors() = investorsList.map { it.toInvestor() }
