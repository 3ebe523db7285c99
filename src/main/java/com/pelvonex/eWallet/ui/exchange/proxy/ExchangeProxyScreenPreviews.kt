/*
 * Two composable previews of the proxy screen, differing only in whether the error is shown.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import androidx.compose.runtime.Composable

internal object ExchangeProxyScreenPreviews {
    /**
     * Events are ignored by the empty onEvent lambda.
     */
    val previewFirst = @Composable {
        ExchangeProxyScreen(
            state = ExchangeProxyState(
                showError = false
            ),
            onEvent = {},
        )
    }

    val previewSecond = @Composable {
        ExchangeProxyScreen(
            state = ExchangeProxyState(
                showError = true
            ),
            onEvent = {},
        )
    }
}
