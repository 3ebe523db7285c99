/*
 * Turns an instrument id into fund data by taking the instrument's first emission, gating it with
 * an availability predicate and then loading the fund selector from the repository. The extension
 * functions below derive display lists from the loaded FundSelector. Holdings keep the four
 * heaviest weights plus an "OTHER" remainder up to 100. Sectors scale stock and bond sector values
 * by their allocation ratios, keep the four largest plus an OTHER remainder, and turn each into a
 * share of the total. Both availability predicates apply the same asset-class test.
 */
package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.xmobile2.data.abigail.fundselector.repo.IFundSelectorRepository
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import com.pelvonex.xmobile2.domain.models.fundselector.Holding
import com.pelvonex.xmobile2.domain.models.fundselector.Sector
import com.pelvonex.xmobile2.domain.models.fundselector.SectorType
import io.reactivex.rxjava3.core.Maybe
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * The fund selector of an instrument, fetched only for instruments it is available for; others
 * complete empty without a fetch. Details carry the whole FundSelector; the summary (its total
 * returns) is fetched only when total returns are available.
 */
class FundSelectorUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val isFundSelectorAvailableUseCase: IsFundSelectorAvailableUseCase,
    private val isTotalReturnAvailableUseCase: IsTotalReturnAvailableUseCase,
    private val fundSelectorRepository: IFundSelectorRepository,
) : IFundSelectorUseCase {

    /**
     * Completes empty when the instrument fails the fund selector check; otherwise emits at most
     * four holdings plus an optional OTHER entry.
     */
    override fun fetchTopHoldings(instrumentId: String): Maybe<List<Holding>> =
        fetchFundDetails(instrumentId).map { it.getTopHoldings() }

    override fun fetchSectorAllocations(instrumentId: String): Maybe<List<Sector>> =
        fetchFundDetails(instrumentId).map { it.getSectorAllocations() }

    /**
     * Gates the load on the fund selector check, so details and summary can differ in when they
     * complete empty.
     */
    override fun fetchFundDetails(instrumentId: String): Maybe<FundSelector> =
        fetchFundSelector(instrumentId) { isFundSelectorAvailableUseCase.isAvailable(it) }

    /**
     * Performs the same load as fetchFundDetails; only the gating predicate differs.
     */
    override fun fetchFundSummary(instrumentId: String): Maybe<FundSelector> =
        fetchFundSelector(instrumentId) { isTotalReturnAvailableUseCase.isAvailable(it) }

    // Only the instrument's first emission is used.
    private fun fetchFundSelector(instrumentId: String, isAvailable: (Instrument) -> Boolean): Maybe<FundSelector> =
        instrumentRepository.observeInstrument(instrumentId).firstElement()
            .filter(isAvailable)
            .flatMap { fundSelectorRepository.loadFundSelector(instrumentId) }
}

/**
 * Throws NullPointerException if any holding has a null name or weighting, because the builder
 * forces both.
 */
fun FundSelector.getTopHoldings(): List<Holding> = buildTopHoldings()

fun FundSelector.getSectorAllocations(): List<Sector> = buildSectorAllocations()

private fun FundSelector.buildTopHoldings(): List<Holding> =
    (holdings?.map { Holding(it.name!!, it.weighting!!) }?.toMutableList() ?: mutableListOf())
        .sortedByDescending { it.weight }
        .take(4)
        .toMutableList()
        .let {
            // Sums only the kept weights: with weights 30, 20, 10 and 5 the sum is 65, so OTHER
            // becomes 35.
            val allHoldingsSum = it.map { h -> h.weight }
                .fold(BigDecimal.ZERO) { acc, element -> acc + element }

            // Weightings are percentages, the remainder up to 100 is shown as "OTHER"
            val otherSum = BigDecimal.valueOf(100.0) - allHoldingsSum

            // Rebuilds each Holding from its destructured name and weight into a fresh mutable
            // list that OTHER can be appended to.
            val resultHoldings = it.map { (name, weighting) -> Holding(name, weighting) }.toMutableList()

            // With no holdings the result stays empty rather than a lone OTHER of 100, and top
            // weights reaching 100 or more add no OTHER.
            if (otherSum.isPositive() && resultHoldings.isNotEmpty()) {
                resultHoldings.add(Holding("OTHER", otherSum))
            }

            resultHoldings
        }

