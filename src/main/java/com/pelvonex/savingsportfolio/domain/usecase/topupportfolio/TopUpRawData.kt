package com.pelvonex.savingsportfolio.domain.usecase.topupportfolio

import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment

/**
 * What the top-up screen is built from: the portfolio's minimum investment, the account's free
 * margin and the portfolio's target allocation of each instrument, keyed by its key string.
 */
data class TopUpRawData(
    val portfolioInfo: MinimumInvestment,
    val accountInfo: FreeMargin,
    val instrumentVolumes: Map<String, Int>,
)
