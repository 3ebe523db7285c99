/*
 * Models the recurring payments proxy screen as an immutable MVI state that is either loading or
 * error.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface RecurringPaymentsProxyState : MviState {
    data object Loading : RecurringPaymentsProxyState
    data object Error : RecurringPaymentsProxyState
}
