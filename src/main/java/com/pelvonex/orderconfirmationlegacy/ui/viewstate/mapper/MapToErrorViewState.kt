/*
 * Maps a failure to the error screen's texts and type. The branches are checked top to bottom, and
 * the first match wins. TooLowAmountException gives LOW_AMOUNT with a single button.
 * GetVolumeException gives AMOUNT_UNAVAILABLE with primary and secondary buttons. Every other
 * throwable falls to GENERAL with a single button.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.mapper

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.GetVolumeException
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.TooLowAmountException
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ErrorViewState

class MapToErrorViewState(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * isLoading defaults to false and is copied unchanged into whichever state is built. No branch
     * rethrows, so any Throwable yields a state.
     */
    fun toErrorViewState(
        error: Throwable,
        isLoading: Boolean = false,
    ): ErrorViewState = when (error) {
        is TooLowAmountException -> ErrorViewState(
            errorType = ConfirmationErrorType.LOW_AMOUNT,
            title = stringFormatter.getString(R.string.T5),
            subtitle = stringFormatter.getString(R.string.S5),
            primaryButtonText = stringFormatter.getString(
                R.string.N5,
            ),
            secondaryButtonText = null,
            isLoading = isLoading,
        )
        is GetVolumeException -> ErrorViewState(
            errorType = ConfirmationErrorType.AMOUNT_UNAVAILABLE,
            title = stringFormatter.getString(
                R.string.P5,
            ),
            subtitle = stringFormatter.getString(
                R.string.O5,
            ),
            primaryButtonText = stringFormatter.getString(R.string.y6),
            secondaryButtonText = stringFormatter.getString(
                R.string.o6,
            ),
            isLoading = isLoading,
        )
        else -> ErrorViewState(
            errorType = ConfirmationErrorType.GENERAL,
            title = stringFormatter.getString(R.string.R5),
            subtitle = stringFormatter.getString(R.string.Q5),
            primaryButtonText = stringFormatter.getString(
                R.string.y6,
            ),
            secondaryButtonText = null,
            isLoading = isLoading,
        )
    }
}
