/*
 * Draws the screen shown while a portfolio closure is pending: a toolbar with a title, a
 * decorative image and one full-width primary button. The page holds no state. Its only
 * interaction is the button, which calls the onConfirmButtonClick lambda passed in by the caller,
 * so navigation and tracking happen outside this function. Each element has a test tag so UI tests
 * can find it.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocalizationsR

@Composable
internal fun ClosePortfolioInProgressPage(onConfirmButtonClick: () -> Unit) {
    // The outer column centres its children vertically, so the toolbar-and-title group, the image
    // and the button are laid out as one block in the middle of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // With the leading slot set to None, the toolbar has no back arrow. The title is the
            // localised string with its first character title-cased, so "closing portfolio" would
            // show as "Closing portfolio".
            Toolbar(
                title = ToolbarText.Text(
                    ValueTextViewState(
                        ReturnValue.Default(
                            lokaliseString(LocalizationsR.string.close_portfolio_in_progress_toolbar_title)
                                .replaceFirstChar { it.titlecase() }
                        ),
                    )
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ClosePortfolioInProgressToolbar"),
                leading = ToolbarLeading.None,
            )
            Text(
                text = lokaliseString(LocalizationsR.string.close_portfolio_in_progress_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.screenPadding)
                    .testTag("ClosePortfolioInProgressTitleText"),
                textAlign = TextAlign.Center,
                style = AppTheme.typographyNew.title
            )
        }
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. The image is fixed at 192 dp square.
        Image(
            painter = painterResource(id = R.drawable.frog_waiting),
            contentDescription = null,
            modifier = Modifier
                .size(192.dp)
                .testTag("ClosePortfolioInProgressImage"),

            )
        // A click goes straight to the caller's callback, with no handling inside this page.
        ButtonNew(
            text = lokaliseString(LocalizationsR.string.close_portfolio_in_progress_button),
            onClick = onConfirmButtonClick,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.screenPadding)
                .testTag("ClosePortfolioInProgressButton"),
        )
    }
}

/**
 * Renders the page inside the app theme with a no-op click handler.
 */
@Composable
@Preview
private fun ClosePortfolioInProgressPagePreview() {
    AppThemePreview {
        ClosePortfolioInProgressPage(onConfirmButtonClick = {})
    }
}
