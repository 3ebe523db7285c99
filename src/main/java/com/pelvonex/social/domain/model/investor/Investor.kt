package com.pelvonex.social.domain.model.investor

import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/**
 * An investor of a leaderboard, following or top-investors list. holdings are instrument names;
 * riskScore and return12m are absent when the service has none.
 */
data class Investor(
    val investorId: Long,
    val username: String,
    val avatarUrl: String,
    val holdings: ImmutableList<String>,
    val riskScore: Int?,
    val return12m: BigDecimal?,
    val isMyProfile: Boolean
)
