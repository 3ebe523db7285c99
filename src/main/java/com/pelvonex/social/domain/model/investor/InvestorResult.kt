package com.pelvonex.social.domain.model.investor

/**
 * One investor found by a username search.
 */
data class InvestorResult(
    val investorId: Long,
    val username: String,
    val avatarUrl: String,
    val isMyProfile: Boolean
)
