package com.pelvonex.savingsportfolio.ui.editsettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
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
    // Title, description and button text are fixed localized strings, so the page never shows a
    // cause-specific message. The button only forwards to onActionClick.
    ResultItem(
        content = lokaliseString(R.string.error_title),
        description = lokaliseString(R.string.error_description),
        image = ProfitImageType.Res.of(com.pelvonex.xui.R.drawable.ic_error.unwrapResId()),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding),
        actionText = lokaliseString(R.string.error_action),
        onActionPressed = onActionClick,
    )
}

/**
 * Wrapped in AppThemePreview so the page renders under the app theme. The action is a no-op.
 */
@Composable
private fun EditSettingsErrorPagePreview() {
    AppThemePreview {
        EditSettingsErrorPage(
            onActionClick = {},
        )
    }
}
