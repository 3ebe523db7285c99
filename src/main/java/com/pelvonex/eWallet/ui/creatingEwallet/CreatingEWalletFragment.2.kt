package com.pelvonex.eWallet.ui.creatingEwallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The event handler is a no-op, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun Preview() = AppThemePreview {
    CreatingEWalletScreen(
        event = {},
    )
}
