/*
 * Shows the screen that follows creating a savings portfolio, built from a CongratulationsState
 * and a set of callbacks that the caller owns. CongratulationsPage picks between an error view and
 * the normal content from state.showError, and it draws a full-size Loader on top whenever
 * state.showLoading is set. The normal content is a toolbar over a scrolling column with an image,
 * the texts, rows to edit the portfolio's name and icon, and two action buttons. Its layout and
 * button sizes change when isScreenSmall reports a small screen. The page holds no state of its
 * own beyond the remembered scroll position.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.components.EditRow
import com.pelvonex.designsystem.profit.components.EditRowVariant
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * Stateless page: each click goes straight to the matching lambda, and initialise is used only as
 * the retry action of the error view.
 */
@Composable
fun CongratulationsPage(
    state: CongratulationsState,
    initialise: () -> Unit,
    onEditNameClick: () -> Unit,
    onEditIconClick: () -> Unit,
    onTopUpSavingsPortfolioClick: () -> Unit,
    onDoItLaterClick: () -> Unit,

    ) {
    // Read once per composition and used below to choose between fixed spacing and weighted
    // spacing.
    val isScreenSmall = isScreenSmall()
    // The toolbar's getElevation reads this state and the column scrolls with it, so the toolbar's
    // elevation follows the content's scroll position.
    val scrollContentState = rememberScrollState()

    // Children are drawn in order, so the Loader, declared last, covers whichever branch is shown.
    Box(Modifier) {
        // When showError is true, the whole normal layout is replaced, toolbar included.
        if (state.showError) {
            CongratulationsErrorPage(onRetryClick = initialise)

        } else {
            Toolbar(
                ToolbarText.Text(
                    ValueTextViewState(
                        value = ReturnValue.Default(lokaliseString(LocalizationsR.string.congratulations_toolbar_title)),
                        singleLine = true
                    )
                ),
                Modifier.testTag("CongratulationsToolbarText"),
                elevation = getElevation(scrollState = scrollContentState)
            )
            // On a large screen the weighted children have weights 1, 7.5, 1, 1.5 and 1.5, which
            // sum to 12.5, so the image's 7.5 is 60% of the total weight.
            Column(
                Modifier
                    .fillMaxSize()
                    // the toolbar is drawn over the content, so the content starts below it
                    .padding(top = AppTheme.dimens.topOffset)
                    .verticalScroll(scrollContentState)
                    .padding(horizontal = AppTheme.dimens.spacingLarge),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only on large screens, this pushes the content away from the top.
                if (!isScreenSmall) Spacer(Modifier.weight(1f))

                // On a small screen every other spacer has a fixed size, so this image is the only
                // child with a weight (1f). The null content description leaves it without a label
                // for accessibility.
                Image(
                    painterResource(R.drawable.congratulations_image),
                    null,
                    Modifier
                        .fillMaxWidth()
                        .weight(if (isScreenSmall) 1f else 7.5f)
                        .testTag("CongratulationsImage"),
                    contentScale = ContentScale.Fit
                )
                // A fixed spacingLarge gap on a small screen, or one weight unit on a large one.
                Spacer(
                    if (isScreenSmall)
                        Modifier.size(AppTheme.dimens.spacingLarge)
                    else
                        Modifier.weight(1f)
                )
                Text(
                    text = lokaliseString(LocalizationsR.string.congratulations_title),
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .testTag("CongratulationsTitleText"),
                    color = AppTheme.tokensNew.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typographyNew.headline
                )
                Text(
                    lokaliseString(LocalizationsR.string.congratulations_subtitle),
                    modifier = Modifier
                        .testTag("CongratulationsSubtitleText"),
                    color = AppTheme.tokensNew.text.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typographyNew.body
                )
                // The same choice as above, with a spacingMedium gap or a weight of 1.5.
                Spacer(
                    if (isScreenSmall)
                        Modifier.size(AppTheme.dimens.spacingMedium)
                    else
                        Modifier.weight(1.5f)
                )
                // The label row shows state.portfolioName and a secondary-style edit button that
                // calls onEditNameClick.
                EditRow(
                    editRowVariant = EditRowVariant.Button(
                        ValueTextViewState(
                            ReturnValue.Default(lokaliseString(LocalizationsR.string.congratulations_edit_name_label)),
                            state.portfolioName,
                        ),
                        lokaliseString(LocalizationsR.string.congratulations_edit_button),
                        ButtonNew.Style.SECONDARY
                    ),
                    onEditNameClick,
                    Modifier
                        .then(if (!isScreenSmall) Modifier.padding(bottom = AppTheme.dimens.spacingSmall) else Modifier)
                        .testTag("CongratulationsEditName")
                )
                // The icon row shows state.portfolioIconName next to the icon resource; a null
                // portfolioIcon is passed on as 0.
                EditRow(
                    EditRowVariant.Icon(
                        ValueTextViewState(
                            ReturnValue.Default(lokaliseString(LocalizationsR.string.congratulations_edit_icon_label)),
                            state.portfolioIconName,
                        ),
                        (state.portfolioIcon ?: 0).unwrapResId()
                    ),
                    onEditIconClick,
                    Modifier
                        .testTag("CongratulationsEditIcon")
                )
                // Large screens only: with the spacer above, this pins the buttons towards the
                // bottom.
                if (!isScreenSmall) Spacer(Modifier.weight(1.5f))

                // Both buttons use size L on small screens and XL otherwise.
                ButtonNew(
                    text = lokaliseString(LocalizationsR.string.congratulations_top_up_button),
                    style = ButtonNew.Style.PRIMARY,
                    size = if (isScreenSmall) ButtonNew.Size.L else ButtonNew.Size.XL,
                    onClick = onTopUpSavingsPortfolioClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .testTag("CongratulationsTopUpButton")
                )
                ButtonNew(
                    lokaliseString(LocalizationsR.string.congratulations_do_it_later_button),
                    style = ButtonNew.Style.GHOST,
                    size = if (isScreenSmall) ButtonNew.Size.L else ButtonNew.Size.XL,
                    onClick = onDoItLaterClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimens.spacingLarge)
                        .testTag("DoItLaterButton")
                )
            }
        }

        // Checked apart from showError, so the loader can also cover the error view.
        if (state.showLoading) Loader(Modifier.fillMaxSize())
    }
}

