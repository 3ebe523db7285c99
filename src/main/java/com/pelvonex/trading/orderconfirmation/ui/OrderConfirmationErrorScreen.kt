/*
 * Renders the order confirmation error state: a toolbar with back navigation above a result image,
 * title, subtitle and one or two action buttons. OrderConfirmationErrorScreen draws the toolbar
 * and gives the rest of the layout to ErrorContent, which reads every text and flag from
 * ErrorViewState. Both button callbacks receive the state's errorType, so the caller decides what
 * each action does for each kind of error. A secondary text that is not blank switches the bottom
 * area from a single large primary button to a vertical pair of primary and secondary buttons.
 */
package com.pelvonex.trading.orderconfirmation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ErrorViewState
import com.pelvonex.xui.R
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun OrderConfirmationErrorScreen(
    errorViewState: ErrorViewState,
    onBackClick: () -> Unit,
    onPrimaryButtonClick: (ConfirmationErrorType) -> Unit,
    onSecondaryButtonClick: (ConfirmationErrorType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column, and ErrorContent always gets
    // fillMaxSize of it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // errorViewState.title appears twice: here in the toolbar, and again as the ResultItem
        // heading below.
        Toolbar(
            title = ToolbarText.createText(errorViewState.title),
            leading = ToolbarLeading.createBackIcon(onBackClick),
        )
        ErrorContent(
            errorViewState,
            onPrimaryButtonClick,
            onSecondaryButtonClick,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun ErrorContent(
    errorViewState: ErrorViewState,
    onPrimaryButtonClick: (ConfirmationErrorType) -> Unit,
    onSecondaryButtonClick: (ConfirmationErrorType) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the result item all vertical space the buttons leave free, which pushes
        // the buttons to the bottom of the full-size column.
        ResultItem(
            title = errorViewState.title,
            subtitle = errorViewState.subtitle,
            modifier = Modifier.weight(1f),
            image = R.drawable.img_error_state.unwrapResId(),
        )

        // Null, empty or whitespace-only text, such as "  ", takes the single-button branch, so a
        // blank secondary button is never drawn. The null check also lets secondaryButtonText be
        // passed below as a non-null String.
        if (errorViewState.secondaryButtonText != null && errorViewState.secondaryButtonText.isNotBlank()) {
            // isLoading is not read in this branch, so neither of these two buttons shows a
            // loading state.
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = persistentListOf(
                    ButtonsArrangementData(
                        text = errorViewState.primaryButtonText,
                        onClick = {
                            onPrimaryButtonClick(errorViewState.errorType)
                        },
                        style = ButtonNew.Style.PRIMARY,
                    ),
                    ButtonsArrangementData(
                        text = errorViewState.secondaryButtonText,
                        onClick = {
                            onSecondaryButtonClick(
                                errorViewState.errorType,
                            )
                        },
                        style = ButtonNew.Style.SECONDARY,
                    ),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.screenPadding)
                    .padding(bottom = AppTheme.dimens.screenPadding),
            )
        } else {
            // The lone primary button is XL and shows LOADING while isLoading is true, otherwise
            // ENABLED. It uses the same padding as the two-button arrangement, so both layouts
            // line up at the bottom.
            ButtonNew(
                text = errorViewState.primaryButtonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                onClick = {
                    onPrimaryButtonClick(errorViewState.errorType)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.screenPadding)
                    .padding(bottom = AppTheme.dimens.screenPadding),
                state = if (errorViewState.isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
            )
        }
    }
}

/**
 * Sample state with no-op callbacks for a design-time preview. It omits secondaryButtonText, so
 * the layout shown depends on that field's default in ErrorViewState.
 */
@Preview
@Composable
private fun OrderConfirmationErrorScreenPreview() {
    AppThemePreview {
        OrderConfirmationErrorScreen(
            ErrorViewState(
                title = "Connection Problem",
                subtitle = "Please check your internet connection and try again.",
                primaryButtonText = "Retry",
                isLoading = false,
                errorType = ConfirmationErrorType.GENERAL,
            ),
            onBackClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}
