package com.pelvonex.backend.abigail.response

import kotlinx.serialization.Serializable

/**
 * An instrument's fundamentals. Every field defaults to null, so payloads that omit any key still
 * decode.
 */
@Serializable
data class FundamentalsResponse(
    val marketCap: Double? = null,
    val dividendYield: Double? = null,
    val profitabilityMargin: Double? = null,
    val eps: Double? = null,
    val pe: Double? = null,
    val pbv: Double? = null,
    val roe: Double? = null,
    val roic: Double? = null,
    val debtEquity: Double? = null,
    val beta: Double? = null,
    val evEbitda: Double? = null,
    val esgRiskRatingAssessment: String? = null,
)
