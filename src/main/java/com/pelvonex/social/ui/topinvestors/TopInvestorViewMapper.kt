package com.pelvonex.social.ui.topinvestors

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.ui.model.returnvalue.ReturnValueViewMapper
import com.pelvonex.social.ui.model.riskscore.RiskScoreViewMapper
import kotlinx.collections.immutable.toImmutableList

internal class TopInvestorViewMapper(private val logger: ILogger) : ITopInvestorViewMapper{
    private fun mapInvestor(
        investor: Investor,
        index: Int
    ): InvestorViewState{
        // Rank is 1-based by list position, so index 0 gives rank 1.
        return InvestorViewState(
            investorId = investor.investorId,
            userName = investor.username,
            userAvatar = AvatarType.AvatarUploaded(investor.avatarRef),
            statisticLogos = LogosRowViewState(listOf()),
            holdingsTicker = investor.topHoldings.take(3),
            riskScore = investor.riskScore?.toInt()?.let { RiskScoreViewMapper.toRiskScore(it, logger) },
            returnValue = investor.performance?.let { ReturnValueViewMapper.toReturnValue(it) },
            isMyProfile = investor.isProfileMine,
            rank = index + 1
        )
    }

    /**
     * Input order decides each rank, and an empty list maps to an empty immutable list.
     */
    override fun mapInvestors(
        investors: List<Investor>
    ): List<InvestorViewState> = investors.mapIndexed { index, investor ->
        mapInvestor(investor, index)
    }.toImmutableList()
}
