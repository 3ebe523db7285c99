/*
 * Maps a gRPC ETF risk-and-return message into EtfRiskAndReturnContent, grouped as trailing
 * returns, cumulative returns, portfolio statistics and risk figures. Each group is built inside
 * run on its sub-message. Every figure is read only when its presence check passes, so unset
 * figures reach the domain as null rather than as a protobuf default. The disclaimer date is also
 * null when no disclaimer is set, and ITime does the only time conversion.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.etf.riskandreturn.EtfRiskAndReturnContent
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfRiskAndReturn

class MapEtfRiskAndReturnToDomain @Inject constructor(
    private val time: ITime,
) {
    fun toDomain(grpcContent: EtfRiskAndReturn): EtfRiskAndReturnContent {
        return EtfRiskAndReturnContent(
            trailingTotalReturn = grpcContent.trailingTotalReturn.run {
                EtfRiskAndReturnContent.TrailingTotalReturn(
                    oneYear = takeIf { it.hasReturn1Yr() }?.return1Yr,
                    threeYear = takeIf { it.hasReturn3Yr() }?.return3Yr,
                    fiveYear = takeIf { it.hasReturn5Yr() }?.return5Yr,
                    tenYear = takeIf { it.hasReturn10Yr() }?.return10Yr,
                )
            },
            cumulativeReturn = grpcContent.cumulativeReturn.run {
                // The domain has no one-year cumulative figure; only the 3, 5 and 10 year fields
                // are read.
                EtfRiskAndReturnContent.CumulativeReturn(
                    threeYear = takeIf { it.hasCumulativeReturn3Yr() }?.cumulativeReturn3Yr,
                    fiveYear = takeIf { it.hasCumulativeReturn5Yr() }?.cumulativeReturn5Yr,
                    tenYear = takeIf { it.hasCumulativeReturn10Yr() }?.cumulativeReturn10Yr,
                )
            },
            portfolioStatistics = grpcContent.portfolioStatistics.run {
                // ROA and ROE come from the psROA and psROE fields, and the 3-year alpha and beta
                // become alpha3Y and beta3Y.
                EtfRiskAndReturnContent.PortfolioStatistics(
                    roa = takeIf { it.hasPsROA() }?.psROA,
                    roe = takeIf { it.hasPsROE() }?.psROE,
                    alpha3Y = takeIf { it.hasAlpha3Yr() }?.alpha3Yr,
                    beta3Y = takeIf { it.hasBeta3Yr() }?.beta3Yr,
                    priceToBook = takeIf { it.hasPriceToBookValue() }?.priceToBookValue,
                    priceToEarnings = takeIf { it.hasPriceToEarnings() }?.priceToEarnings,
                )
            },
            risk = grpcContent.risk.run {
                // Several domain names differ from the proto fields: mean3Yr becomes mean3Year
                // and rSquared3Yr becomes rSquared3Y.
                EtfRiskAndReturnContent.Risk(
                    mean3Year = takeIf { it.hasMean3Yr() }?.mean3Yr,
                    rSquared3Y = takeIf { it.hasRSquared3Yr() }?.rSquared3Yr,
                    sharpeRatio3Year = takeIf { it.hasSharpeRatio3Yr() }?.sharpeRatio3Yr,
                    standardDeviation3Year = takeIf { it.hasStandardDeviation3Yr() }?.standardDeviation3Yr,
                    maxDrawdown1Year = takeIf { it.hasMaxDrawdown1Yr() }?.maxDrawdown1Yr,
                    maxDrawdown3Year = takeIf { it.hasMaxDrawdown3Yr() }?.maxDrawdown3Yr,
                    maxDrawdown5Year = takeIf { it.hasMaxDrawdown5Yr() }?.maxDrawdown5Yr,
                    maxDrawdown10Year = takeIf { it.hasMaxDrawdown10Yr() }?.maxDrawdown10Yr,
                )
            },
            disclaimerDate = grpcContent.takeIf { it.hasDisclaimer() }?.let {
                // This runs only when hasDisclaimer is true, so the disclaimer sub-message read
                // here is set.
                time.toLocalDateTime(grpcContent.disclaimer.lastUpdateTimestamp)
            },
        )
    }
}
