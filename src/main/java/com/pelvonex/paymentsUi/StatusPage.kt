/*
 * Shows a full-screen status page for one of four view states (loading, error, success or custom)
 * as a lazy column with two items: a graphic with title and description, then the action buttons.
 * StatusPage matches on the state's type twice, once to pick the graphic and once to pick the
 * buttons. Button drawing goes to two private helpers that share size, full width and top spacing,
 * and differ only in style. The previews build sample states and wrap the page in ThemedContent so
 * AppTheme values resolve.
 */
package com.pelvonex.paymentsUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.paymentsUi.utils.firstCenteredAndSecondInFooter

/**
 * paddingValues defaults to zero padding, so a caller without a scaffold gets only the
 * navigation-bar inset applied below.
 */
@Composable
public fun StatusPage(
    state: StatusPageViewState,
    paddingValues: PaddingValues = PaddingValues()
) {
    // Modifier order matters here: background comes before padding so the colour fills the padded
    // edge too, and consumeWindowInsets runs before navigationBarsPadding so insets already
    // covered by paddingValues are not added a second time.
    LazyColumn(
        verticalArrangement = firstCenteredAndSecondInFooter(),
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.tokensNew.background.primary)
            .padding(AppTheme.dimens.spacing)
            .consumeWindowInsets(paddingValues)
            .navigationBarsPadding()
    ) {
        item {
            // Only the graphic depends on the state type; title and description are read the same
            // way for every state. Loading shows a loader instead of an image, Error and Success
            // use fixed drawables, and Custom shows whatever imageRes the caller supplied.
            StateItem(
                title = state.title,
                description = state.description.simple(),
                graphicType = when (state) {
                    is StatusPageViewState.Loading -> StateItem.GraphicType.Loader
                    is StatusPageViewState.Error -> StateItem.GraphicType.Image(
                        ProfitImageType.Res(R.drawable.img_status_error)
                    )

                    is StatusPageViewState.Success -> StateItem.GraphicType.Image(
                        ProfitImageType.Res(R.drawable.img_status_success)
                    )

                    is StatusPageViewState.Custom -> StateItem.GraphicType.Image(
                        ProfitImageType.Res(state.imageRes)
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacing)
            )
        }

        item {
            // Loading adds no buttons, which leaves this second item empty. Error and Success show
            // a primary button plus an optional secondary one, and Custom shows only the primary
            // button.
            when (state) {
                is StatusPageViewState.Loading -> Unit
                is StatusPageViewState.Error -> {
                    StatusPageButton(
                        text = state.buttonText,
                        onClick = state.onButtonClick,
                    )
                    // The secondary button appears only when its text is non-null. A missing click
                    // handler becomes a no-op, so Error with secondaryButtonText "Try again" and
                    // no onSecondaryButtonClick draws a button that does nothing when tapped.
                    state.secondaryButtonText?.let {
                        StatusPageSecondaryButton(
                            text = it,
                            onClick = state.onSecondaryButtonClick ?: {},
                        )
                    }
                }

                is StatusPageViewState.Success -> {
                    StatusPageButton(
                        text = state.buttonText,
                        onClick = state.onButtonClick,
                    )
                    state.secondaryButtonText?.let {
                        // Unlike the Error branch, which keeps the helper's GHOST default, Success
                        // passes SECONDARY, so the same optional button looks different in the two
                        // states.
                        StatusPageSecondaryButton(
                            text = it,
                            onClick = state.onSecondaryButtonClick ?: {},
                            style = ButtonNew.Style.SECONDARY
                        )
                    }
                }

                is StatusPageViewState.Custom -> {
                    StatusPageButton(
                        text = state.buttonText,
                        onClick = state.onButtonClick,
                    )
                }
            }
        }
    }
}

/**
 * Primary action button, always large and full width. The top padding keeps it apart from whatever
 * sits above it in the item.
 */
@Composable
private fun StatusPageButton(
    text: String,
    onClick: () -> Unit,
) {
    ButtonNew(
        text = text,
        style = ButtonNew.Style.PRIMARY,
        size = ButtonNew.Size.L,
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacing)
    )
}

/**
 * Same layout as StatusPageButton, so the two stack with equal spacing. Only the style varies, and
 * it defaults to GHOST.
 */
@Composable
private fun StatusPageSecondaryButton(
    text: String,
    onClick: () -> Unit,
    style: ButtonNew.Style = ButtonNew.Style.GHOST,
) {
    ButtonNew(
        text = text,
        style = style,
        size = ButtonNew.Size.L,
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacing)
    )
}

/**
 * Loading preview, which should render the loader graphic with no buttons.
 */
@Preview
@Composable
private fun StatusPageLoadingPreview() {
    val state = StatusPageViewState.Loading(
        title = "Loading...",
        description = "Please wait a moment"
    )

    ThemedContent {
        StatusPage(state = state)
    }
}

@Preview
@Composable
private fun StatusPageErrorPreview() {
    val state = StatusPageViewState.Error(
        title = "Error occurred",
        description = "An error occurred while processing your request",
        buttonText = "Go back",
        onButtonClick = {}
    )

    ThemedContent {
        StatusPage(state = state)
    }
}

@Preview
@Composable
private fun StatusPageSuccessPreview() {
    val state = StatusPageViewState.Success(
        title = "Success!",
        description = "Your action has been completed successfully",
        buttonText = "Continue",
        onButtonClick = {}
    )

    ThemedContent {
        StatusPage(state = state)
    }
}

@Preview
@Composable
private fun StatusPageCustomPreview() {
    val state = StatusPageViewState.Custom(
        title = "Custom state",
        description = "This is a custom state with custom image",
        buttonText = "Action",
        onButtonClick = {},
        imageRes = R.drawable.img_status_error // Using existing resource for preview
    )

    ThemedContent {
        StatusPage(state = state)
    }
}

/**
 * Leaves out a secondary style, so this preview shows the GHOST look used for errors.
 */
@Preview
@Composable
private fun StatusPageErrorWithSecondaryButtonPreview() {
    val state = StatusPageViewState.Error(
        title = "Error occurred",
        description = "An error occurred while processing your request",
        buttonText = "Go back",
        onButtonClick = {},
        secondaryButtonText = "Try again",
        onSecondaryButtonClick = {}
    )

    ThemedContent {
        StatusPage(state = state)
    }
}

/**
 * Renders the secondary button in the SECONDARY style, for comparison with the error variant
 * above.
 */
@Preview
@Composable
private fun StatusPageSuccessWithSecondaryButtonPreview() {
    val state = StatusPageViewState.Success(
        title = "Success!",
        description = "Your action has been completed successfully",
        buttonText = "Continue",
        onButtonClick = {},
        secondaryButtonText = "View details",
        onSecondaryButtonClick = {}
    )

    ThemedContent {
        StatusPage(state = state)
    }
}
