/*
 * Shows a fixed explanatory screen. A scrolling column holds header-and-paragraph pairs, and a
 * toolbar and a full-width button are stacked over it inside a Box. The page keeps no state of its
 * own except the list's scroll state, which it shares with the toolbar so the toolbar's elevation
 * follows scrolling. All user-facing text is loaded through lokaliseString, and every element
 * carries a test tag that UI tests can find it by.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun LearnMorePortfolioPage(
    onOkClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The scroll state is created once here and passed to both the LazyColumn and
    // lazyListElevation, so the toolbar reads the same scroll position the list writes; two
    // separate states would leave the elevation unrelated to scrolling.
    val scrollState = rememberLazyListState()

    // A Box draws its children in declaration order with later ones on top, so the Toolbar and the
    // button overlay the list rather than pushing it aside.
    Box {
        // The content padding has no bottom value; space at the end of the list comes from the
        // Spacer that closes InfoTexts.
        LazyColumn(
            state = scrollState,
            contentPadding = PaddingValues(
                start = AppTheme.dimens.screenPadding,
                top = AppTheme.dimens.contentTopPadding,
                end = AppTheme.dimens.screenPadding
            )
        ) {
            // All the text is composed as one lazy item, so the whole section list is laid out
            // together rather than item by item.
            item {
                InfoTexts()
            }
        }

        Toolbar(
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(R.string.learn_more_title)),
                    bold = true
                )
            ),
            modifier = Modifier.testTag("LearnMoreTitleText"),
            leading = ToolbarLeading.createBackIcon(onBackClick),
            elevation = lazyListElevation(scrollState)
        )

        // Because align places the button at BottomCenter over the list, the end of the content
        // scrolls beneath it. The padding comes after fillMaxWidth, so it insets the button from
        // the screen edges on every side.
        ButtonNew(
            text = lokaliseString(R.string.learn_more_ok_understand_button),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = onOkClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(AppTheme.dimens.screenPadding)
                .testTag("LearnMoreOkUnderstandButton"),
        )
    }
}

/**
 * Emits seven header-and-paragraph pairs in a fixed order. Each header gets a top padding of
 * screenPadding to separate it from the paragraph above, and the paragraphs get none. Each test
 * tag matches its string resource, so renaming a tag breaks any test that looks it up.
 */
@Composable
private fun InfoTexts() {
    SectionHeader(
        title = lokaliseString(R.string.learn_more_portfolio_value_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMorePortfolioValueHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_portfolio_values_text),
        modifier = Modifier.testTag("LearnMorePortfolioValuesText")
    )

    SectionHeader(
        title = lokaliseString(R.string.learn_more_profit_loss_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMoreProfitLossHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_profit_loss_text),
        modifier = Modifier.testTag("LearnMoreProfitLossText")
    )

    SectionHeader(
        title = lokaliseString(R.string.learn_more_portfolio_invested_money_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMorePortfolioInvestedMoneyHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_portfolio_invested_money_text),
        modifier = Modifier.testTag("LearnMorePortfolioInvestedMoneyText")
    )

    SectionHeader(
        title = lokaliseString(R.string.learn_more_cash_reserve_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMoreCashReserveHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_cash_reserve_text),
        modifier = Modifier.testTag("LearnMoreCashReserveText")
    )

    SectionHeader(
        title = lokaliseString(R.string.learn_more_portfolio_money_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMorePortfolioMoneyHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_portfolio_money_text),
        modifier = Modifier.testTag("LearnMorePortfolioMoneyText")
    )

    SectionHeader(
        title = lokaliseString(R.string.learn_more_allocation_value_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMoreAllocationValueHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_allocation_value_text),
        modifier = Modifier.testTag("LearnMoreAllocationValueText")
    )

    SectionHeader(
        title = lokaliseString(R.string.learn_more_allocation_target_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.screenPadding)
            .testTag("LearnMoreAllocationTargetHeader")
    )

    Text(
        text = lokaliseString(R.string.learn_more_allocation_target_text),
        modifier = Modifier.testTag("LearnMoreAllocationTargetText")
    )

    // Adds bottomSpacing of empty space after the last paragraph, so it can scroll up past the
    // bottom edge where the overlaid button sits.
    Spacer(modifier = Modifier.size(AppTheme.dimens.bottomSpacing))
}

/**
 * Wraps the page in AppThemePreview so that the AppTheme.dimens values read inside it resolve, and
 * passes no-op lambdas for both callbacks.
 */
@Composable
fun LearnMorePortfolioPagePreview() {
    AppThemePreview {
        LearnMorePortfolioPage(onOkClick = {}, onBackClick = {})
    }
}
