/*
 * Lists the three screens ProcessPaymentPage can show. Error and Success carry texts that are
 * already localized, so ProcessPaymentViewMapper resolves the strings and the page only displays
 * them.
 */
package com.pelvonex.payments.ui.processPayment

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface ProcessPaymentState : MviState {

    data class Loading(val isCardAuthorization: Boolean, val isProcessingPayment: Boolean = false) : ProcessPaymentState

    data class Error(
        val title: String,
        val description: String,
        val buttonText: String,
        val secondaryButtonText: String? = null,
        val errorActionType: ErrorActionType
    ) : ProcessPaymentState

    data class Success(val title: String, val description: String, val buttonText: String) : ProcessPaymentState

}
