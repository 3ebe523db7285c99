/*
 * Draws the full-screen error state for the savings overview: an untitled toolbar with a back
 * arrow above a result item showing the localised error title, description, icon and a retry
 * button. Both actions only call the callbacks passed in.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Shown instead of the whole overview when the plan could not be loaded: a back arrow and the
 * error with a button that reloads.
 */
@Composable
internal fun SavingsOverviewErrorPage(
    onReloadClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then fills the screen; the test tag lets UI tests detect
    // the error state.
    Column(modifier = modifier.fillMaxSize().testTag("SavingsOverviewError")) {
        // The title is empty text; only the leading back icon acts, through onBackClick.
        Toolbar(
            title = ToolbarText.createText(""),
            leading = ToolbarLeading.createBackIcon(onBackClick),
        )
        // Padded with the theme's horizontal padding like the rest of the overview; its button
        // runs onReloadClick.
        ResultItem(
            title = lokaliseString(R.string.error_title),
            subtitle = lokaliseString(R.string.error_description),
            image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.ic_error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontalPadding),
            buttonText = lokaliseString(R.string.error_action),
            onClick = onReloadClick,
        )
    }
}
