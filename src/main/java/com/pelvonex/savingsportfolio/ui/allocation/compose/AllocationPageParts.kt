/*
 * Draws the allocation screens from AllocationState and sends user actions back as AllocationEvent
 * values or plain callbacks. The error page is a toolbar above a full-size result image. The empty
 * page and the main content sit under a collapsing toolbar, with AllocationCollapsingContent as
 * the header and AllocationScrollableContent as the list. Every row reads the investment data
 * prepared by the view model, so these functions only choose which parts to show and which state
 * each button takes. Test tags on the main elements let UI tests find them.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.LineChart
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SummaryRow
import com.pelvonex.designsystem.profit.components.SummaryRowViewState
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItem
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEvent
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData
import com.pelvonex.savingsportfolio.ui.common.collapsingtoolbar.CollapsingToolbarLayout
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * The allocation screens' pages and parts: the error page, the page with no funds chosen, the
 * chart header and the list of funds with their weights.
 */
@Composable
internal fun AllocationErrorPage(
    title: String,
    onBackButtonClicked: () -> Unit,
) {
    // The toolbar sits on top and the result item fills the rest of the column.
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar repeats the page title on one line.
        Toolbar(
            title = allocationToolbarText(title),
            leading = ToolbarLeading.createBackIcon(onBackButtonClicked),
        )
        // The image resource is fixed; only the title changes with the caller.
        ResultItem(
            title = title,
            image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.q0),
            modifier = Modifier
                .fillMaxSize()
                .testTag("AllocationErrorPage"),
        )
    }
}

/**
 * Shown when no funds are chosen: a collapsing toolbar over a list whose only item is the action
 * button.
 */
@Composable
internal fun AllocationEmptyPage(
    titleMaxHeight: Dp,
    titleMinHeight: Dp,
    listState: LazyListState,
    title: String,
    onBackButtonClick: () -> Unit,
    actionTitle: String,
    onActionButtonClick: () -> Unit,
) {
    // The same listState goes to the list and to lazyListElevation, so the toolbar's shadow
    // follows the list's scroll position.
    CollapsingToolbarLayout(
        content = { padding ->
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(AppTheme.dimens.screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The single item is centred by the column's alignment but stretched to the full
                // width.
                item {
                    ButtonNew(
                        text = actionTitle,
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.L,
                        onClick = onActionButtonClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("AllocationEmptyPageButton"),
                    )
                }
            }
        },
        // The collapsing area must lay out one child (BottomPlacedLayout measures the first); it
        // holds nothing here.
        collapsingContent = { Spacer(Modifier.fillMaxWidth()) },
        maxHeight = titleMaxHeight,
        pinnedHeight = titleMinHeight,
        toolbarText = allocationToolbarText(title),
        shadowElevation = lazyListElevation(listState),
        leading = ToolbarLeading.createBackIcon(onBackButtonClick),
    )
}

/**
 * The chart of the allocation's past returns, its return, the check of the total and the
 * auto-allocation.
 */
@Composable
internal fun AllocationCollapsingContent(
    chartData: LineChartData?,
    contentNotificationViewState: ContentNotificationViewState?,
    investmentData: AllocationInvestmentData,
    returnValue: ReturnValue,
    onAutoAllocateClick: () -> Unit,
) {
    // Visible parts are spaced by itemSpacing; a hidden part leaves no gap because it emits
    // nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // The return text is always shown, including the "-" that AllocationState starts with.
        Text(
            text = returnValue.value,
            style = AppTheme.typography.title,
            color = AppTheme.colors.text.primary,
        )
        // An empty subtitle is omitted rather than drawn as a blank line.
        if (investmentData.subtitle.isNotEmpty()) {
            Text(
                text = investmentData.subtitle,
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.text.secondary,
            )
        }
        // The chart needs both the visibility flag and data; with chartData null, as in the
        // default state, nothing is drawn even if the flag is set.
        if (investmentData.isChartVisible && chartData != null) {
            LineChart(
                chartData,
                Modifier
                    .fillMaxWidth()
                    .height(124.dp)
                    .testTag("AllocationLineChart"),
            )
        }
        // The notification appears only when the state carries one.
        contentNotificationViewState?.let { ContentNotification(data = it) }
        // The auto-allocate button is shown in every header state, unlike the chart and the
        // notification.
        ButtonNew(
            text = lokaliseString(R.string.allocation_auto_allocate),
            style = ButtonNew.Style.GHOST_COMPACT,
            size = ButtonNew.Size.S,
            onClick = onAutoAllocateClick,
            modifier = Modifier.testTag("AllocationAutoAllocateButton"),
        )
    }
}

/**
 * The chosen funds with their weights, the cash reserve and the total, and the screen's buttons.
 */
