/*
 * Renders a read-only explainer screen: a scrolling column of four title-and-description sections
 * built from localized strings, with a toolbar and a bottom confirm button overlaid in one Box.
 * The page keeps no state beyond the remembered scroll position, which also drives the toolbar
 * elevation. Both callbacks go straight to the toolbar back icon and the button, so the caller
 * decides what back and confirm do.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.utils.animateElevation
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Draws one section as a header above secondary-coloured body text; every section gets the same
 * two test tags, so a test looking them up matches four nodes on this page.
 */
@Composable
private fun EtfReturnAndLowestItem(title: String, description: String) {
    Column {
        SectionHeader(
            modifier = Modifier.testTag("LearnMoreReturnSectionHeader"),
            title = title
        )
        Text(
            modifier = Modifier.testTag("LearnMoreReturnDescText"),
            text = description,
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.secondary
        )
    }
}

@Composable
fun LearnMoreReturnPage(
    onConfirmButtonClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The column and animateElevation read this same scroll state, so the toolbar elevation
    // follows how far the content has been scrolled.
    val scrollState = rememberScrollState()
    // Delegated with by, so reading elevation below subscribes this composable and recomposes it
    // when the animated value changes.
    val elevation by animateElevation(scrollState)

    // Localized strings
    val breakdownTitleReturn = lokaliseString(com.pelvonex.localizations.R.string.breakdown_title_return)
    val breakdownTitleLowestVal = lokaliseString(com.pelvonex.localizations.R.string.breakdown_title_lowest_value)

    // Each description is paired with the title of the same topic in the list below, so mixing up
    // these variables would put text under the wrong header.
    val breakdownDescReturn = lokaliseString(com.pelvonex.localizations.R.string.breakdown_desc_return)
    val breakdownDescLowestVal = lokaliseString(com.pelvonex.localizations.R.string.breakdown_desc_lowest_value)

    val breakdownTitlePerformance = lokaliseString(com.pelvonex.localizations.R.string.breakdown_title_performance)
    val breakdownDescPerformance = lokaliseString(com.pelvonex.localizations.R.string.breakdown_desc_performance)

    val breakdownTitleFees = lokaliseString(com.pelvonex.localizations.R.string.breakdown_title_fees)
    val breakdownDescFees = lokaliseString(com.pelvonex.localizations.R.string.breakdown_desc_fees)

    // Box stacks its children in declaration order, so the toolbar and button declared after the
    // column are drawn on top of the scrolling content.
    Box(modifier = Modifier.fillMaxSize()) {

        // Padding placed after verticalScroll pads the scrollable content itself, adding topOffset
        // plus a spacing at top and bottom so the first and last sections can scroll clear of the
        // overlaid toolbar and button.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(
                    top = AppTheme.dimens.topOffset + AppTheme.dimens.spacingM,
                    bottom = AppTheme.dimens.topOffset + AppTheme.dimens.spacingL
                )
                .padding(horizontal = AppTheme.dimens.spacingM),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The order of the pairs is the on-screen order (return, lowest value, performance,
            // fees), with spacingM between consecutive sections from spacedBy.
            listOf(
                Pair(
                    breakdownTitleReturn,
                    breakdownDescReturn
                ),
                Pair(
                    breakdownTitleLowestVal,
                    breakdownDescLowestVal
                ),
                Pair(
                    breakdownTitlePerformance,
                    breakdownDescPerformance
                ),
                Pair(
                    breakdownTitleFees,
                    breakdownDescFees
                )
            ).forEach {
                EtfReturnAndLowestItem(
                    title = it.first,
                    description = it.second
                )
            }
        }

        // Receives the scroll-driven elevation and wires onBackClick into the back icon.
        Toolbar(
            modifier = Modifier.testTag("LearnMoreReturnToolbar"),
            title = ToolbarText.Text(
                ValueTextViewState(
                    ReturnValue.Default(lokaliseString(com.pelvonex.localizations.R.string.learn_more_return_toolbar_title)),
                )
            ),
            leading = ToolbarLeading.createBackIcon(onBackClick),
            elevation = elevation
        )

        // Aligned to the bottom centre of the Box and declared last, so it stays fixed over the
        // column; padding comes before fillMaxWidth, leaving a spacingM margin on every side.
        ButtonNew(
            text = lokaliseString(com.pelvonex.localizations.R.string.learn_more_return_confirm_button),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = onConfirmButtonClick,
            modifier = Modifier
                .padding(AppTheme.dimens.spacingM)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .testTag("LearnMoreReturnButton"),
        )
    }
}

/**
 * Renders the page in the preview theme with no-op callbacks, so clicks do nothing.
 */
@Composable
private fun LearnMoreReturnPagePreview() {
    AppThemePreview {
        LearnMoreReturnPage(
            onConfirmButtonClick = {},
            onBackClick = {}
        )
    }
}
