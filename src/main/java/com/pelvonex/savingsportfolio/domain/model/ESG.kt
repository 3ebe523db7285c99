package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * Sustainability scores of a fund; a score the server did not send is null.
 */
data class ESG(
    val environmentalScore: BigDecimal?,
    val governanceScore: BigDecimal?,
    val socialScore: BigDecimal?,
    val unallocatedRiskScore: BigDecimal?
)
