package com.pelvonex.recurringPayments.ui.yourOrderSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.recurringPayments.ui.common.PaymentContent

/**
 * Compose may skip recomposition when an equal state instance arrives, so fields must not change
 * after creation.
 */
@Immutable
sealed interface YourOrderSummaryState : MviState {
    data class Content(
        val autoInvestPortfolioAIStateViewState: AutoInvestPortfolioAIStateViewState? = null,
        val paymentContent: PaymentContent = PaymentContent.NotSet,
        val consent: Consent = Consent.None,
        val wasExecuteYourOrderSuccessful: Boolean = false,
        val executeOrderButtonInProgress: Boolean = false,
    ) : YourOrderSummaryState {
        /**
         * After a successful execution the button stays disabled, so the order cannot be submitted
         * again from it; while the order is sent it shows its progress.
         */
        val buttonState: ButtonNew.State
            get() = when {
                wasExecuteYourOrderSuccessful -> ButtonNew.State.DISABLED
                executeOrderButtonInProgress -> ButtonNew.State.LOADING
                else -> ButtonNew.State.ENABLED
            }
    }

    data object Error : YourOrderSummaryState

    data object Loading : YourOrderSummaryState
}