@Composable
internal fun AllocationScrollableContent(
    state: AllocationState,
    listState: LazyListState,
    onNewEvent: (AllocationEvent) -> Unit,
    onConfirmClick: () -> Unit,
    onAddNewEtfClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
) {
    val investmentData = state.investmentData
    // Items run in screen order: title, funds, cash reserve, total, minimum investment, optional
    // count message, then the add and continue buttons.
    LazyColumn(
        state = listState,
        modifier = modifier.testTag("AllocationScrollableContent"),
        contentPadding = PaddingValues(AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        item {
            Text(
                text = title,
                style = AppTheme.typography.bodyLargeBold,
                color = AppTheme.colors.text.primary,
            )
        }
        // Keys rows by fund id, so each row keeps its identity when a fund is removed; LazyColumn
        // throws if two items share an id.
        items(investmentData.selectedAllocationFundItems, key = { it.id }) { fundItem ->
            AllocationFundRow(fundItem, onNewEvent)
        }
        // Only the cash reserve row is clickable, and it asks for its explanation; the total and
        // minimum rows take no clicks.
        item {
            SummaryRow(
                SummaryRowViewState(
                    title = lokaliseString(R.string.cash_reserve_title),
                    value = investmentData.cashReserve,
                    additionalInfo = "%",
                    type = state.summaryRowType,
                ),
                modifier = Modifier.clickable { onNewEvent(AllocationEvent.OnCashReserveInfoClick) },
            )
        }
        // All three summary rows share summaryRowType, so they change style together.
        item {
            SummaryRow(
                SummaryRowViewState(
                    title = lokaliseString(R.string.allocation_total),
                    value = investmentData.total,
                    additionalInfo = "%",
                    type = state.summaryRowType,
                ),
            )
        }
        // No suffix is added, since the minimum investment text is shown as given.
        item {
            SummaryRow(
                SummaryRowViewState(
                    title = lokaliseString(R.string.allocation_min_investment),
                    value = investmentData.minInvestment,
                    additionalInfo = "",
                    type = state.summaryRowType,
                ),
            )
        }
        // The count message adds an item only when the state has one.
        state.instrumentCountMessage?.let { message ->
            item {
                Text(
                    text = message,
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.text.secondary,
                )
            }
        }
        // Unlike the rows, the add and continue buttons use the callbacks passed in rather than
        // onNewEvent.
        item {
            ButtonNew(
                text = lokaliseString(R.string.allocation_add_etf),
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
                onClick = onAddNewEtfClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("AllocationAddEtfButton"),
            )
        }
        item {
            ButtonNew(
                text = lokaliseString(R.string.allocation_continue),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onConfirmClick,
                state = when {
                    // Loading takes precedence over enabled: while confirming, the button shows
                    // progress even if it is also enabled; otherwise isContinueButtonEnabled
                    // decides between enabled and disabled.
                    state.isConfirmLoading -> ButtonNew.State.LOADING
                    state.isContinueButtonEnabled -> ButtonNew.State.ENABLED
                    else -> ButtonNew.State.DISABLED
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("AllocationConfirmButton"),
            )
        }
    }
}

/**
 * One fund: its name and return open the fund, the weight opens its input, the buttons step it
 * by one percent or take the fund out.
 */
@Composable
private fun AllocationFundRow(
    fundItem: AllocationFundItem,
    onNewEvent: (AllocationEvent) -> Unit,
) {
    // The title and return form one clickable block above the row of weight controls.
    Column(modifier = Modifier.fillMaxWidth()) {
        // A click on this block sends the fund's id and category.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onNewEvent(AllocationEvent.OnItemClicked(fundItem.id, fundItem.category)) },
        ) {
            Text(
                text = fundItem.title,
                style = AppTheme.typography.bodyBold,
                color = AppTheme.colors.text.primary,
            )
            // Label and return value are joined with a single space.
            Text(
                text = "${fundItem.returnRateLabel} ${fundItem.returnRateReturnValue.value}",
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.text.secondary,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        ) {
            // Minus sends OnSetWeightMinusClick and is enabled only when isPreviousAvailable is
            // true.
            ButtonNew(
                text = "-",
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(AllocationEvent.OnSetWeightMinusClick(fundItem.id)) },
                state = if (fundItem.isPreviousAvailable) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            )
            // The weight shows as a whole percent with a % sign; tapping it sends OnWeightClick.
            Text(
                text = "${fundItem.allocationWeight}%",
                style = AppTheme.typography.bodyLargeBold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.clickable { onNewEvent(AllocationEvent.OnWeightClick(fundItem.id)) },
            )
            // Plus mirrors minus, sending OnSetWeightPlusClick and gated by isNextAvailable.
            ButtonNew(
                text = "+",
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(AllocationEvent.OnSetWeightPlusClick(fundItem.id)) },
                state = if (fundItem.isNextAvailable) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            )
            // Remove has no state argument, so it is never disabled here.
            ButtonNew(
                text = lokaliseString(R.string.allocation_remove_etf),
                style = ButtonNew.Style.GHOST_COMPACT,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(AllocationEvent.OnRemoveFundItem(fundItem.id)) },
            )
        }
    }
}

/**
 * Wraps the title as single-line default text for these pages' toolbars.
 */
@Composable
private fun allocationToolbarText(title: String) =
    ToolbarText.Text(ValueTextViewState(ReturnValue.Default(title), singleLine = true))
