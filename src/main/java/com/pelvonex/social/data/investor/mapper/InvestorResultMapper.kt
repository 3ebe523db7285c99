/*
 * Maps a gRPC investor result to the domain model; the arguments are positional, so their order
 * matters.
 */
package com.pelvonex.social.data.investor.mapper

import com.pelvonex.social.domain.model.investor.InvestorResult
import com.pelvonex.social.grpc.v1.InvestorResult as GrpcInvestorResult

internal fun GrpcInvestorResult.toInvestorResult() = InvestorResult(investorId, userName, avatarUrl, isMyProfile)
