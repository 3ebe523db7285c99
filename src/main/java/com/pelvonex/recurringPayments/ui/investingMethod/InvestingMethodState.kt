package com.pelvonex.recurringPayments.ui.investingMethod

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal sealed interface InvestingMethodState : MviState {

    data object Loading : InvestingMethodState

    data object Error : InvestingMethodState

    /**
     * selectedInitialIndex is the method shown as chosen (-1: none); the setup button is shown when
     * an existing auto-invest is changed, the total amount when another method than its own is
     * chosen. isLoading is set while the choice is confirmed.
     */
    data class Content(
        val paymentMethods: ImmutableList<PaymentMethod>,
        val selectedInitialIndex: Int = -1,
        val showSetupButton: Boolean = false,
        val showTotalAmount: Boolean = false,
        val isLoading: Boolean = false,
    ) : InvestingMethodState
}
