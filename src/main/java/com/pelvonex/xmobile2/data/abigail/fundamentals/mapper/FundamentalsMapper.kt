/*
 * Turns a fundamentals backend response into the domain Fundamentals model. Each numeric figure is
 * converted to BigDecimal, and the sustainability rating is copied unchanged.
 */
package com.pelvonex.xmobile2.data.abigail.fundamentals.mapper

import com.pelvonex.backend.abigail.response.FundamentalsResponse
import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import java.math.BigDecimal
import javax.inject.Inject

class FundamentalsMapper @Inject constructor() {

    fun map(response: FundamentalsResponse): Fundamentals {
        // Each number is rebuilt from its string form, so a value that prints as 0.1 becomes
        // exactly 0.1. A null field stays null. A string form that is not a decimal number makes
        // the BigDecimal constructor throw NumberFormatException.
        return Fundamentals(
            marketCapitalization = response.marketCap?.let { BigDecimal(it.toString()) },
            dividendYield = response.dividendYield?.let { BigDecimal(it.toString()) },
            netProfitMargin = response.profitabilityMargin?.let { BigDecimal(it.toString()) },
            eps = response.eps?.let { BigDecimal(it.toString()) },
            peRatio = response.pe?.let { BigDecimal(it.toString()) },
            pbRatio = response.pbv?.let { BigDecimal(it.toString()) },
            roe = response.roe?.let { BigDecimal(it.toString()) },
            roic = response.roic?.let { BigDecimal(it.toString()) },
            debtToEquityRatio = response.debtEquity?.let { BigDecimal(it.toString()) },
            beta = response.beta?.let { BigDecimal(it.toString()) },
            evEbitda = response.evEbitda?.let { BigDecimal(it.toString()) },
            sustainability = response.esgRiskRatingAssessment
        )
    }
}
