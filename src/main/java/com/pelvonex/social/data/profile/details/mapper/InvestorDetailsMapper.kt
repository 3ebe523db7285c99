/*
 * Converts a gRPC investor-details response into the domain InvestorDetails, copying userName into
 * name and the other three fields unchanged.
 */
package com.pelvonex.social.data.profile.details.mapper

import com.pelvonex.social.domain.model.investor.InvestorDetails
import com.pelvonex.social.grpc.v1.GetInvestorDetailsResponse

internal fun GetInvestorDetailsResponse.toInvestorDetails() = InvestorDetails(
    name = this.userName,
    avatarUrl = this.avatarUrl,
    isFollowed = this.isFollowed,
    isMyProfile = this.isMyProfile
)
