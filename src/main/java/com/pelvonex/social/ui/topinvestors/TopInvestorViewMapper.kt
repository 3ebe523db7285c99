/*
 * Turns a list of domain investors into immutable view states in list order, giving each one a
 * one-based position taken from its index. Each entry keeps at most three holding tickers, an
 * uploaded avatar from the investor's URL and an empty logos row. Risk score and 12-month return
 * are converted only when present and stay null otherwise.
 */
package com.pelvonex.social.ui.topinvestors

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.ui.model.returnvalue.ReturnValueViewMapper
import com.pelvonex.social.ui.model.riskscore.RiskScoreViewMapper
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

internal class TopInvestorViewMapper @Inject constructor(private val logger: ILogger) : ITopInvestorViewMapper{
    private fun mapInvestor(
        investor: Investor,
        index: Int
    ): InvestorViewState{
        return InvestorViewState(
            investorId = investor.investorId,
            username = investor.username,
            avatarType = AvatarType.AvatarUploaded(investor.avatarUrl),
            logosRowViewState = LogosRowViewState(listOf()),
            topHoldingsTickers = investor.holdings.take(3),
            riskScore = investor.riskScore?.toInt()?.let { RiskScoreViewMapper.toRiskScore(it, logger) },
            return12m = investor.return12m?.let { ReturnValueViewMapper.toReturnValue(it) },
            isMyProfile = investor.isMyProfile,
            position = index + 1
        )
    }

    override fun mapInvestors(
        investors: List<Investor>
    ): List<InvestorViewState> = investors.mapIndexed { index, investor ->
        mapInvestor(investor, index)
    }.toImmutableList()
}
