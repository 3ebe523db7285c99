/*
 * Stateless: the caller supplies the toolbar text and both actions, while the error title,
 * description, image and button label are fixed resources. Unlike ErrorFragment, it lays out
 * through a Scaffold on the primary background.
 */
package com.pelvonex.savingsportfolio.ui.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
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
 * Full-screen error: a back toolbar with the given text and the error item with a try-again button.
 */
@Composable
internal fun ErrorPage(
    toolbarText: String,
    onBackClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    // The Scaffold's content padding is applied to the result item first, so the item starts below
    // the toolbar. The horizontal padding is added inside that, and fillMaxWidth sits between the
    // two paddings. The item therefore spans the width left after the Scaffold insets, and its
    // content is then inset by the theme's horizontal padding. The button calls onRefreshClick
    // directly and leaves what happens next to the caller.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(toolbarText),
                modifier = Modifier.testTag("SavingsPortfolioErrorToolbar"),
                leading = ToolbarLeading.createBackIcon(onBackClick),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        ResultItem(
            title = lokaliseString(R.string.error_title),
            subtitle = lokaliseString(R.string.error_description),
            image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.ic_error),
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .testTag("SavingsPortfolioError"),
            buttonText = lokaliseString(R.string.error_action),
            onClick = onRefreshClick,
        )
    }
}
