/*
 * Shows a full-width warning notification with a caller-supplied message and a small primary
 * button that invokes onRefresh, plus a themed design-time preview.
 */
package com.pelvonex.homeCommon.ui.component.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ErrorNotification(
    text: String,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended after the caller's modifier, so the notification stretches to its
    // parent's width on top of whatever the caller passed.
    ContentNotificationNew(
        type = ContentNotificationNew.Type.WARNING,
        modifier = modifier.fillMaxWidth(),
        description = text.simple(),
    ) {
        // Label text comes from a localized resource, and the refresh icon sits before it.
        ButtonNew(
            text = lokaliseString(R.string.vi),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.S,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.Refresh.icon),
            onClick = onRefresh,
        )
    }
}

@Composable
@Preview
private fun ErrorNotificationPreview() {
    AppThemePreview {
        // Sample message and no-op callback, wrapped in the app theme.
        ErrorNotification(text = "An error occurred", onRefresh = {})
    }
}
