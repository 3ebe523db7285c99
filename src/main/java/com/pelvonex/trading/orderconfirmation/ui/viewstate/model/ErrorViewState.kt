/*
 * Holds the immutable content of the confirmation error screen that MapToErrorViewState builds;
 * secondaryButtonText stays null when the error offers only one action.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.model

import androidx.compose.runtime.Immutable
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType

@Immutable
data class ErrorViewState(
    val errorType: ConfirmationErrorType,
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val secondaryButtonText: String? = null,
    val isLoading: Boolean,
)
