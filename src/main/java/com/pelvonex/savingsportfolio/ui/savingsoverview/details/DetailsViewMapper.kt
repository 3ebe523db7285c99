/*
 * Turns a list of fund details and a ticker-to-allocation map into the content state for a savings
 * details screen. map runs seven independent aggregations over the same two inputs. Each one
 * multiplies a per-fund figure by that fund's allocation, which is looked up by ticker with
 * getValue, so every fund's ticker must be a key of the map or the call throws. The region, sector
 * and holding rankings all use takeTopItems for sorting and the five-item cap, and whole-number
 * results use toRoundedInt for HALF_UP rounding. Apart from its two injected collaborators and two
 * constants, the mapper keeps no state between calls.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNonNegative
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocation
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocationType
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.Risk
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopEquityHolding
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopRegion
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSector
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSectorType
import com.pelvonex.utils.android.ILocaleProvider
import java.math.BigDecimal
import javax.inject.Inject
import java.math.RoundingMode
import java.util.Locale
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Depends on a logo lookup for holdings and on a locale provider that names countries.
 */
class DetailsViewMapper @Inject constructor(
    private val logoUseCase: IInstrumentLogoUseCase,
    private val localeProvider: ILocaleProvider,
) : IDetailsViewMapper {

    /**
     * The code treats allocations as percentages that add up to at most 100, so weighted sums are
     * divided by this to get back to a percent.
     */
    private val oneHundred = 100.toBigDecimal()
    /**
     * Upper bound on the entries that takeTopItems returns, and so on the region, sector and
     * holding lists.
     */
    private val maxTopItems = 5

    override fun map(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): DetailsState {
        // The locale is read once here and is used only to name countries in the region list.
        return DetailsState.Content(
            assetAllocationList = getAssetAllocationList(fundDetailsList, tickersWithAllocationMap),
            topRegions = buildTopRegions(fundDetailsList, tickersWithAllocationMap, localeProvider.locale),
            topEquityHoldings = buildTopEquityHoldings(fundDetailsList, tickersWithAllocationMap),
            sustainability = calculateWeightedAverage(fundDetailsList, tickersWithAllocationMap),
            scoring = calculateScoring(fundDetailsList, tickersWithAllocationMap),
            esgPillars = buildEsgPillars(fundDetailsList, tickersWithAllocationMap),
            topSectors = buildTopSectors(fundDetailsList, tickersWithAllocationMap),
        )
    }

    /**
     * Buckets allocation by asset type, puts the leftover up to 100 in UNALLOCATED, and returns
     * the buckets largest first.
     */
    private fun getAssetAllocationList(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): PersistentList<AssetAllocation> {
        // Seeds every asset type with zero so that types with no funds still appear, as "0%" with
        // a null weight.
        val initialMap = AssetAllocationType.entries.associate {
            it.ordinal to BigDecimal.ZERO
        }.toMutableMap()

        fundDetailsList.forEach { fundDetails ->
            // Unknown and other ticker classes fall into the OTHER allocation type
            val index = if (fundDetails.tickerClass != TickerClass.UNKNOWN && fundDetails.tickerClass != TickerClass.OTHER) {
                // Maps a ticker class to an asset type by shifting its ordinal down by one, so the
                // entries of the two enums must stay aligned one position apart; reordering either
                // enum moves funds into another bucket without any error.
                fundDetails.tickerClass.ordinal - 1
            } else {
                AssetAllocationType.OTHER.ordinal
            }

            // Several funds of the same class add into one bucket.
            initialMap[index] = initialMap[index]?.add(tickersWithAllocationMap.getValue(fundDetails.ticker))
        }

        // Rounds each bucket to a whole percent before summing, so the leftover matches the
        // figures the user sees: buckets of 60.4 and 39.4 round to 60 and 39, totalling 99 and
        // leaving 1 for UNALLOCATED.
        val totalTracked = initialMap.entries.fold(BigDecimal.ZERO) { acc, entry ->
            val rounded = entry.value.setScale(0, RoundingMode.HALF_UP)
            acc.add(rounded)
        }

        // Clamped at zero so that rounding up past 100, such as 50.5 and 49.5 rounding to 51 and
        // 50, cannot produce a negative unallocated bucket.
        val unallocated = oneHundred.subtract(totalTracked)
        initialMap[AssetAllocationType.UNALLOCATED.ordinal] =
            if (unallocated.isNonNegative()) unallocated else BigDecimal.ZERO

        // The sort uses the raw values, not the rounded ones, and equal values keep the map's
        // insertion order, which here is enum order.
        val sortedEntries = initialMap.entries.sortedByDescending { it.value }

        // Each weight is the bucket's share of the sum of all buckets, unallocated included, so
        // with 60.4, 39.4 and 1 the first weight is 60.4 / 100.8, about 0.599.
        return sortedEntries.map { (type, value) ->
            val weightRatio = calculateWeightRatio(
                value = value,
                sectors = sortedEntries,
            )

            // The percentage text is the bucket rounded HALF_UP to an int, and the weight is null
            // for zero buckets.
            AssetAllocation(
                type = AssetAllocationType.fromOrdinal(type),
                percentage = "${toRoundedInt(value)}%",
                weight = weightRatio.takeIf { it > 0f },
            )
        }.toPersistentList()
    }

    /**
     * Runs calculateEsgScore once per pillar, and each result is null when no fund reports that
     * pillar.
     */
    private fun buildEsgPillars(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): ESGPillars {
        val environmental = calculateEsgScore(fundDetailsList, tickersWithAllocationMap, ESGType.ENVIRONMENTAL)
        val governance = calculateEsgScore(fundDetailsList, tickersWithAllocationMap, ESGType.GOVERNANCE)
        val social = calculateEsgScore(fundDetailsList, tickersWithAllocationMap, ESGType.SOCIAL)
        val unallocated = calculateEsgScore(fundDetailsList, tickersWithAllocationMap, ESGType.UNALLOCATED)

        return ESGPillars(
            environmentalScore = environmental,
            governanceScore = governance,
            socialScore = social,
            unallocatedScore = unallocated,
        )
    }

    /**
     * Returns the allocation-weighted pillar score as formatted text, or null when no fund has a
     * value for that pillar.
     */
    private fun calculateEsgScore(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
        type: ESGType,
    ): String? {
        var weightedSum = BigDecimal.ZERO

        fundDetailsList.forEach { fund ->
            val value = getEsgValue(fund, type) ?: BigDecimal.ZERO
            val allocation = tickersWithAllocationMap.getValue(fund.ticker)
            weightedSum = weightedSum.add(value.times(allocation))
        }

        // The quotient is exact. Funds without this pillar count as zero but
        // still take up their allocation, so a 50/50 split with scores 8 and none gives 4.00.
        val result = weightedSum.divide(oneHundred)
        val formatted = result.formatWithPrecision(2)

        val originals = fundDetailsList.mapNotNull { fund ->
            getEsgValue(fund, type)
        }

        // The null check looks only at whether values are present, so a pillar that every fund
        // reports as zero still yields a formatted score.
        if (originals.isEmpty()) return null

        return formatted
    }

    /**
     * Picks the ESG field that matches the pillar; a null field means the fund lacks that pillar.
     */
    private fun getEsgValue(
        fund: FundDetails,
        pillar: ESGType
    ): BigDecimal? = when (pillar) {
        ESGType.ENVIRONMENTAL -> fund.esg.environmentalScore
        ESGType.GOVERNANCE -> fund.esg.governanceScore
        ESGType.SOCIAL -> fund.esg.socialScore
        ESGType.UNALLOCATED -> fund.esg.unallocatedRiskScore
    }

    /**
     * Builds the portfolio risk class and rating. Risk averages SRRI only over funds that have
     * one, so funds without SRRI do not pull it down. Rating averages over the total of every
     * allocation in the map. For example, SRRI 2 at 50 and 5 at 30, plus a fund without SRRI at
     * 20, gives 250 / 80 = 3.125, which becomes risk 3.
     */
    private fun calculateScoring(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): Scoring {
        //Total allocation of the funds that have an SRRI value
        val totalWeightForRisk = fundDetailsList.fold(BigDecimal.ZERO) { acc, fund ->
            if (fund.scoring.risk != null) {
                val allocation = tickersWithAllocationMap.getValue(fund.ticker)
                acc.add(allocation)
            } else {
                acc
            }
        }

        //Sum of the SRRI values weighted by allocation percentage
        val weightedRiskSum = fundDetailsList.fold(BigDecimal.ZERO) { acc, fund ->
            val srri = fund.scoring.risk
            if (srri != null) {
                val allocation = tickersWithAllocationMap.getValue(fund.ticker)
                acc.add(
                    srri.toBigDecimal().multiply(allocation),
                )
            } else {
                acc
            }
        }

        // When no fund has SRRI, both sums are zero and dividing by one yields zero; hasSrri below
        // then discards that result.
        val safeWeightForRisk = toSafeDivision(totalWeightForRisk)

        // The quotient is rounded HALF_UP straight to scale zero, matching toRoundedInt. With
        // whole-number inputs, 250 / 100 becomes 3.
        val averageRisk = weightedRiskSum.divide(safeWeightForRisk, 0, RoundingMode.HALF_UP)
        // averageRisk is already at scale zero, so this only converts it to Int.
        val roundedRisk = toRoundedInt(averageRisk)

        //Aggregation of each rating value multiplied by the allocation percentage
        val totalWeightedScoring = fundDetailsList.fold(BigDecimal.ZERO) { acc, fund ->
            val scoring = fund.scoring.rating
            val allocation = tickersWithAllocationMap.getValue(fund.ticker)

            acc.add(scoring.toBigDecimal().multiply(allocation))
        }

        //Total allocation of all tickers
        val totalWeightForScoring = tickersWithAllocationMap.values.fold(BigDecimal.ZERO) { acc, allocation ->
            acc.add(allocation)
        }

        val safeWeightForScoring = toSafeDivision(totalWeightForScoring)

        // For example, ratings 4 at 70 and 2 at 30 give 340 / 100 = 3.4, which rounds to rating 3.
        val averageScoring = totalWeightedScoring.divide(safeWeightForScoring, 0, RoundingMode.HALF_UP)
        val roundedRating = toRoundedInt(averageScoring)

        // Risk stays null, rather than a zero class, when no fund reports SRRI.
        val hasSrri = fundDetailsList.any { it.scoring.risk != null }
        return Scoring(
            risk = if (hasSrri) Risk.fromValue(roundedRisk) else null,
            rating = roundedRating,
        )
    }

    /**
     * Returns the value's share of the summed entry values, computed in double and narrowed to
     * Float; zero over a zero sum gives NaN, and the callers' positive check turns that into a
     * null weight.
     */
    private fun calculateWeightRatio(
        value: BigDecimal,
        sectors: List<Map.Entry<*, BigDecimal>>,
    ): Float {
        val numerator = value.toDouble()
        val denominator = sectors.sumOf { it.value.toDouble() }
        val weightRatio = (numerator / denominator).toFloat()

        return weightRatio
    }

    /**
     * Converts a weighted sum, which is a percent times an allocation percent, back to a whole
     * percent: a sector at 40 in a fund allocated 50 contributes 2000, shown as "20%". The
     * division by 100 is exact, and the rounding is HALF_UP.
     */
    private fun formatPercentage(value: BigDecimal): String {
        val percentage = value.divide(oneHundred)

        val roundedInt = toRoundedInt(percentage)

        return "$roundedInt%"
    }

    /**
     * Allocation-weighted average of each fund's corporateSustainabilityRating, rounded HALF_UP to
     * an int over the total of all allocations in the map; it returns 0 when that total is zero.
     */
    private fun calculateWeightedAverage(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): Int {
        //Aggregation of each riskRatio value multiplied by the allocation percentage
        val totalWeightedRatio = fundDetailsList.fold(BigDecimal.ZERO) { acc, fund ->
            val riskRatio = fund.corporateSustainabilityRating
            val allocation = tickersWithAllocationMap.getValue(fund.ticker)

            acc.add(riskRatio.toBigDecimal().multiply(allocation))
        }

        //Total allocation of all tickers
        val totalWeight = tickersWithAllocationMap.values.fold(BigDecimal.ZERO) { acc, allocation ->
            acc.add(allocation)
        }

        val safeWeight = toSafeDivision(totalWeight)

        //Weighted average of riskRatio values
        val average = totalWeightedRatio.divide(safeWeight, 0, RoundingMode.HALF_UP)

        val roundInt = toRoundedInt(average)

        return roundInt
    }

    /**
     * Sums sector exposure per sector ordinal across funds, weighted by allocation, then keeps the
     * five largest.
     */
    private fun buildTopSectors(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): PersistentList<TopSector> {
        val aggregatedSectors = mutableMapOf<Int, BigDecimal>()

        fundDetailsList.forEach { fundDetails ->
            fundDetails.sectors.forEach { sector ->
                val sectorOrdinal = sector.tickerSector.ordinal

                // The first fund that lists a sector creates its entry, and later funds add to it.
                if (!aggregatedSectors.containsKey(sectorOrdinal)) {
                    val weightedSectorValue =
                        sector.value.multiply(tickersWithAllocationMap.getValue(fundDetails.ticker))
                    aggregatedSectors[sectorOrdinal] = weightedSectorValue

                } else {
                    val currentSectorValue = aggregatedSectors[sectorOrdinal]!!
                    val weightedSectorValue =
                        sector.value.multiply(tickersWithAllocationMap.getValue(fundDetails.ticker))
                    val newSectorValue = currentSectorValue.add(weightedSectorValue)

                    aggregatedSectors[sectorOrdinal] = newSectorValue
                }
            }
        }

        // Zero sectors are dropped only when some sector is non-zero; if every sector is zero they
        // are kept, so the list still shows up to five entries at "0%" with null weights.
        val shouldFilterByWeight = aggregatedSectors.values.any { it.isNotZero() }

        val topSectors = takeTopItems(
            source = aggregatedSectors,
            shouldFilterByWeight = shouldFilterByWeight,
        )

        // These weights are shares of the kept sectors only, so they add up to one across the
        // shown sectors even when others were cut.
        return topSectors.map { (sector, sectorValue) ->
            val weightRatio = calculateWeightRatio(
                value = sectorValue,
                sectors = topSectors,
            )

            TopSector(
                sector = TopSectorType.fromOrdinal(sector),
                percentage = formatPercentage(sectorValue),
                weight = weightRatio.takeIf { it > 0f },
            )
        }.toPersistentList()
    }

    /**
     * Merges holdings by name across funds, weighting each by its fund's allocation, then keeps
     * the five largest non-zero ones; holdings with the same name in different funds become one
     * entry.
     */
    private fun buildTopEquityHoldings(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): PersistentList<TopEquityHolding> {
        val equityHoldings = mutableMapOf<String, BigDecimal>()

        fundDetailsList.forEach { fundDetails ->
            fundDetails.holdings.forEach { holding ->
                val key = holding.name

                if (!equityHoldings.containsKey(key)) {
                    val weightedValue = holding.weight.multiply(tickersWithAllocationMap.getValue(fundDetails.ticker))
                    equityHoldings[key] = weightedValue
                } else {
                    val currentValue = equityHoldings.getValue(key)
                    val weightedValue = holding.weight.multiply(tickersWithAllocationMap.getValue(fundDetails.ticker))
                    val newValue = currentValue.add(weightedValue)

                    equityHoldings[key] = newValue
                }
            }
        }

        val topEquityHoldings = takeTopItems(equityHoldings)

        // A missing logo URL becomes an empty string.
        return topEquityHoldings.map { (holding, value) ->
            val logoUrl = logoUseCase.getLogoUrl(holding).orEmpty()
            // The upper-cased first letter of the name serves as the symbol, and an empty name
            // gives an empty symbol.
            val logoPlaceholder = holding.take(1).uppercase()
            // Dividing with only a rounding mode keeps the scale of the weighted sum, so 1250 at
            // scale 0 becomes 12 (12.5 rounds to even), while 1250.00 becomes 12.50.
            val percentage = value.divide(oneHundred, RoundingMode.HALF_EVEN)

            TopEquityHolding(
                logoUrl = logoUrl,
                symbol = logoPlaceholder,
                value = percentage,
            )
        }.toPersistentList()
    }

    /**
     * Sums exposures per country identifier across funds, weighted by allocation, and names each
     * of the top five in the screen locale.
     */
    private fun buildTopRegions(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
        locale: Locale,
    ): PersistentList<TopRegion> {
        val aggregatedRegions = mutableMapOf<String, BigDecimal>()

        fundDetailsList.forEach { fundDetails ->
            fundDetails.exposures.forEach { exposure ->
                val countryCode = exposure.countryIdentifier
                if (!aggregatedRegions.containsKey(countryCode)) {
                    val weightedValue = exposure.value.multiply(tickersWithAllocationMap.getValue(fundDetails.ticker))
                    aggregatedRegions[countryCode] = weightedValue
                } else {
                    val currentValue = aggregatedRegions.getValue(countryCode)
                    val weightedValue = exposure.value.multiply(tickersWithAllocationMap.getValue(fundDetails.ticker))
                    val newValue = currentValue.add(weightedValue)
                    aggregatedRegions[countryCode] = newValue
                }
            }
        }

        // Same rule as for sectors: zeros are filtered only when at least one region is non-zero.
        val shouldFilterByWeight = aggregatedRegions.values.any { it.isNotZero() }

        val topRegions = takeTopItems(
            source = aggregatedRegions,
            shouldFilterByWeight = shouldFilterByWeight,
        )

        return topRegions.map { (key, value) ->
            val countryLocale = Locale("", key)
            val displayCountry = countryLocale.getDisplayCountry(locale)
            val percentage = formatPercentage(value)

            TopRegion(
                countryCode = key,
                name = displayCountry,
                value = percentage,
            )
        }.toPersistentList()
    }

    /**
     * Sorts by value from largest down, optionally drops zero entries, and returns at most
     * maxTopItems. The sort is stable, so ties keep the source map's insertion order, which for
     * these callers is the order in which entries were first seen across funds.
     */
    private fun <K> takeTopItems(
        source: Map<K, BigDecimal>,
        shouldFilterByWeight: Boolean = true,
    ): List<Map.Entry<K, BigDecimal>> {
        return source.entries
            .sortedByDescending { it.value }
            .filter {
                val weight = it.value

                if (shouldFilterByWeight) {
                    weight.isNotZero()
                } else {
                    true
                }
            }
            .take(maxTopItems)
    }

    /**
     * Replaces a zero divisor with one so that averages over zero total weight come out as zero
     * instead of throwing ArithmeticException; when every allocation is zero the numerator is zero
     * as well.
     */
    private fun toSafeDivision(value: BigDecimal): BigDecimal {
        return if (value.isZero()) {
            BigDecimal.ONE
        } else {
            value
        }
    }


    /**
     * Rounds half away from zero, so 2.5 gives 3 and -2.5 gives -3.
     */
    private fun toRoundedInt(value: BigDecimal): Int {
        return value.setScale(0, RoundingMode.HALF_UP).toInt()
    }

    /**
     * Selects which ESG score getEsgValue reads.
     */
    private enum class ESGType {
        ENVIRONMENTAL,
        GOVERNANCE,
        SOCIAL,
        UNALLOCATED,
    }
}
