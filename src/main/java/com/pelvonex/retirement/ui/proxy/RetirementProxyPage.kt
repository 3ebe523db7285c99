/*
 * Shows a retirement proxy screen whose content depends on a RetirementProxyState: a full-screen
 * loader while loading, a centered state card with a title and message when the feature is not
 * available, and a card with a reload button on error. The page handles no user actions itself.
 * Back and reload taps are sent to the caller as RetirementProxyEvent values through onNewEvent.
 * ProxyStateItem is the card layout shared by the not-available and error branches, and two
 * previews render those states with sample data.
 */
package com.pelvonex.retirement.ui.proxy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Centers one StateItem in the full available space with horizontal theme padding. It uses size M
 * on small screens and L otherwise. When button is null, the card has no action. testTagRoot tags
 * the card for UI tests.
 */
@Composable
private fun ProxyStateItem(
    heading: String,
    body: String,
    button: StateItem.Button? = null,
    testTagRoot: String
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StateItem(
            title = heading,
            description = body.simple(),
            graphicType = StateItem.GraphicType.Image(
                ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ql)
            ),
            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
            firstButton = button,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .testTag(testTagRoot)
        )
    }
}

/**
 * The top bar slot is filled only when isBackVisible is true, so the back button and its
 * OnBackClick event exist only in that case.
 */
@Composable
internal fun RetirementProxyPage(

    state: RetirementProxyState,
    isBackVisible: Boolean,
    onNewEvent: (RetirementProxyEvent) -> Unit
) {
    Scaffold(
        topBar = {
            if (isBackVisible) TopBarWithBackButton(
                onBackClick = { onNewEvent(RetirementProxyEvent.OnBackClick) },
                testTag = "RetirementProxyTopBar"
            )
        },
        containerColor = AppTheme.tokensNew.background.primary
    ) { paddings ->
        when (state) {
            // Only the loader applies the scaffold's content paddings.
            RetirementProxyState.Loading -> {
                LoaderNew(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddings)
                        .testTag("RetirementProxyLoader")
                )
            }

            is RetirementProxyState.NotAvailable -> {
                // The state's own title and message are passed positionally as heading and body.
                // No button is given, so this state offers no retry.
                ProxyStateItem(
                    state.title,
                    state.message,
                    testTagRoot = "RetirementEntryNotAvailable"
                )
            }
            RetirementProxyState.Error -> {
                // Uses localized strings and a secondary-style button that sends OnReloadClick.
                // The caller decides what state follows.
                ProxyStateItem(
                    heading = lokaliseString(R.string.kP),
                    body = lokaliseString(R.string.kP),
                    button = StateItem.Button(
                        lokaliseString(R.string.iP),
                        ButtonNew.Style.SECONDARY,
                        onClick = { onNewEvent(RetirementProxyEvent.OnReloadClick) }
                    ),
                    testTagRoot = "RetirementEntryError"
                )
            }
            else -> {

            }
        }
    }
}

/**
 * Renders the not-available card with sample English texts and a visible back button. Events are
 * discarded.
 */
@Composable
private fun RetirementProxyPageAccountNotFoundPreview() {
    AppThemePreview {
        RetirementProxyPage(
            state = RetirementProxyState.NotAvailable(
                title = "Account not found",
                message = "No retirement account was found."
            ),
            isBackVisible = true,
            onNewEvent = {}
        )
    }
}

/**
 * Renders the error card with its reload button and a visible back button. Events are discarded.
 */
@Composable
private fun RetirementProxyPageErrorPreview() {
    AppThemePreview {
        RetirementProxyPage(
            state = RetirementProxyState.Error,
            isBackVisible = true,
            onNewEvent = {}
        )
    }
}
