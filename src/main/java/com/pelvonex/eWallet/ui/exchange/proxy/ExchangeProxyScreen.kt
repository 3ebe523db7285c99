/*
 * Renders the proxy screen: a title bar with a back button, and below it either a retry error or a
 * full-width loader, chosen by state.showError. User actions leave the screen only as events
 * through onEvent, and the screen holds no state of its own. Two previews render the loading case
 * and the error case.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ExchangeProxyScreen(
    state: ExchangeProxyState,
    onEvent: (ExchangeProxyEvent) -> Unit,
) {
    Column {
        // Back taps emit BackClick, which the view model turns into back navigation.
        renderTitleTopbar(
            title = lokaliseString(R.string.Rd),
            startElements = backNavigationElements(
                onClick = { onEvent(ExchangeProxyEvent.BackClick) },
            ),
            subtitle = "-",
        )
        // When showError is true the loader is not shown, so loading and error never appear
        // together.
        if (state.showError) {
            // RetryClick makes the view model emit on its retry flow, which asks for the accounts
            // again.
            EWalletReloadError(
                onRetryClick = { onEvent(ExchangeProxyEvent.RetryClick) },
            )
        } else {
            LoaderNew(
                modifier = Modifier.fillMaxWidth(),
                indicatorColor = AppTheme.tokensNew.accent.primary,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        ExchangeProxyScreen(
            state = ExchangeProxyState(
                showError = false,
            ),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun PreviewError() {
    AppThemePreview {
        ExchangeProxyScreen(
            state = ExchangeProxyState(
                showError = true,
            ),
            onEvent = {},
        )
    }
}
