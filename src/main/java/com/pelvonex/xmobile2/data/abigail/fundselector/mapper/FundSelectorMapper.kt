/*
 * Converts a fund selector backend response into the domain FundSelector model in one pass, with
 * no shared state. Text fields are copied as they are: description, ISIN, fund name, currency,
 * distribution type and class, plus holdings and the sustainability rating. Statistics, ratios,
 * allocations and sector weights are converted to BigDecimal. The total return figures keep the
 * response's own type.
 */
package com.pelvonex.xmobile2.data.abigail.fundselector.mapper

import com.pelvonex.backend.abigail.response.FundSelectorResponse
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import javax.inject.Inject

/**
 * Holds no state and is built by injection, so one instance can be shared between any number of
 * callers.
 */
class FundSelectorMapper @Inject constructor() {

    /**
     * Every conversion uses a null-aware call, so a null source field gives a null target field
     * instead of an exception. For example, a null rmStdDev3Yr leaves threeYearStandardDeviation
     * null. No field is defaulted or validated.
     */
    fun map(response: FundSelectorResponse): FundSelector {
        // Target names often differ from source names. For example, rmStdDev3Yr feeds
        // threeYearStandardDeviation, arfTotalExpenseRatio feeds totalExpenseRatio, and the gssb-
        // and gbs-prefixed fields feed the stockSector and sector weights. A new response field
        // must therefore be wired here by name. Because the arguments are named, their order does
        // not matter to the FundSelector constructor.
        return FundSelector(
            description = response.description,
            distributionType = response.distributionType,
            isin = response.isin,
            fundName = response.fundName,
            currency = response.currency,
            threeYearStandardDeviation = response.rmStdDev3Yr?.toBigDecimal(),
            totalExpenseRatio = response.arfTotalExpenseRatio?.toBigDecimal(),
            roa = response.psRoa?.toBigDecimal(),
            roe = response.psRoe?.toBigDecimal(),
            threeYearsAlpha = response.rmcAlpha3Yr?.toBigDecimal(),
            threeYearsBeta = response.rmcBeta3Yr?.toBigDecimal(),
            fundselector = response.fundselector,
            fundClass = response.fundClass,
            totalReturnYearToDay = response.ttrReturnYtd,
            totalReturnThreeYearsCumulative = response.ttrCumulativeReturn3Yr,
            totalReturnFiveYearsCumulative = response.ttrCumulativeReturn5Yr,
            totalReturnTenYearsCumulative = response.ttrCumulativeReturn10Yr,
            totalReturnOneYearAnnualized = response.ttrReturn1Yr,
            totalReturnThreeYearsAnnualized = response.ttrReturn3Yr,
            totalReturnFiveYearsAnnualized = response.ttrReturn5Yr,
            totalReturnTenYearsAnnualized = response.ttrReturn10Yr,
            netAssets = response.shareClassNetAssets?.toBigDecimal(),
            earningsToPrice = response.psPriceToEarnings?.toBigDecimal(),
            bookToPrice = response.psPriceToBook?.toBigDecimal(),
            yieldToMaturity = response.psYieldToMaturity?.toBigDecimal(),
            effectiveDuration = response.psEffectiveDuration?.toBigDecimal(),
            distributionYield = response.psProspectiveDividendYield?.toBigDecimal(),
            stockAllocation = response.stockNet?.toBigDecimal(),
            bondAllocation = response.bondNet?.toBigDecimal(),
            stockSectorBasicMaterials = response.gssbBasicMaterials?.toBigDecimal(),
            stockSectorConsumerCyclical = response.gssbConsumerCyclical?.toBigDecimal(),
            stockSectorFinancialServices = response.gssbFinancialServices?.toBigDecimal(),
            stockSectorRealEstate = response.gssbRealEstate?.toBigDecimal(),
            stockSectorConsumerDefensive = response.gssbConsumerDefensive?.toBigDecimal(),
            stockSectorHealthcare = response.gssbHealthcare?.toBigDecimal(),
            stockSectorUtilities = response.gssbUtilities?.toBigDecimal(),
            stockSectorCommunicationServices = response.gssbCommunicationServices?.toBigDecimal(),
            stockSectorEnergy = response.gssbEnergy?.toBigDecimal(),
            stockSectorIndustrials = response.gssbIndustrials?.toBigDecimal(),
            stockSectorTechnology = response.gssbTechnology?.toBigDecimal(),
            sectorGovernment = response.gbsSectorGovernment?.toBigDecimal(),
            sectorGovernmentRelated = response.gbsSectorGovernmentRelated?.toBigDecimal(),
            sectorMunicipal = response.gbsSectorMunicipal?.toBigDecimal(),
            sectorCorporate = response.gbsSectorCorporate?.toBigDecimal(),
            sectorAgencyMortgageBacked = response.gbsSectorAgencyMortgageBacked?.toBigDecimal(),
            sectorNonAgencyResidentialMortgageBacked = response.gbsSectorNonAgencyResidentialMortgageBacked?.toBigDecimal(),
            sectorCommercialMortgageBacked = response.gbsSectorCommercialMortgageBacked?.toBigDecimal(),
            sectorAssetBacked = response.gbsSectorAssetBacked?.toBigDecimal(),
            sectorCash = response.gbsSectorCash?.toBigDecimal(),
            holdings = response.top10Holdings,
            sustainability = response.esgPortfolioCorporateSustainabilityRating
        )
    }
}