/**
 * A missing stock or bond allocation counts as ratio 1, so those sector values pass through
 * unscaled.
 */
private fun FundSelector.buildSectorAllocations(): List<Sector> {
    val allocationRatioOfETF = stockAllocation ?: BigDecimal.ONE
    val allocationRatioOfBond = bondAllocation ?: BigDecimal.ONE

    // A null sector value stays null in its pair and is skipped by every sum and by the top-four
    // pick.
    val allSectors = listOf(
        SectorType.BASIC_MATERIALS to stockSectorBasicMaterials?.multiply(allocationRatioOfETF),
        SectorType.CONSUMER_CYCLICAL to stockSectorConsumerCyclical?.multiply(allocationRatioOfETF),
        SectorType.FINANCIAL_SERVICES to stockSectorFinancialServices?.multiply(allocationRatioOfETF),
        SectorType.REAL_ESTATE to stockSectorRealEstate?.multiply(allocationRatioOfETF),
        SectorType.CONSUMER_DEFENSIVE to stockSectorConsumerDefensive?.multiply(allocationRatioOfETF),
        SectorType.HEALTHCARE to stockSectorHealthcare?.multiply(allocationRatioOfETF),
        SectorType.UTILITIES to stockSectorUtilities?.multiply(allocationRatioOfETF),
        SectorType.COMMUNICATION_SERVICES to stockSectorCommunicationServices?.multiply(allocationRatioOfETF),
        SectorType.ENERGY to stockSectorEnergy?.multiply(allocationRatioOfETF),
        SectorType.INDUSTRIALS to stockSectorIndustrials?.multiply(allocationRatioOfETF),
        SectorType.TECHNOLOGY to stockSectorTechnology?.multiply(allocationRatioOfETF),
        SectorType.SECTOR_GOVERNMENT to sectorGovernment?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_GOVERNMENT_RELATED to sectorGovernmentRelated?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_MUNICIPAL to sectorMunicipal?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_CORPORATE to sectorCorporate?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_AGENCY_MORTGAGE_BACKED to sectorAgencyMortgageBacked?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_NON_AGENCY_RESIDENTIAL_MORTGAGE_BACKED to sectorNonAgencyResidentialMortgageBacked?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_COMMERCIAL_MORTGAGE_BACKED to sectorCommercialMortgageBacked?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_ASSET_BACKED to sectorAssetBacked?.multiply(allocationRatioOfBond),
        SectorType.SECTOR_CASH to sectorCash?.multiply(allocationRatioOfBond)
    )

    // Zero and negative sectors are never shown as their own entry, but they still count toward
    // allSectorsSum.
    val topSectorsValues = allSectors.filter { it.second != null && it.second!!.isPositive() }
        .sortedByDescending { it.second }.take(4).toMutableList()

    val topSectorsSum = topSectorsValues.mapNotNull { it.second }.fold(BigDecimal.ZERO) { acc, element -> acc + element }
    val allSectorsSum = allSectors.mapNotNull { it.second }.fold(BigDecimal.ZERO) { acc, element -> acc + element }
    // With sectors summing to 80 and the top four summing to 70, OTHER gets 10.
    val otherSum = allSectorsSum - topSectorsSum

    if (otherSum.isPositive()) {
        topSectorsValues.add(SectorType.OTHER to otherSum)
    }

    // Each value becomes a share of allSectorsSum at four decimals: 30 out of 80 gives 0.3750.
    // When no sector is positive the list is empty and no division runs.
    return topSectorsValues.map { topSector ->
        Sector(
            topSector.first,
            topSector.second!!.divide(allSectorsSum, 4, RoundingMode.HALF_UP)
        )
    }
}
