/*
 * Renders the error screen as a scaffold whose top bar shows the given title with a back icon
 * wired to the caller's callback. Its body is the shared Error content, and the background uses
 * the primary theme colour. The preview renders it with the localized error toolbar title and a
 * back action that does nothing.
 */
package com.pelvonex.recurringPayments.ui.error

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.Error
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun ErrorPage(
    toolbarText: String,
    onBackButtonClick: () -> Unit
) {
    // Passing paddingValues on to Error keeps its content clear of the toolbar.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(toolbarText),
                leading = ToolbarLeading.createBackIcon(onBackButtonClick)
            )
        },
        containerColor = AppTheme.tokensNew.background.primary
    ) { paddingValues ->
        Error(
            testTag = "ErrorFragmentPage",
            contentPadding = paddingValues
        )
    }
}

@Preview
@Composable
private fun ErrorPagePreview() = AppThemePreview {
    ErrorPage(
        toolbarText = lokaliseString(R.string.error_toolbar_title),
        onBackButtonClick = {}
    )
}
