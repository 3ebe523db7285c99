/*
 * Renders a plan's overview from an OverviewState as a lazy list, passing every tap up as a
 * lambda, so the page holds no state of its own. The caller also owns the LazyListState and with
 * it the scroll position. OverviewPage lays out the list, EtfItem draws each ETF, and EtfRow draws
 * each label and value line inside it.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfName
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameType
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameViewState
import com.pelvonex.xui.compose.lokaliseString

/**
 * The overview tab: the plan's first notification (its link, when there is one, leads to its
 * destination), one block per ETF, the change-allocation and add-ETF buttons and the second
 * notification.
 */
@Composable
internal fun OverviewPage(
    overviewState: OverviewState,
    lazyListState: LazyListState,
    onChangeAllocationClick: () -> Unit,
    onETFNameClick: (String, String) -> Unit,
    onPendingOrderInfoIconClick: () -> Unit,
    onAddNewETFClick: () -> Unit,
    onNotificationLinkClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The list adds no horizontal padding of its own, so each item pads itself with the theme's
    // horizontal padding.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        // A null first notification adds no item. Example: with no notifications and two ETFs the
        // list has three items, the two ETF blocks and the button block.
        overviewState.firstNotificationViewState?.let { notification ->
            item {
                // Only this notification receives the link handler, which may itself be null.
                ContentNotification(
                    data = notification,
                    onLinkClick = onNotificationLinkClick,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .testTag("OverviewFirstNotification"),
                )
            }
        }
        // One item per ETF, in the state's order. An empty list leaves only the buttons and any
        // notifications.
        items(overviewState.etfs) { etf ->
            EtfItem(
                etf = etf,
                onETFNameClick = onETFNameClick,
                onPendingOrderInfoIconClick = onPendingOrderInfoIconClick,
            )
        }
        // The button block is always present, whatever the ETF count.
        item {
            // Small spacing between the two buttons, nested inside the list's medium spacing.
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            ) {
                ButtonNew(
                    text = lokaliseString(R.string.rebalance_not_possible_change_allocation),
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.M,
                    onClick = onChangeAllocationClick,
                    modifier = Modifier.fillMaxWidth().testTag("OverviewChangeAllocation"),
                )
                // Add-ETF stays visible when adding is not allowed and is shown disabled instead;
                // change-allocation always uses its default state.
                ButtonNew(
                    text = lokaliseString(R.string.allocation_add_etf),
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.M,
                    onClick = onAddNewETFClick,
                    state = if (overviewState.isAddNewEtfButtonEnabled) {
                        ButtonNew.State.ENABLED
                    } else {
                        ButtonNew.State.DISABLED
                    },
                    modifier = Modifier.fillMaxWidth().testTag("OverviewAddNewEtf"),
                )
            }
        }
        // The second notification gets no link handler.
        overviewState.secondNotificationViewState?.let { notification ->
            item {
                ContentNotification(
                    data = notification,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .testTag("OverviewSecondNotification"),
                )
            }
        }
    }
}

/**
 * One ETF of the plan: logo and name (a tap opens the instrument), its invested amount, current
 * and target allocation, value and profit, and the pending-order bar whose tap explains it.
 */
@Composable
private fun EtfItem(
    etf: SavingsPortfolioEtfState,
    onETFNameClick: (String, String) -> Unit,
    onPendingOrderInfoIconClick: () -> Unit,
) {
    // Horizontal padding sits on the whole column, so the rows and the pending bar line up with
    // the notifications and buttons, which use the same dimension.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .testTag("OverviewEtf"),
    ) {
        // Only the logo-and-name row is tappable, and only when the ETF is enabled. The tap passes
        // the ETF's id and category.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = etf.isEnabled) { onETFNameClick(etf.id, etf.category) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // The logo and the name style both take the enabled flag, matching the row's click
            // state.
            InstrumentLogoNew(
                type = InstrumentLogoNew.Type.Image(ProfitImageType.Url(etf.logoUrl)),
                size = InstrumentLogoNew.Size.M,
                enabled = etf.isEnabled,
            )
            SavingsPortfolioEtfName(
                viewState = SavingsPortfolioEtfNameViewState(
                    text = etf.title,
                    type = if (etf.isEnabled) SavingsPortfolioEtfNameType.DEFAULT else SavingsPortfolioEtfNameType.DISABLED,
                    subtitleFirstPart = etf.accInfo,
                ),
            )
        }
        // The first four values are wrapped in ReturnValue.Default. Profit, in the last row,
        // already is a ReturnValue and is passed through unchanged.
        EtfRow(lokaliseString(R.string.learn_more_portfolio_invested_money_header), ReturnValue.Default(etf.invested))
        EtfRow(lokaliseString(R.string.learn_more_allocation_value_header), ReturnValue.Default(etf.allocationValue))
        EtfRow(lokaliseString(R.string.learn_more_allocation_target_header), ReturnValue.Default(etf.allocationTarget))
        EtfRow(lokaliseString(R.string.learn_more_portfolio_value_header), ReturnValue.Default(etf.value))
        EtfRow(lokaliseString(R.string.learn_more_profit_loss_header), etf.profit)
        // The pending-order bar appears only when its state is non-null. Its tap is not gated by
        // isEnabled, so it also fires for a disabled ETF.
        etf.informationBarViewState?.let { bar ->
            SectionRow(
                leading = SectionRowLeading.IconWithText(
                    value = ReturnValue.Default(bar.limitName),
                    icon = ProfitIcons.Info.icon,
                ),
                trailing = SectionRowTrailing.Text(
                    state = ValueTextViewState(
                        value = ReturnValue.Default(bar.limitValue),
                        label = bar.badgeText,
                    ),
                ),
                modifier = Modifier
                    .clickable { onPendingOrderInfoIconClick() }
                    .testTag("OverviewEtfPendingBar"),
            )
        }
    }
}

/**
 * One label and value line: the label as leading text, and the value as trailing text with no
 * label of its own.
 */
@Composable
private fun EtfRow(label: String, value: ReturnValue) {
    SectionRow(
        leading = SectionRowLeading.Text(value = ReturnValue.Default(label)),
        trailing = SectionRowTrailing.Text(state = ValueTextViewState(value = value)),
    )
}
