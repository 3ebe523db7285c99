/*
 * Renders the pending-orders portfolio screen from a single PendingOrdersData holder, which
 * supplies both the UI state and every click callback. PendingOrdersScreen shows exactly one of
 * four views: an error, a loader, an empty view or the instrument list. The list draws each
 * instrument as a sticky header, followed by its order rows when expanded, then a separator. A
 * one-shot scroll effect held in the data is applied to the list and then cleared through
 * clearEffect.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.portfolio.common.ui.localised
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.pendingOrders.ui.ordersList.PendingOrdersButtonsRow
import com.pelvonex.portfolio.pendingOrders.ui.ordersList.ordersList
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Draws one instrument row inside an ActionListItem with L padding on both axes. A tap on the row
 * goes to onClick and a tap on the trailing button goes to onButtonClick.
 */
@Composable
private fun AggregatedOrder(
  state: InstrumentState,
  onButtonClick: () -> Unit,
  onClick: () -> Unit,
  modifier: Modifier
) {
  val padding = ActionListItem.Paddings.L
  ActionListItem(
    modifier = modifier,
    horizontalPadding = padding,
    verticalPadding = padding,
    onClick = onClick
  ) {
    val otherPendingOrderExpanded = state.isOtherExpanded
    // The row is shown Disabled whenever state.isOtherExpanded is true; otherwise it is Enabled.
    val contentState = if (otherPendingOrderExpanded) InstrumentListContent.State.Disabled
    else InstrumentListContent.State.Enabled
    val instrument = InstrumentListContent.Instrument(
      name = state.name,
      subtitle = state.description,
      badgeText = state.displayAssetClass.localised()
    )
    // The logo is always loaded from state.logoUrl as a URL image.
    val logo = InstrumentListContent.Logo(ProfitImageType.Url(url = state.logoUrl))
    InstrumentListContent(
      instrument = instrument,
      logo = logo,
      type = InstrumentListContent.Type.Button(onButtonClick = onButtonClick),
      state = contentState,
      marketState = state.marketType
    )
  }
}

@Composable
internal fun PendingOrdersScreen(
  pendingOrdersData: PendingOrdersData,
  modifier: Modifier = Modifier,
  onEmptyClick: () -> Unit = {},
) {
  val uiState = pendingOrdersData.state
  // The order of the branches sets priority: showError wins over isLoading, and isLoading wins
  // over a non-null emptyViewState. The list appears only when none of these apply.
  when {
    uiState.showError -> ErrorView(
      state = ErrorViewState(
        title = lokaliseString(R.string.G00),
        description = lokaliseString(R.string.F00)
      ),
      button = ErrorViewButton.Visible(
        text = lokaliseString(R.string.E00),
        onClick = pendingOrdersData.onErrorClick
      ),
      modifier = modifier.testTag("PendingOrdersErrorView")
    )
    uiState.isLoading -> LoaderWithDescription(
      state = LoadingState(
        title = lokaliseString(R.string.e30),
        text = lokaliseString(R.string.d30),
      ),
      modifier = modifier.testTag("PendingOrdersLoaderWithDescription")
    )
    // uiState.emptyViewState is passed straight to EmptyView; the null check in this branch is
    // what makes that allowed.
    uiState.emptyViewState != null -> EmptyView(
      state = uiState.emptyViewState,
      modifier = modifier.testTag("PendingOrdersEmptyView"),
      onClick = onEmptyClick,
    )
    else -> {
      PendingOrdersList(pendingOrdersData, modifier = modifier.testTag("PendingOrdersPortfolioInstrumentList"))
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PendingOrdersList(
  pendingOrdersData: PendingOrdersData,
  modifier: Modifier = Modifier,
) {
  val listState = rememberLazyListState()
  // Keying on the effect re-runs this block each time a new effect object arrives. clearEffect
  // runs after any scroll, and also for effects that are not a scroll, so the same effect is not
  // applied again.
  LaunchedEffect(key1 = pendingOrdersData.effect) {
    launch {
      if (pendingOrdersData.effect is PendingOrdersEffect.ScrollToSpecificPosition) {
        // Instrument n's header is at list item 2n when every earlier instrument adds only its
        // header and separator. For example, index 3 scrolls to item 6.
        listState.scrollToItem(
          index = pendingOrdersData.effect.index * 2
        )
      }
      pendingOrdersData.clearEffect()
    }
  }
  LazyColumn(
    modifier = modifier,
    state = listState
  ) {
    // Each aggregated item's details is cast to AggregatedItemDetails.Order, so any other details
    // type throws. Only the ids of orders that allow deletion are kept; these are the orders that
    // select-all can act on.
    pendingOrdersData.state.instruments.forEachIndexed { i, instrument ->
      val instrumentOrders = instrument.aggregatedItems.data
        .filter { (it.details as AggregatedItemDetails.Order).isDeleteAllowed }
        .map { it.id }
        .toImmutableList()

      // The key includes the instrument id, so the header keeps its identity when the list
      // changes. The opaque background stops rows that scroll beneath the pinned header from
      // showing through it.
      stickyHeader(
        key = "instrument-${instrument.id}"
      ) {
        Column(
          modifier = Modifier
            .animateItem()
            .background(AppTheme.tokens.background)
        ) {
          AggregatedOrder(
            state = instrument,
            onButtonClick = { pendingOrdersData.onGoToInstrumentClick(instrument) },
            onClick = { pendingOrdersData.onInstrumentClick(instrument.id, i) },
            modifier = Modifier.testTag("PendingOrdersAggregatedOrder$i"),
          )

          // The `is` check smart-casts instrument.details, so it can be passed typed to
          // PendingOrdersButtonsRow. The same condition below decides whether order rows are
          // added.
          if (instrument.isExpanded && instrument.details is InstrumentDetails.PendingOrders) {
            PendingOrdersButtonsRow(
              allPossibleToSelect = instrumentOrders,
              instrumentDetails = instrument.details,
              onSelectAll = pendingOrdersData.onSelectAll,
              onUnselectAll = pendingOrdersData.onUnselectAll,
              onDelete = { pendingOrdersData.onDeleteCheckedOrders(instrument) },
            )
          }
        }
      }

      if (instrument.isExpanded && instrument.details is InstrumentDetails.PendingOrders) {
        // Adds this instrument's order rows as separate lazy items between its header and its
        // separator.
        ordersList(
          instrument.aggregatedItems.data,
          instrument.id,
          pendingOrdersData.onOrderChecked,
          pendingOrdersData.onOrderClick
        )
      }

      // When the instrument is expanded, the separator gets medium top padding below the last
      // order row.
      item(key = "separator-${instrument.id}") {
        SeparatorNew(
          modifier = Modifier
            .conditional(instrument.isExpanded) { padding(top = AppTheme.dimens.medium) }
            .animateItem()
            .testTag("PendingOrdersSeparator")
        )
      }
    }
  }
}

/**
 * Renders the screen with data from rememberPreviewPendingOrdersData and the default no-op
 * onEmptyClick.
 */
@Composable
private fun PendingOrdersScreenPreview() {
  AppThemePreview {
    PendingOrdersScreen(
      pendingOrdersData = rememberPreviewPendingOrdersData(),
    )
  }
}
