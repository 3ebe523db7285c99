package com.pelvonex.instrumentinfo.data.mapper.etf.content

import com.pelvonex.instrumentinfo.domain.model.content.etf.riskandreturn.EtfRiskAndReturnContent
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfRiskAndReturn

class MapEtfRiskAndReturnToDomain(
    private val time: ITime,
) {
    /**
     * Each metric is null unless its has-check passes, so a protobuf default of zero is never
     * shown as a real figure. The sub-messages are read without has-checks. An unset sub-message
     * reads as its default instance, whose has-checks are all false, so every field in that group
     * becomes null.
     */
    fun toDomain(grpcContent: EtfRiskAndReturn): EtfRiskAndReturnContent {
        return EtfRiskAndReturnContent(
            trailingTotalReturn = grpcContent.trailingTotalReturn.run {
                EtfRiskAndReturnContent.TrailingTotalReturn(
                    return1Yr = takeIf { it.hasReturn1Yr() }?.return1Yr,
                    return3Yr = takeIf { it.hasReturn3Yr() }?.return3Yr,
                    return5Yr = takeIf { it.hasReturn5Yr() }?.return5Yr,
                    return10Yr = takeIf { it.hasReturn10Yr() }?.return10Yr,
                )
            },
            cumulativeReturn = grpcContent.cumulativeReturn.run {
                EtfRiskAndReturnContent.CumulativeReturn(
                    cumulativeReturn3Yr = takeIf { it.hasCumulativeReturn3Yr() }?.cumulativeReturn3Yr,
                    cumulativeReturn5Yr = takeIf { it.hasCumulativeReturn5Yr() }?.cumulativeReturn5Yr,
                    cumulativeReturn10Yr = takeIf { it.hasCumulativeReturn10Yr() }?.cumulativeReturn10Yr,
                )
            },
            portfolioStatistics = grpcContent.portfolioStatistics.run {
                EtfRiskAndReturnContent.PortfolioStatistics(
                    psROA = takeIf { it.hasPsROA() }?.psROA,
                    psROE = takeIf { it.hasPsROE() }?.psROE,
                    alpha3Yr = takeIf { it.hasAlpha3Yr() }?.alpha3Yr,
                    beta3Yr = takeIf { it.hasBeta3Yr() }?.beta3Yr,
                    priceToBookValue = takeIf { it.hasPriceToBookValue() }?.priceToBookValue,
                    priceToEarnings = takeIf { it.hasPriceToEarnings() }?.priceToEarnings,
                )
            },
            risk = grpcContent.risk.run {
                // Several domain names differ from the proto fields: mean3Yr becomes meanValue3Yr
                // and rSquared3Yr becomes rSquare3Yr.
                EtfRiskAndReturnContent.Risk(
                    meanValue3Yr = takeIf { it.hasMean3Yr() }?.mean3Yr,
                    rSquare3Yr = takeIf { it.hasRSquared3Yr() }?.rSquared3Yr,
                    sharpeRatio3Yr = takeIf { it.hasSharpeRatio3Yr() }?.sharpeRatio3Yr,
                    standardDeviation3Yr = takeIf { it.hasStandardDeviation3Yr() }?.standardDeviation3Yr,
                    maxDrawdown1Yr = takeIf { it.hasMaxDrawdown1Yr() }?.maxDrawdown1Yr,
                    maxDrawdown3Yr = takeIf { it.hasMaxDrawdown3Yr() }?.maxDrawdown3Yr,
                    maxDrawdown5Yr = takeIf { it.hasMaxDrawdown5Yr() }?.maxDrawdown5Yr,
                    maxDrawdown10Yr = takeIf { it.hasMaxDrawdown10Yr() }?.maxDrawdown10Yr,
                )
            },
            lastUpdate = grpcContent.takeIf { it.hasDisclaimer() }?.let {
                time.toLocalDateTime(grpcContent.disclaimer.lastUpdateTimestamp)
            },
        )
    }
}
