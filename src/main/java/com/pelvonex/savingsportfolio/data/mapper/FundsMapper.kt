/*
 * Converts ETF scanner gRPC messages into the app's fund domain models. List responses become Fund
 * objects, and detail responses become FundDetails. The list mappers compute one five-years-ago
 * cutoff from ITime and pass it, with a calendar factory, into each Etf.toFund call, where the
 * cutoff decides which of the two return-rate fields is filled. Optional proto fields are checked
 * with has-methods and become null when absent.
 */
package com.pelvonex.savingsportfolio.data.mapper

import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.ESG
import com.pelvonex.savingsportfolio.domain.model.Exposure
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import com.pelvonex.savingsportfolio.domain.model.Holding
import com.pelvonex.savingsportfolio.domain.model.Scoring
import com.pelvonex.savingsportfolio.domain.model.Sector
import com.pelvonex.savingsportfolio.domain.model.SectorType
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.model.TickerMarket
import com.pelvonex.savingsportfolio.domain.model.TickerRegion
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import com.pelvonex.utils.time.ITime
import java.util.Calendar
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Etf
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfDetails
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfSector
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetAllEtfListResponse
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfDetailsByTickerListResponse
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfListByTickerListResponse

/**
 * Protobuf enums are matched to domain enums by ordinal position. riskScore is clamped, so 9
 * becomes 7 and 0 becomes 1, while an unset score gives 0. netAssets shifts two decimal places, so
 * a value of 12345 becomes 123.45.
 */
fun Etf.toFund(getCalendarForGivenTimeInMillis: (Long) -> Calendar, fiveYearsAgo: Long) = Fund(
    null,
    "",
    ticker = ticker,
    currency = currency,
    name = tickerFullName,
    description = description,
    tickerClass = TickerClass.fromIndex(tickerClass.ordinal),
    tickerRegion = TickerRegion.fromIndex(tickerRegion.ordinal),
    tickerMarket = TickerMarket.fromIndex(tickerMarket.ordinal),
    distributionType = DistributionType.fromIndex(distributionType.ordinal),
    rating = rating,
    expenseRatio = totalExpenseRatio.toString(),
    lowestValue = toLowestValueString(),
    riskScore = if (hasRiskScore()) riskScore.coerceIn(1, 7) else 0,
    topHolding = topHoldingsList,
    holdings = totalHoldings,
    returnRate = performanceReturnRate(false, fiveYearsAgo),
    fiveYearReturnRate = performanceReturnRate(true, fiveYearsAgo),
    returnRateStartDate = returnRateStartDate(getCalendarForGivenTimeInMillis),
    netAssets = netAssets.toBigDecimal().movePointLeft(2),
    mostPopular = mostPopular,
    industrySector = toIndustrySector(),
    similarIndices = similarIndex
)

/**
 * Null when the message carries no performance block, instead of the proto default.
 */
private fun Etf.toLowestValueString() = if (hasPerformance()) performance.lowestValue.toString() else null

private fun Etf.toIndustrySector() =
    try {
        // valueOf throws when the proto sector name has no matching IndustrySector constant, so
        // the catch handles every unmatched name. EU stocks fall into the others bucket and any
        // other name into unrecognized.
        IndustrySector.valueOf(sector.name)
    } catch (e: Exception) {
        if (sector == EtfSector.TickerTradingSector.TICKER_TRADING_SECTOR_EU_STOCKS) IndustrySector.TICKER_TRADING_SECTOR_OTHERS
        else IndustrySector.TICKER_TRADING_SECTOR_UNRECOGNIZED
    }

private fun Etf.returnRateStartDate(getCalendar: (Long) -> Calendar) =
    if (hasPerformance()) getCalendar(performance.returnRateStartTimestampMillis).time else null

/**
 * Called twice per fund, once for each flag value. For any performance block exactly one of the
 * two calls yields a string, and both are null when there is no performance.
 */
private fun Etf.performanceReturnRate(isFiveYear: Boolean, fiveYearsAgoTimestamp: Long) =
    if (hasPerformance()) performance.run {
        returnRateForPeriod(isFiveYear, fiveYearsAgoTimestamp)
    } else null

/**
 * The comparison is strict, so a start exactly at the cutoff counts as five years old.
 */
