/*
 * Every retirement navigation case carries a RetirementType. Data adds an account that may be
 * null, and Promotion carries a PromotionState in its place.
 */
package com.pelvonex.homeCommon.domain.model

public sealed interface RetirementsNavigationContext {
    public val retirementType: RetirementType

    public data class Data(
        val account: RetirementAccount?,
        override val retirementType: RetirementType,
    ) : RetirementsNavigationContext

    public data class Promotion(
        val promotionState: PromotionState,
        override val retirementType: RetirementType,
    ) : RetirementsNavigationContext
}
