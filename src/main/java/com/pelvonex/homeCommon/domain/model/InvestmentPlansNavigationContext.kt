/*
 * Two navigation cases for investment plans: a plain Data case, or a Promotion that carries a
 * PromotionState.
 */
package com.pelvonex.homeCommon.domain.model

public sealed interface InvestmentPlansNavigationContext {
    public data object Data : InvestmentPlansNavigationContext

    public data class Promotion(
        val state: PromotionState,
    ) : InvestmentPlansNavigationContext
}
