/*
 * Shows a full-screen error state for a failed reload: a centered ResultItem with a title,
 * subtitle, icon and a button whose click is passed straight to onRetryClick. The texts default to
 * localized strings and the icon defaults to a drawable, so only the retry callback is required.
 */
package com.pelvonex.eWallet.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R as Res
import com.pelvonex.xui.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Defaults are evaluated in composition at call time, so lokaliseString runs only for the text
 * parameters the caller leaves out.
 */
@Composable
fun EWalletReloadError(
    modifier: Modifier = Modifier,
    title: String = lokaliseString(Res.string.ewallet_reload_error_title),
    subtitle: String = lokaliseString(Res.string.ewallet_reload_error_subtitle),
    buttonText: String = lokaliseString(Res.string.ewallet_reload_error_button),
    iconId: ProfitImageType.Res = ProfitImageType.Res(R.drawable.ic_reload_error),
    onRetryClick: () -> Unit
) {
    // fillMaxSize is chained after the caller's modifier, so the box fills the space it is given
    // and centers the item.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ResultItem(
            title = title,
            subtitle = subtitle,
            image = iconId,
            onClick = onRetryClick,
            buttonText = buttonText
        )
    }
}

@Composable
@Preview
private fun EWalletReloadErrorPreview() {
    // Passing only the required callback makes the preview show the default localized texts and
    // icon.
    AppThemePreview { EWalletReloadError(onRetryClick = {}) }
}
