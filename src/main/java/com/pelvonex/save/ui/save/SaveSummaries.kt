/*
 * Holds at most one summary per product kind; each defaults to null, so SaveSummaries() carries no
 * summaries at all.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.save.domain.model.SaveSummary

data class SaveSummaries(
    val interestSummary: SaveSummary.InterestSummary? = null,
    val investmentPlansSummary: SaveSummary.InvestmentPlanSummary? = null,
    val ikeSummary: SaveSummary.IKESummary? = null,
    val isaSummary: SaveSummary.ISASummary? = null
)
