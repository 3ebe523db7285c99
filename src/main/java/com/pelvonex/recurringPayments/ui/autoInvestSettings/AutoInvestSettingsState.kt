/*
 * Represents the auto-invest settings screen as one of three cases: loading, an error, or content
 * that holds an id, an optional portfolio view state and payment content.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.recurringPayments.ui.common.PaymentContent

@Immutable
internal sealed interface AutoInvestSettingsState : MviState {

    data object Loading : AutoInvestSettingsState

    data class Error(

        val cardError: Boolean = false,

        ) : AutoInvestSettingsState

    data class Content internal constructor(
        val id: Long,
        val autoInvestPortfolioAIStateViewState: AutoInvestPortfolioAIStateViewState?,
        val paymentContent: PaymentContent
    ) : AutoInvestSettingsState


}
