/*
 * Renders a screen that shows a PIN once it has loaded, behind a top bar with a back button.
 * commonShowPinScreen picks what sits below the top bar from the Resource state: the content on
 * success, a loader while loading, or a retry error. content lays out the title, description, PIN
 * and action button. pin draws the PIN one character at a time. The three callbacks are passed
 * straight through to the back button, the action button and the retry action.
 */
package com.pelvonex.eWallet.ui.common.screens.showPin

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun commonShowPinScreen(
    pinResource: Resource<String>,
    texts: ShowPinTexts,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.spacing,
        )
    ) {
        // The top bar sits above the state switch, so back navigation stays available while
        // loading and after an error.
        renderTopbarWithElements(
            startElements = backNavigationElements(onBackClick),
            padding = Topbar.Padding.S,
        )
        // Only one branch renders below the top bar, and any Resource subtype not matched here
        // renders nothing under it.
        when (pinResource) {
            is Resource.Success -> {
                val pin = pinResource.data
                content(
                    pin = pin,
                    texts = texts,
                    onButtonClick = onButtonClick,
                )
            }

            // Loading is matched as a single value rather than with is, and its loader is sized to
            // fill the available space in the accent colour.
            Resource.Loading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                    indicatorColor = AppTheme.tokensNew.accent.primary,
                )
            }

            is Resource.Error -> {
                EWalletReloadError(
                    onRetryClick = onRetryClick,
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun content(
    pin: String,
    texts: ShowPinTexts,
    onButtonClick: () -> Unit,
) {
    // Vertical scrolling keeps the button reachable when long texts or large fonts overflow the
    // screen, and the theme spacing separates each child.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = texts.title,
            style = AppTheme.typographyNew.title,
            color = AppTheme.tokensNew.text.primary,
        )

        Text(
            text = texts.description,
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.secondary,
        )

        // Only the PIN and the button are centred; the title and description above keep the outer
        // column's start alignment.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            pin(
                text = pin,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingM),
            )

            ButtonNew(
                text = texts.buttonText,
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.M,
                onClick = onButtonClick,
            )
        }
    }
}

@Composable
private fun pin(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Each digit of the PIN is rendered as a separate text
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        modifier = modifier,
    ) {
        // Each character becomes its own Text: "5521" gives four Text elements spaced apart, and
        // an empty string gives an empty Row.
        text.forEach {
            Text(
                text = it.toString(),
                style = AppTheme.typographyNew.title,
                color = AppTheme.tokensNew.text.primary,
            )
        }
    }
}

@Composable
@Preview
private fun preview() {
    // Shows the success state with sample texts and no-op callbacks, so the loading and error
    // branches do not appear here.
    AppThemePreview {
        commonShowPinScreen(
            pinResource = Resource.Success("5521"),
            texts = ShowPinTexts(
                title = "Card ePIN",
                description = "This is your current ePIN code. You can change it whenever you like.",
                buttonText = "Change card ePIN",
            ),
            onButtonClick = {},
            onBackClick = {},
            onRetryClick = {},
        )
    }
}
