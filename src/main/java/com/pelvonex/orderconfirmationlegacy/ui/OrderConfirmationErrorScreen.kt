/*
 * Renders the full-screen error state for order confirmation: a toolbar with a back action, an
 * illustrated title and subtitle, and one or two action buttons at the bottom. All text and the
 * loading flag come from ErrorViewState. The screen keeps no state of its own and forwards every
 * click, tagged with the view state's errorType, to the caller's callbacks.
 */
package com.pelvonex.orderconfirmationlegacy.ui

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
import com.pelvonex.orderconfirmationlegacy.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ErrorViewState
import com.pelvonex.xui.R
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

/**
 * The same title appears in the toolbar and in the result block below it. The caller's modifier is
 * applied only to the outer column, and the content beneath the toolbar is asked to fill the
 * available size.
 */
@Composable
fun OrderConfirmationErrorScreen(
    errorViewState: ErrorViewState,
    onBackClick: () -> Unit,
    onPrimaryButtonClick: (ConfirmationErrorType) -> Unit,
    onSecondaryButtonClick: (ConfirmationErrorType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(
            title = ToolbarText.createText(errorViewState.title),
            leading = ToolbarLeading.createBackIcon(onBackClick)

        )

        ErrorContent(
            errorViewState = errorViewState,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            modifier = Modifier.fillMaxSize()
        )

    }
}

/**
 * Both button callbacks receive errorViewState.errorType, so the caller picks the action by error
 * type, not by which text the button shows.
 */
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
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the result block all the height left after the buttons are measured,
        // which pushes the buttons to the bottom of the column.
        ResultItem(
            title = errorViewState.title,
            subtitle = errorViewState.subtitle,
            image = R.drawable.error_illustration.unwrapResId(),
            modifier = Modifier.weight(1f),
        )

        // Copied into a local so that, after the isNullOrBlank check, the else branch can pass it
        // to the second button as a non-null String.
        val secondaryButtonText = errorViewState.secondaryButtonText

        // Without a secondary action only the primary button is shown
        if (secondaryButtonText.isNullOrBlank()) {
            ButtonNew(
                text = errorViewState.primaryButtonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                onClick = {
                    onPrimaryButtonClick(errorViewState.errorType)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.medium)
                    .padding(bottom = AppTheme.dimens.medium),
                state = if (errorViewState.isLoading) {
                    // isLoading reaches only this single-button layout; the two-button arrangement
                    // below is given no loading state.
                    ButtonNew.State.LOADING
                } else {
                    ButtonNew.State.ENABLED
                },
            )
        } else {
            // The primary entry is listed first, so with VERTICAL it sits above the secondary one.
            // Each entry calls its own callback with the same errorType.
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
                        text = secondaryButtonText,
                        onClick = {
                            onSecondaryButtonClick(errorViewState.errorType)
                        },
                        style = ButtonNew.Style.SECONDARY,
                    ),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.medium)
                    .padding(bottom = AppTheme.dimens.medium),
            )
        }
    }
}

@Composable
@Preview
private fun OrderConfirmationErrorScreenPreview() {
    AppThemePreview {
        // Every text is empty, so the blank secondaryButtonText sends this preview down the
        // single-button branch.
        OrderConfirmationErrorScreen(
            errorViewState = ErrorViewState(
                title = "",
                primaryButtonText = "",
                secondaryButtonText = "",
                subtitle = "",
                errorType = ConfirmationErrorType.UNKNOWN,
                isLoading = false,
            ),
            onBackClick = { },
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}
