/*
 * Models the payment-method screen's MVI state as three cases: loading, error, and content holding
 * card, instant-transfer and bank-transfer list states plus display flags.
 */
package com.pelvonex.payments.ui.paymentMethod

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.payments.ui.common.components.PaymentMethodsListViewState
import java.math.BigDecimal

@Immutable
sealed interface PaymentMethodState : MviState {
    data object Loading : PaymentMethodState

    data object Error : PaymentMethodState

    data class Content(
        val cardPaymentMethodsListViewState: PaymentMethodsListViewState,
        val instantTransferPaymentMethodsListViewState: PaymentMethodsListViewState,
        val bankTransferPaymentMethodsListViewState: PaymentMethodsListViewState,
        val shouldShowCardSection: Boolean = true,
        val cardFee: BigDecimal?,
        val shouldShowCardReauthorizationInfo: Boolean = false,
        val isPaymentMethodExpanded: Boolean = false
    ) : PaymentMethodState
}
