/*
 * Draws the edit settings error state as one full-width ResultItem with a localised title,
 * description and button text and the shared error drawable. The button calls the caller's
 * onActionClick, for example to reload.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * This composable displays an error page with an action button.
 */
@Composable
fun EditSettingsErrorPage(
    onActionClick: () -> Unit,
) {
    // Only horizontal padding from the theme is applied, so vertical placement is left to the
    // caller.
    ResultItem(
        title = lokaliseString(R.string.error_title),
        subtitle = lokaliseString(R.string.error_description),
        image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.ic_error),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding),
        buttonText = lokaliseString(R.string.error_action),
        onClick = onActionClick,
    )
}

/**
 * Shows the error page inside AppThemePreview with an empty action, so it renders without a screen
 * around it.
 */
@Composable
private fun EditSettingsErrorPagePreview() {
    AppThemePreview {
        EditSettingsErrorPage(
            onActionClick = {},
        )
    }
}
