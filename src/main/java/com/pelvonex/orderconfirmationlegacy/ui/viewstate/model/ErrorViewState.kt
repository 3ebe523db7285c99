/*
 * Text and type for the error screen, built by MapToErrorViewState. A null secondaryButtonText
 * means only the primary button has text.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.model

import androidx.compose.runtime.Immutable
import com.pelvonex.orderconfirmationlegacy.domain.confirmationerror.model.ConfirmationErrorType

@Immutable
data class ErrorViewState(
    val errorType: ConfirmationErrorType,
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val secondaryButtonText: String? = null,
    val isLoading: Boolean,
)