/**
 * Error view: a toolbar aligned to the top and a centred ResultItem whose button runs
 * onRetryClick.
 */
@Composable
private fun CongratulationsErrorPage(
    onRetryClick: () -> Unit
) {
    Box(
        Modifier.fillMaxSize()
    ) {
        Toolbar(
            ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(LocalizationsR.string.congratulations_title)),
                    singleLine = true
                )
            ),
            Modifier.align(Alignment.TopCenter)
        )
        // The horizontal padding comes before align, so the centred item keeps spacingLarge away
        // from both sides.
        ResultItem(
            title = lokaliseString(LocalizationsR.string.congratulations_error_title),
            subtitle = lokaliseString(LocalizationsR.string.congratulations_error_description),
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacingLarge)
                .align(Alignment.Center),
            image = XuiR.drawable.ic_error.unwrapResId(),
            onClick = onRetryClick,
            buttonText = lokaliseString(LocalizationsR.string.congratulations_error_retry_button)
        )
    }
}

/**
 * Renders the page inside AppThemePreview with a default CongratulationsState and callbacks that
 * do nothing.
 */
@Preview
@Composable
private fun CongratulationsPagePreview() {
    AppThemePreview {
        CongratulationsPage(
            state = CongratulationsState(),
            initialise = {},
            onEditNameClick = {},
            onEditIconClick = {},
            onTopUpSavingsPortfolioClick = {},
            onDoItLaterClick = {}
        )
    }
}
