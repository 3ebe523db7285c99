/*
 * Holds one fund's figures as decoded from JSON by kotlinx.serialization: identity fields, risk
 * and return metrics, equity and fixed-income sector weights, top holdings and a sustainability
 * rating. Every property is nullable and defaults to null, so a payload that omits any key still
 * decodes, and readers must handle null for each value.
 */
package com.pelvonex.backend.abigail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundSelectorResponse(
    val description: String?         = null,
    @SerialName("distributionStatus")
    val distributionType: String?    = null,

    val isin: String?                = null,
    val fundName: String?            = null,
    val currency: String?            = null,
    val rmStdDev3Yr: String?         = null,
    val arfTotalExpenseRatio: String? = null,
    @SerialName("psROA")
    val psRoa: String?              = null,
    @SerialName("psROE")
    val psRoe: String?              = null,
    val rmcAlpha3Yr: String?        = null,
    val rmcBeta3Yr: String?         = null,
    val fundselector: String?      = null,
    val shareClassNetAssets: Double? = null,
    val psPriceToEarnings: Double?   = null,
    val psPriceToBook: Double?       = null,
    val psYieldToMaturity: Double?   = null,
    val psEffectiveDuration: Double? = null,
    val psProspectiveDividendYield: String? = null,
    val fundClass: Int?             = null,
    @SerialName("ttrReturnYTD")
    val ttrReturnYtd: String?        = null,
    val ttrCumulativeReturn3Yr: String? = null,
    val ttrCumulativeReturn5Yr: String? = null,
    val ttrCumulativeReturn10Yr: String? = null,
    val ttrReturn1Yr: String?       = null,
    val ttrReturn3Yr: String?       = null,
    val ttrReturn5Yr: String?       = null,
    val ttrReturn10Yr: String?      = null,
    val stockNet: Double?           = null,
    val bondNet: Double?            = null,

    // sector breakdowns
    val gssbBasicMaterials: Double?             = null,
    val gssbConsumerCyclical: Double?           = null,
    val gssbFinancialServices: Double?          = null,
    val gssbRealEstate: Double?                 = null,
    val gssbConsumerDefensive: Double?          = null,
    val gssbHealthcare: Double?                 = null,
    val gssbUtilities: Double?                  = null,
    val gssbCommunicationServices: Double?      = null,
    val gssbEnergy: Double?                     = null,
    val gssbIndustrials: Double?                = null,
    val gssbTechnology: Double?                 = null,

    // fixed-income sector breakdowns
    val gbsSectorGovernment: Double?                       = null,
    val gbsSectorGovernmentRelated: Double?                = null,
    val gbsSectorMunicipal: Double?                        = null,
    val gbsSectorCorporate: Double?                        = null,
    val gbsSectorAgencyMortgageBacked: Double?             = null,
    val gbsSectorNonAgencyResidentialMortgageBacked: Double? = null,
    val gbsSectorCommercialMortgageBacked: Double?         = null,
    val gbsSectorAssetBacked: Double?                      = null,
    val gbsSectorCash: Double?                             = null,

    // top holdings
    val top10Holdings: List<Holding>?  = null,

    // ESG
    val esgPortfolioCorporateSustainabilityRating: String? = null

)
