/*
 * Holds one summary per product, each with its amounts as BigDecimal. It also extends
 * SaveConfigurationOrSummary, so it can be returned wherever that wider type is expected.
 */
package com.pelvonex.save.domain.model

import java.math.BigDecimal

sealed interface SaveSummary : SaveConfigurationOrSummary{
    data object NotSet : SaveSummary
    data class ISASummary(
        val isaValue: BigDecimal,
        val profitLoss: BigDecimal,
    ) : SaveSummary
    data class IKESummary(
        val ikeValue: BigDecimal,
        val profitLoss: BigDecimal
    ) : SaveSummary
    data class InvestmentPlanSummary(
        val investmentPlanValue: BigDecimal,
        val profitLoss: BigDecimal
    ) : SaveSummary
    /**
     * This is the only variant with a nullable amount, so callers must handle a missing
     * interestAccrued before doing arithmetic.
     */
    data class InterestSummary(
        val freeFunds: BigDecimal,
        val interestAccrued: BigDecimal?
    ) : SaveSummary
}
