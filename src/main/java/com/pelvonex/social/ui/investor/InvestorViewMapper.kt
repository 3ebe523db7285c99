/*
 * Builds the UI rows for a list of domain Investor objects. mapInvestors keeps the input order,
 * and each investor's index becomes its one-based position, so the caller's ordering decides the
 * ranking shown. Each row gets an uploaded-avatar type, a logos row and optional mapped risk score
 * and return12m values.
 */
package com.pelvonex.social.ui.investor

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.ui.model.logosrow.LogosRowViewMapper
import com.pelvonex.social.ui.model.returnvalue.ReturnValueViewMapper
import com.pelvonex.social.ui.model.riskscore.RiskScoreViewMapper
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class InvestorViewMapper @Inject constructor(
    private val logoUseCase: IInstrumentLogoUseCase,
    private val logger: ILogger,
) {
    private fun buildLogosRow(
        investor: Investor,
        logoUseCase: IInstrumentLogoUseCase,
    ): LogosRowViewState {
        val visibleLogos = investor.holdings.take(3)
        // For example, 5 holdings give 3 visible logos and a remaining count of 2. With 3 or fewer
        // holdings the count is clamped to 0.
        val remainingCount = (investor.holdings.size - 3).coerceAtLeast(0)

        // A remaining count of 0 is passed as null rather than 0.
        return LogosRowViewMapper.toViewState(
            instrumentTickers = visibleLogos,
            logoUseCase = logoUseCase,
            otherCount = remainingCount.takeIf { it > 0 },
        )
    }

    /**
     * When riskScore or return12m is absent, its field stays null and its mapper is never called.
     */
    private fun Investor.toInvestorViewState(index: Int): InvestorViewState = InvestorViewState(
        investorId = investorId,
        username = username,
        avatarType = AvatarType.AvatarUploaded(avatarUrl),
        logosRowViewState = buildLogosRow(this, logoUseCase),
        topHoldingsTickers = holdings.take(3),
        riskScore = riskScore
            ?.let { RiskScoreViewMapper.toRiskScore(it, logger) },
        return12m = return12m
            ?.let { ReturnValueViewMapper.toReturnValue(it) },
        isMyProfile = isMyProfile,
        position = index + 1,
    )

    /**
     * The result is built with toImmutableList, and an empty input gives an empty list.
     */
    fun mapInvestors(
        investors: List<Investor>,
    ): List<InvestorViewState> =
        investors
            .mapIndexed { index, investor ->
                investor.toInvestorViewState(index)
            }
            .toImmutableList()
}
