/*
 * Draws the account-closure confirmation screen from an AccountClosureState. The content's
 * Loading, Error or Success case picks whether a loader, an error illustration or the closure
 * prompt fills the body. The top bar title and the confirm and cancel buttons depend on Success,
 * so nothing can be confirmed while loading or after an error. Every click goes up through the
 * callbacks, and the page keeps no state of its own. A preview renders the Success case with
 * sample texts.
 */
package com.pelvonex.retirement.ui.accountClosure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun AccountClosurePage(
    state: AccountClosureState,
    onConfirmClick: () -> Unit,
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // This is the theme's primary background token, passed to the Scaffold as its container color.
    val bgColor = AppTheme.tokensNew.background.primary

    // The title is an empty string unless content is Success. Zero content window insets keep
    // system-bar insets out of the padding passed to the body.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = onBackClick,
                testTag = "AccountClosureTopBar",
                title = (state.content as? Resource.Success<*>)?.let { state.strings.header } ?: ""
            )
        },
        floatingActionButton = {
            if (state.content is Resource.Success<*>) {
                // The buttons sit in the floating-action-button slot, centered, so they float over
                // the body instead of scrolling with it. The Column stacks confirm above cancel.
                Column(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.buttonPadding),
                ) {
                    // The DANGER style marks confirmation as the destructive choice. It calls
                    // onConfirmClick directly, and this page adds no second prompt.
                    ButtonNew(
                        text = state.strings.confirmButton,
                        style = ButtonNew.Style.DANGER,
                        size = ButtonNew.Size.L,
                        onClick = onConfirmClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("AccountClosureConfirmButton")
                    )
                    // The top padding of buttonPadding sets the gap under the confirm button.
                    ButtonNew(
                        text = state.strings.cancelButton,
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.L,
                        onClick = onCancelClick,
                        modifier = Modifier
                            .padding(top = AppTheme.dimens.buttonPadding)
                            .fillMaxWidth()
                            .testTag("AccountClosureCancelButton")
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = bgColor,
        contentWindowInsets = WindowInsets(0),
    ) { pad ->
        when (state.content) {
            is Resource.Loading -> LoaderNew(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(pad)
                    .testTag("AccountClosureLoader")
            )

            is Resource.Error -> ErrorItem(
                title = state.strings.errorTitle,
                description = state.strings.errorDescription
            )

            is Resource.Success<*> -> {
                // The Box fills the whole body and centers the prompt. The Scaffold padding is not
                // applied here.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The StateItem uses size M when isScreenSmall() is true and L otherwise. Its
                    // bottom padding lifts the centered prompt upward.
                    StateItem(
                        title = state.strings.title,
                        description = state.strings.description.simple(),
                        graphicType = StateItem.GraphicType.Image(
                            R.drawable.illustration_account_closure.unwrapResId()
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.horizontalPadding)
                            .padding(bottom = AppTheme.dimens.bottomPadding)
                            .testTag("AccountClosureStateItem"),
                        size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                    )
                }
            }
        }
    }
}

/**
 * The error body is a centered StateItem with the error illustration and the given texts. The
 * modifier parameter applies only to the outer Box.
 */
@Composable
private fun ErrorItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // This uses the same size rule as the success prompt, but it has no bottom padding.
        StateItem(
            title = title,
            description = description.simple(),
            graphicType = StateItem.GraphicType.Image(
                ProfitImageType.Res(R.drawable.illustration_error)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .testTag("AccountClosureError"),
            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L
        )
    }
}

/** Sample state of the preview: the content shown, with placeholder texts. */
private val prev_accountClosure = AccountClosureState(
    content = Resource.Success(Unit),
    strings = AccountClosureStrings(
        header = "Close account",
        title = "Do you want to close your account?",
        description = "Closing the account ends your retirement savings plan.",
        confirmButton = "Close account",
        cancelButton = "Cancel",
        errorTitle = "Something went wrong",
        errorDescription = "Please try again later.",
    ),
)

/**
 * The preview wraps the page in AppThemePreview so the AppTheme tokens and dimens resolve. All
 * callbacks are no-ops.
 */
@Composable
@Preview(showBackground = true)
private fun AccountClosurePagePreview() = AppThemePreview {
    AccountClosurePage(
        state = prev_accountClosure,
        onConfirmClick = {},
        onBackClick = {},
        onCancelClick = {},
    )
}
