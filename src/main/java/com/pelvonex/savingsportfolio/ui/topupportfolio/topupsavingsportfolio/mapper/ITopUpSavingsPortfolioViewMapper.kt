/*
 * Declares the contract for mapping top-up domain data into screen state, and for toggling one
 * consent checkbox in an existing state.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.mapper

import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.TopUpSavingsPortfolioState
import java.math.BigDecimal

internal interface ITopUpSavingsPortfolioViewMapper {
    /**
     * When currentState is null, the implementation builds a first state. Otherwise it copies
     * currentState and recomputes the validation from the raw amount text, and the consents
     * argument is then unused.
     */
    fun toViewState(
        minimumInvestment: MinimumInvestment,
        freeMargin: FreeMargin,
        consents: List<KidConsent>,
        orderCandidates: List<OrderCandidate>,
        cashReserve: BigDecimal,
        amount: String,
        currentState: TopUpSavingsPortfolioState?,
        isExecuteButtonClick: Boolean
    ): TopUpSavingsPortfolioState

    /**
     * Flips every consent whose text equals consentText and recomputes the confirm button from the
     * consents alone.
     */
    fun toggleConsent(currentState: TopUpSavingsPortfolioState, consentText: String): TopUpSavingsPortfolioState
}
