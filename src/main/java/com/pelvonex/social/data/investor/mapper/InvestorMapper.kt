/*
 * Converts the gRPC investor message into the domain Investor. The optional riskScore and
 * return12MPercent become null when unset instead of the proto default value, and instrument names
 * are copied into an immutable list.
 */
package com.pelvonex.social.data.investor.mapper

import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.grpc.v1.Investor as GrpcInvestor
import com.pelvonex.social.utils.toDecimalAmount
import kotlinx.collections.immutable.toImmutableList

internal fun GrpcInvestor.toInvestor() = Investor(
    investorId = investorId,
    username = userName,
    avatarUrl = avatarUrl,
    holdings = instrumentNamesList.toImmutableList(),
    riskScore = if (hasRiskScore()) riskScore else null,
    return12m = if (hasReturn12MPercent()) return12MPercent.toDecimalAmount() else null,
    isMyProfile = isMyProfile
)
