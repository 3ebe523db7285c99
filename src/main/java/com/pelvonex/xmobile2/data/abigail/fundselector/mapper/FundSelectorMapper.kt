package com.pelvonex.xmobile2.data.abigail.fundselector.mapper

import com.pelvonex.backend.abigail.response.FundSelectorResponse
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector

/**
 * Copies the response into the domain model field by field.
 */
class FundSelectorMapper {

    /**
     * Text fields and the ttr return fields are passed through as received, so their types follow
     * the response unchanged. Nullable numeric fields stay null when absent, which keeps a missing
     * value distinct from zero. Kotlin's toBigDecimal on a Double or Float goes through its string
     * form, so 0.1 maps to exactly 0.1 rather than its binary expansion. A NaN or infinite value
     * throws NumberFormatException, and that exception fails the whole mapping instead of leaving
     * one field empty.
     */
    fun map(response: FundSelectorResponse): FundSelector {
        return FundSelector(
            description = response.description,
            distributionType = response.distributionType,
            isin = response.isin,
            fundName = response.fundName,
            currency = response.currency,
            rmStdDev3Yr = response.rmStdDev3Yr?.toBigDecimal(),
            arfTotalExpenseRatio = response.arfTotalExpenseRatio?.toBigDecimal(),
            psRoa = response.psRoa?.toBigDecimal(),
            psRoe = response.psRoe?.toBigDecimal(),
            rmcAlpha3Yr = response.rmcAlpha3Yr?.toBigDecimal(),
            rmcBeta3Yr = response.rmcBeta3Yr?.toBigDecimal(),
            fundselector = response.fundselector,
            fundClass = response.fundClass,
            ttrReturnYtd = response.ttrReturnYtd,
            ttrCumulativeReturn3Yr = response.ttrCumulativeReturn3Yr,
            ttrCumulativeReturn5Yr = response.ttrCumulativeReturn5Yr,
            ttrCumulativeReturn10Yr = response.ttrCumulativeReturn10Yr,
            ttrReturn1Yr = response.ttrReturn1Yr,
            ttrReturn3Yr = response.ttrReturn3Yr,
            ttrReturn5Yr = response.ttrReturn5Yr,
            ttrReturn10Yr = response.ttrReturn10Yr,
            shareClassNetAssets = response.shareClassNetAssets?.toBigDecimal(),
            psPriceToEarnings = response.psPriceToEarnings?.toBigDecimal(),
            psPriceToBook = response.psPriceToBook?.toBigDecimal(),
            psYieldToMaturity = response.psYieldToMaturity?.toBigDecimal(),
            psEffectiveDuration = response.psEffectiveDuration?.toBigDecimal(),
            psProspectiveDividendYield = response.psProspectiveDividendYield?.toBigDecimal(),
            stockNet = response.stockNet?.toBigDecimal(),
            bondNet = response.bondNet?.toBigDecimal(),
            gssbBasicMaterials = response.gssbBasicMaterials?.toBigDecimal(),
            gssbConsumerCyclical = response.gssbConsumerCyclical?.toBigDecimal(),
            gssbFinancialServices = response.gssbFinancialServices?.toBigDecimal(),
            gssbRealEstate = response.gssbRealEstate?.toBigDecimal(),
            gssbConsumerDefensive = response.gssbConsumerDefensive?.toBigDecimal(),
            gssbHealthcare = response.gssbHealthcare?.toBigDecimal(),
            gssbUtilities = response.gssbUtilities?.toBigDecimal(),
            gssbCommunicationServices = response.gssbCommunicationServices?.toBigDecimal(),
            gssbEnergy = response.gssbEnergy?.toBigDecimal(),
            gssbIndustrials = response.gssbIndustrials?.toBigDecimal(),
            gssbTechnology = response.gssbTechnology?.toBigDecimal(),
            gbsSectorGovernment = response.gbsSectorGovernment?.toBigDecimal(),
            gbsSectorGovernmentRelated = response.gbsSectorGovernmentRelated?.toBigDecimal(),
            gbsSectorMunicipal = response.gbsSectorMunicipal?.toBigDecimal(),
            gbsSectorCorporate = response.gbsSectorCorporate?.toBigDecimal(),
            gbsSectorAgencyMortgageBacked = response.gbsSectorAgencyMortgageBacked?.toBigDecimal(),
            gbsSectorNonAgencyResidentialMortgageBacked = response.gbsSectorNonAgencyResidentialMortgageBacked?.toBigDecimal(),
            gbsSectorCommercialMortgageBacked = response.gbsSectorCommercialMortgageBacked?.toBigDecimal(),
            gbsSectorAssetBacked = response.gbsSectorAssetBacked?.toBigDecimal(),
            gbsSectorCash = response.gbsSectorCash?.toBigDecimal(),
            top10Holdings = response.top10Holdings,
            esgPortfolioCorporateSustainabilityRating = response.esgPortfolioCorporateSustainabilityRating
        )
    }
}