private fun isStartAfter(startDate: Long, fiveYearsAgoTimestamp: Long) =
    startDate > fiveYearsAgoTimestamp

// The five-year rate is shown only when the return period started five or more years ago,
// the other rate only when it started later.
private fun Etf.Performance.returnRateForPeriod(isFiveYear: Boolean, fiveYearsAgoTimestamp: Long): String? =
    when {
        // A zero start timestamp is treated like an old start, so it fills the five-year rate.
        // Example with cutoff 1000: a start of 1500 fills only the other rate, while a start of
        // 800 or 0 fills only the five-year rate.
        !(returnRateStartTimestampMillis != 0L
                && isStartAfter(returnRateStartTimestampMillis, fiveYearsAgoTimestamp)
                || !isFiveYear) ->
            returnRate.toString()
        returnRateStartTimestampMillis != 0L
                && isStartAfter(returnRateStartTimestampMillis, fiveYearsAgoTimestamp)
                && !isFiveYear ->
            returnRate.toString()
        else -> null
    }

/**
 * The cutoff is computed once per response, so every fund in the list is judged against the same
 * instant.
 */
fun GetAllEtfListResponse.toFunds(time: ITime): List<Fund> =
    time.subtractYears(time.getCurrentDate(), 5).time
        .let { fiveYearsAgoTimestamp -> etfList.map { etf -> etf.toFund(time::getCalendar, fiveYearsAgoTimestamp) } }

/**
 * Same conversion as toFunds, applied to the ticker-filtered response.
 */
fun GetEtfListByTickerListResponse.toFundsByTickerList(time: ITime): List<Fund> =
    time.subtractYears(time.getCurrentDate(), 5).time
        .let { fiveYearsAgoTimestamp -> etfList.map { etf -> etf.toFund(time::getCalendar, fiveYearsAgoTimestamp) } }

/**
 * risk stays null when unset, and rating is copied unchanged.
 */
private fun EtfDetails.Scoring.toScoring() = Scoring(
    risk = if (hasRisk()) risk else null,
    rating = rating
)

private fun EtfDetails.Exposure.toExposure() = Exposure(
    countryIdentifier = country,
    value = value.toBigDecimal()
)

/**
 * Unlike the Etf enums, the sector type is looked up by its proto wire number, not by ordinal.
 */
private fun EtfSector.Sector.toSector() = Sector(
    tickerSector = SectorType.fromIndex(tickerSector.number),
    value = value.toBigDecimal()
)

private fun EtfDetails.Holdings.toHolding() = Holding(
    name = name,
    weight = weight.toBigDecimal()
)

/**
 * Each score is null when unset, which keeps absent scores distinct from zero.
 */
private fun EtfDetails.ESG.toEsg() = ESG(
    environmentalScore = if (hasEnvironmentalScore()) environmentalScore.toBigDecimal() else null,
    governanceScore = if (hasGovernanceScore()) governanceScore.toBigDecimal() else null,
    socialScore = if (hasSocialScore()) socialScore.toBigDecimal() else null,
    unallocatedRiskScore = if (hasUnallocatedRiskScore()) unallocatedRiskScore.toBigDecimal() else null
)

fun EtfDetails.toFundDetails(): FundDetails {
    val exposures = exposureList.map { it.toExposure() }
    val holdings = holdingsList.map { it.toHolding() }
    val esg = esg.toEsg()
    // Read from the raw message through this, because the local esg already holds the mapped ESG,
    // which has no field for this rating.
    val corporateSustainabilityRating = this.esg.corporateSustainabilityRating
    val scoring = scoring.toScoring()
    // Sectors whose value is zero are dropped after mapping.
    val sectors = sectorList.map { it.toSector() }.filter { it.value.isNotZero() }

    val fundTickerClass = TickerClass.fromIndex(tickerClass.ordinal)
    return FundDetails(
        ticker,
        exposures,
        holdings,
        esg,
        corporateSustainabilityRating,
        scoring,
        sectors,
        fundTickerClass
    )
}

/**
 * Maps each details entry, keeping the response order.
 */
fun GetEtfDetailsByTickerListResponse.toFundDetailsList() = etfDetailsList.map { it.toFundDetails() }
