/*
 * Shows a full-screen risk disclaimer: a toolbar with a close icon, a scrolling centred column of
 * image, title and description, and a full-width confirm button floating at the bottom centre. Its
 * only state is the scroll position, and both user actions go straight to the caller's onBackClick
 * and onOkClick lambdas. One screen-size check picks a narrower image, smaller title and body
 * styles and a smaller button on small screens. The same scroll state drives both the column's
 * scrolling and the toolbar's elevation.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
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
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun RiskDisclaimerPage(
    onBackClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    // Read once and reused for image width, both text styles and button size, so all four switch
    // together on small screens.
    val isSmallScreen = isScreenSmall()
    // Shared by verticalScroll and getElevation, so the toolbar's elevation follows how far the
    // content has been scrolled.
    val scrollState = rememberScrollState()

    // The bottom window inset is set to zero and only the top of paddingValues is applied below,
    // so the fixed 105.dp bottom padding on the column is what keeps the last text from sitting
    // under the floating button.
    Scaffold(
        floatingActionButtonPosition = FabPosition.Center,
        contentWindowInsets = WindowInsets(bottom = 0),
        containerColor = AppTheme.tokensNew.background.primary,
        topBar = {
            Toolbar(
                title = ToolbarText.Text(
                    valueTextViewState = ValueTextViewState(
                        value = ReturnValue.Default(lokaliseString(R.string.risk_disclaimer_toolbar_title).uppercase()),
                    )
                ),
                modifier = Modifier.testTag("RiskDisclaimerToolbarText"),
                leading = ToolbarLeading.SingleIcon(ProfitIcons.Close.icon, onBackClick),
                elevation = scrollState.getElevation(),
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        top = paddingValues.calculateTopPadding(),
                        end = AppTheme.dimens.horizontalPadding,
                        bottom = 105.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Spacer(modifier = Modifier.weight(0.4f))
                // Decorative image with a null contentDescription, so accessibility services skip
                // it; FillWidth scales its height to keep the aspect ratio at whatever width
                // fraction is chosen.
                Image(
                    painter = painterResource(id = com.pelvonex.xui.R.drawable.risk_disclaimer_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(getImageWidthFraction(isSmallScreen))
                        .testTag("RiskDisclaimerImage"),
                    contentScale = ContentScale.FillWidth
                )
                // Title uses the bottom medium spacing to separate it from the description text
                // below.
                Text(
                    text = lokaliseString(R.string.risk_disclaimer_title),
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .testTag("RiskDisclaimerTitleText"),
                    color = AppTheme.tokensNew.text.primary,
                    textAlign = TextAlign.Center,
                    style = if (isSmallScreen) {
                        // Small screens get the regular title style instead of the larger default
                        // title style.
                        AppTheme.typographyNew.titleRegular
                    } else {
                        AppTheme.typographyNew.title
                    },
                )
                Text(
                    text = lokaliseString(R.string.risk_disclaimer_description),
                    modifier = Modifier
                        .testTag("RiskDisclaimerUnderstandDescriptionText"),
                    color = AppTheme.tokensNew.text.primary,
                    textAlign = TextAlign.Center,
                    style = if (isSmallScreen) {
                        // Small screens get bodyMedium instead of bodyLarge, matching the smaller
                        // title chosen above.
                        AppTheme.typographyNew.bodyMedium
                    } else {
                        AppTheme.typographyNew.bodyLarge
                    },
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        },
        floatingActionButton = {
            ButtonNew(
                text = lokaliseString(R.string.risk_disclaimer_understand_button),
                style = ButtonNew.Style.PRIMARY,
                size = if (isSmallScreen) ButtonNew.Size.L else ButtonNew.Size.XL,
                onClick = onOkClick,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                    .padding(bottom = AppTheme.dimens.bottomPadding)
                    .testTag("RiskDisclaimerUnderstandButton")
                    .fillMaxWidth(),
            )
        }
    )
}

/**
 * Returns the share of the column's width the image fills: 0.6 on small screens, 0.7 otherwise;
 * for a 360dp-wide column that is 216dp versus 252dp.
 */
@Composable
private fun getImageWidthFraction(isSmallScreen: Boolean): Float {
    return if (isSmallScreen) 0.6f else 0.7f
}

@Preview
@Composable
private fun RiskDisclaimerPagePreview() {
    // Preview renders the page inside AppThemePreview with no-op callbacks, so the close icon and
    // button do nothing here.
    AppThemePreview {
        RiskDisclaimerPage(
            onBackClick = {},
            onOkClick = {}
        )
    }
}
