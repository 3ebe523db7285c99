/*
 * Builds the overview's header column from a SavingsPortfolioTopState of ready-made strings: a
 * bold total value, optional label-value rows, a learn-more link and a tab bar bound to the
 * caller's pager state. Two flags in the state switch the profit-loss row and the three account
 * rows independently, and isRealAccount chooses which page titles the tabs get.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.TabBar
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewPage
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList

/**
 * The overview's collapsing header: the plan's value with its profit or loss, the amounts behind it
 * while the plan is not closing, the learn-more link and the page tabs. Without a real account the
 * performance tab is left out, as the pager leaves out its page.
 */
@Composable
internal fun SavingsOverviewTopContent(
    state: SavingsPortfolioTopState,
    pagerState: PagerState,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The spacing separates only the padded value block from the tab bar, which is left unpadded
    // so it spans the full width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)) {
            // Value and currency are joined with one space, so headerMoneyValue "1 250,00" and
            // currency "EUR" show "1 250,00 EUR".
            ValueText(
                viewState = ValueTextViewState(
                    value = ReturnValue.Default("${state.headerMoneyValue} ${state.currency}"),
                    label = lokaliseString(R.string.learn_more_portfolio_value_header),
                    bold = true,
                ),
                modifier = Modifier.testTag("SavingsOverviewTopValue"),
            )
            // profitLoss is passed through as given, so any colouring or sign formatting comes
            // from how the state built it.
            if (state.showProfitLoss) {
                TopRow(lokaliseString(R.string.learn_more_profit_loss_header), state.profitLoss)
            }
            if (state.showAccountDetails) {
                TopRow(
                    lokaliseString(R.string.learn_more_portfolio_invested_money_header),
                    ReturnValue.Default(state.etfAmount),
                )
                // Here the label is itself state text, reserveCash, paired with cashAmount as the
                // value.
                TopRow(state.reserveCash, ReturnValue.Default(state.cashAmount))
                TopRow(
                    lokaliseString(R.string.learn_more_portfolio_money_header),
                    ReturnValue.Default(state.totalTransferValue),
                )
            }
            LinkNew(
                text = lokaliseString(R.string.learn_more_title),
                showIcon = false,
                size = LinkNew.Size.S,
                onClick = onLearnMoreClick,
                modifier = Modifier.testTag("SavingsOverviewTopLearnMore"),
            )
        }
        // The tab list must line up index by index with the pager's pages; for an account that is
        // not real it is every entry in declaration order except PERFORMANCE.
        val pages = if (state.isRealAccount) {
            SavingsOverviewPage.entries
        } else {
            SavingsOverviewPage.entries.filter { it != SavingsOverviewPage.PERFORMANCE }
        }
        TabBar(
            pagerState = pagerState,
            tabs = pages.map { lokaliseString(it.tabTitle) }.toImmutableList(),
        )
    }
}

/**
 * One row with the label on the leading side and the value on the trailing side, both as
 * ReturnValue text.
 */
@Composable
private fun TopRow(label: String, value: ReturnValue) {
    SectionRow(
        leading = SectionRowLeading.Text(value = ReturnValue.Default(label)),
        trailing = SectionRowTrailing.Text(state = ValueTextViewState(value = value)),
    )
}
