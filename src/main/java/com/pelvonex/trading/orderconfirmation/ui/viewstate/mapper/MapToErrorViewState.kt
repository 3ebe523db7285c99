/*
 * Turns a failure thrown during order confirmation into the content of an error screen. The map
 * method checks the exception's runtime type, and each case gets its own error category plus a
 * localized title, subtitle and button labels, all looked up through the injected string
 * formatter. A too-low amount and a failed volume lookup each have a dedicated case. Every other
 * Throwable falls into a general case. The isLoading flag is copied into the result unchanged.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.mapper

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.trading.orderconfirmation.domain.exception.model.GetVolumeException
import com.pelvonex.trading.orderconfirmation.domain.exception.model.TooLowAmountException
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ErrorViewState
import javax.inject.Inject

class MapToErrorViewState @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun map(
        error: Throwable,
        isLoading: Boolean = false,
    ): ErrorViewState {
        // Subclasses of the two named exceptions also match their branch, so any unrelated
        // exception lands in GENERAL.
        return when (error) {
            is TooLowAmountException -> {
                ErrorViewState(
                    errorType = ConfirmationErrorType.LOW_AMOUNT,
                    title = stringFormatter.getString(R.string.T5),
                    subtitle = stringFormatter.getString(R.string.S5),
                    primaryButtonText = stringFormatter.getString(R.string.N5),
                    secondaryButtonText = null,
                    isLoading = isLoading
                )
            }
            is GetVolumeException -> {
                // Only the volume-lookup failure offers a second button; the other two cases leave
                // secondaryButtonText null, so the screen shows a single action.
                ErrorViewState(
                    errorType = ConfirmationErrorType.AMOUNT_UNAVAILABLE,
                    title = stringFormatter.getString(R.string.P5),
                    subtitle = stringFormatter.getString(R.string.O5),
                    primaryButtonText = stringFormatter.getString(R.string.y6),
                    secondaryButtonText = stringFormatter.getString(R.string.o6),
                    isLoading = isLoading
                )
            }
            else -> {
                // General errors
                ErrorViewState(
                    errorType = ConfirmationErrorType.GENERAL,
                    title = stringFormatter.getString(R.string.R5),
                    subtitle = stringFormatter.getString(R.string.Q5),
                    primaryButtonText = stringFormatter.getString(R.string.y6),
                    secondaryButtonText = null,
                    isLoading = isLoading
                )
            }
        }
    }
}
