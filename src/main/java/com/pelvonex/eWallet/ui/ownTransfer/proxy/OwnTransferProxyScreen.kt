/*
 * Renders the own-transfer proxy screen: a titled top bar with a back button, above either a
 * full-width loader or a reload error. The state's showError flag decides which of the two is
 * shown. All user actions are reported through onEvent as BackClick or RetryClick, and the screen
 * holds no state of its own.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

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
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun OwnTransferProxyScreen(
  state: OwnTransferProxyState,
  onEvent: (OwnTransferProxyEvent) -> Unit,
) {
  Column {
    renderTitleTopbar(
      title = lokaliseString(com.pelvonex.localizations.R.string.mf),
      startElements = backNavigationElements(
        onClick = { onEvent(OwnTransferProxyEvent.BackClick) }
      )
    )
    // While showError is false the loader is shown. The retry button exists only in the error
    // branch, so RetryClick cannot be sent while loading.
    if (state.showError)
      EWalletReloadError(onRetryClick = { onEvent(OwnTransferProxyEvent.RetryClick) })
    else
      LoaderNew(
        modifier = Modifier.fillMaxWidth(),
        indicatorColor = AppTheme.tokensNew.accent.primary
      )
  }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
  AppThemePreview {
    OwnTransferProxyScreen(
      state = OwnTransferProxyState(showError = false),
      onEvent = {},
    )
  }
}

/**
 * Preview of the error branch, rendered 400 dp wide.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 400)
@Composable
private fun PreviewError() {
  AppThemePreview {
    OwnTransferProxyScreen(
      state = OwnTransferProxyState(showError = true),
      onEvent = {},
    )
  }
}
