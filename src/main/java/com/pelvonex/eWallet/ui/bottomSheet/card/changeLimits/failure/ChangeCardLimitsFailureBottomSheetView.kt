/*
 * Renders the limit-change failure as a ResultBottomSheet in its retry error form, with localized
 * title, detail and close texts. Retry and dismiss taps go to the caller's lambdas.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangeCardLimitsFailureBottomSheetView(
    state: ChangeCardLimitsFailureBottomSheetState,
    onDismissClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(onRetryClick = onRetryClick),
        title = lokaliseString(R.string.commAlertFailLimitTitle),
        description = lokaliseString(R.string.commAlertFailLimitDetail),
        buttonText = lokaliseString(R.string.commAlertFailClose),
        onDismissClick = onDismissClick,
        isLoading = state.requestState == ChangeCardLimitsFailureBottomSheetState.RequestState.Loading,
    )
}

@Preview
@Composable
private fun Preview() = AppThemePreview {
    // The preview renders the idle NotSent state with no-op callbacks.
    ChangeCardLimitsFailureBottomSheetView(
        state = ChangeCardLimitsFailureBottomSheetState(
            requestState = ChangeCardLimitsFailureBottomSheetState.RequestState.NotSent,
        ),
        onDismissClick = {},
        onRetryClick = {},
    )
}
