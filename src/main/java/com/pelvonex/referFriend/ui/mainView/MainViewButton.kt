/*
 * Wraps ButtonNew as a full-width primary XL button with the theme's horizontal padding on both
 * sides. Callers supply the title and click action, and the state defaults to enabled.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun MainViewButton(
    title: String,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonNew.State = ButtonNew.State.ENABLED,
) {
    ButtonNew(
        text = title,
        style = ButtonNew.Style.PRIMARY,
        size = ButtonNew.Size.XL,
        onClick = { action() },
        modifier = modifier.fillMaxWidth().padding(start = AppTheme.dimens.horizontalPadding, end = AppTheme.dimens.horizontalPadding),
        state = state,
    )
}

/**
 * Renders the button inside AppThemePreview with a localized title, a no-op action and the default
 * enabled state.
 */
@Preview
@Composable
private fun MainViewButtonPreview() = AppThemePreview {
    MainViewButton(lokaliseString(R.string.kE), {})
}
