package com.pelvonex.social.domain.model.investor

/**
 * The header of an investor's profile, with whether the user follows the investor.
 */
data class InvestorDetails(
    val name: String,
    val avatarUrl: String,
    val isFollowed: Boolean,
    val isMyProfile: Boolean
)
