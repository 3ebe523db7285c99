/*
 * Compose page for the plan list. It picks a layout from the list state and reports every tap
 * through onEvent, holding no state but the list's scroll position. Loading, Error and Empty fill
 * the area below the toolbar. Content draws the rows, then the optional create button and the
 * optional bottom notice, and can lay a loader over them while keeping the rows.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.InstrumentName
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.common.compose.Notifications
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioDetails
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * The customer's plans, newest first: each row opens its plan, and its notification (top up or
 * rebalance) opens the step it names. Below the rows, the button for a new plan while the limit
 * allows one, else the notice of the limit. The toolbar with its back arrow shows only when asked.
 */
@Composable
internal fun SavingsListPage(
    state: SavingsListState,
    showToolbar: Boolean,
    onEvent: (SavingsListEvent) -> Unit,
) {
    // Remembered here rather than in Content, so the scroll position survives a switch to another
    // state and back. It also lets the toolbar's elevation follow the same scroll.
    val listState = rememberLazyListState()
    Column(modifier = Modifier.fillMaxSize()) {
        if (showToolbar) {
            Toolbar(
                title = ToolbarText.Text(
                    ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.savings_list_title)), singleLine = true),
                ),
                leading = ToolbarLeading.createBackIcon { onEvent(SavingsListEvent.OnBackClick) },
                elevation = lazyListElevation(listState),
                modifier = Modifier.testTag("SavingsListToolbar"),
            )
        }
        // The Box lets Content's loader sit on top of the list instead of below it.
        Box(modifier = Modifier.fillMaxSize()) {
            when (state) {
                SavingsListState.Loading -> Loader(modifier = Modifier.fillMaxSize())
                // Reload only raises OnReloadClick; this page stays until a new state arrives.
                SavingsListState.Error -> ResultItem(
                    title = lokaliseString(R.string.savings_list_error_title),
                    subtitle = lokaliseString(R.string.savings_list_error_description),
                    image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.q0),
                    buttonText = lokaliseString(R.string.savings_list_reload),
                    onClick = { onEvent(SavingsListEvent.OnReloadClick) },
                    modifier = Modifier.fillMaxSize().testTag("SavingsListError"),
                )
                // The empty page offers creation through the same event as the create button under
                // a filled list.
                SavingsListState.Empty -> ResultItem(
                    title = lokaliseString(R.string.savings_list_empty),
                    buttonText = lokaliseString(R.string.savings_list_create),
                    onClick = { onEvent(SavingsListEvent.OnCreateNewSavingsPortfolioClick) },
                    modifier = Modifier.fillMaxSize().testTag("SavingsListEmpty"),
                )
                is SavingsListState.Content -> Content(state, listState, onEvent)
            }
        }
    }
}

@Composable
private fun Content(
    state: SavingsListState.Content,
    listState: androidx.compose.foundation.lazy.LazyListState,
    onEvent: (SavingsListEvent) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // Rows are keyed by portfolioId, so ids must be unique in the list, because LazyColumn
        // rejects a repeated key. A row keeps its item state when others move.
        items(state.savingsPortfoliosViewState, key = { it.portfolioId }) { item ->
            SavingsPortfolioRow(item, onEvent)
            // The separator follows every row, the last one included.
            Separator(type = SeparatorType.Light)
        }
        // A null title hides the button; the title text comes from the state, not from this page.
        state.createNewSavingsPortfolioButtonTitle?.let { title ->
            item {
                ButtonNew(
                    text = title,
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(SavingsListEvent.OnCreateNewSavingsPortfolioClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.contentPadding)
                        .testTag("CreateNewSavingsPortfolioButton"),
                )
            }
        }
        // Shown from its own nullable, independent of the button, so the page can show both,
        // either or neither.
        state.bottomNotificationContent?.let { text ->
            item {
                ContentNotification(
                    data = ContentNotificationViewState(text = text, type = ContentNotificationType.INFO),
                    modifier = Modifier
                        .padding(AppTheme.dimens.contentPadding)
                        .testTag("SavingsListBottomNotification"),
                )
            }
        }
    }
    // Drawn after the list, so it is drawn over it while showLoading is true; the rows stay in
    // place underneath.
    if (state.showLoading) {
        Loader(modifier = Modifier.fillMaxSize())
    }
}

/**
 * One plan: logo and name, then the optional detail rows, then zero to two notifications, all in
 * one tappable column.
 */
@Composable
private fun SavingsPortfolioRow(
    item: SavingsPortfolioViewState,
    onEvent: (SavingsListEvent) -> Unit,
) {
    val summary = item.savingsPortfolioSummaryViewState
    // clickable comes before padding, so the padded area is tappable too; the tap sends the row's
    // portfolioId.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent(SavingsListEvent.OnSavingsPortfolioItemClick(item.portfolioId)) }
            .padding(AppTheme.dimens.contentPadding)
            .testTag("SavingsPortfolioItem"),
    ) {
        // Only a resource logo is drawn; any other ProfitImageType leaves just the name. The logo
        // has no content description, so accessibility services skip it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (summary.logo as? ProfitImageType.Res)?.let { logo ->
                Image(
                    painter = painterResource(id = logo.id),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.logoSizeL),
                )
            }
            InstrumentName(state = summary.instrumentNameViewState)
        }
        // Null details means no detail rows at all.
        summary.details?.let { DetailsRows(it) }
        // Flattens the notification variant into a list: None gives 0 items, One gives 1, and Two
        // gives the first then the second.
        val notifications = when (val it = summary.notifications) {
            Notifications.None -> emptyList()
            is Notifications.One -> listOf(it.contentNotificationViewState)
            is Notifications.Two -> listOf(it.firstContentNotificationViewState, it.secondContentNotificationViewState)
        }
        // Every notification in a row leads to the same contentNotificationDestination, so with
        // Two both taps send the same event.
        notifications.forEach { notification ->
            ContentNotification(
                data = notification,
                onClick = {
                    item.contentNotificationDestination?.let {
                        // With a null destination the tap does nothing.
                        onEvent(SavingsListEvent.OnSavingsPortfolioNotificationItemClick(it))
                    }
                },
                modifier = Modifier.testTag("SavingsPortfolioNotification"),
            )
        }
    }
}

/**
 * Two label-value rows: first the plan name with its invested cash, then the net label with its
 * value and the percent as extra info.
 */
@Composable
private fun DetailsRows(details: SavingsPortfolioDetails) {
    SectionRow(
        leading = SectionRowLeading.Text(ReturnValue.Default(details.portfolioName)),
        trailing = SectionRowTrailing.Text(ValueTextViewState(details.portfolioInvestedCash)),
    )
    SectionRow(
        leading = SectionRowLeading.Text(ReturnValue.Default(details.net)),
        trailing = SectionRowTrailing.Text(ValueTextViewState(details.netValue, additionalInfo = details.netPercent)),
    )
}
