/*
 * Draws the rebalance screen from a RebalanceState and reports every user action through
 * handleEvent as a RebalanceEvent. Loading is checked before error. The list appears only when
 * neither flag is set and holds a description, one accordion row per order candidate, and the
 * continue button. The open row is kept in a saveable id, and the list's scroll state feeds the
 * toolbar elevation. isAfterChangingAllocation is only passed along with the back event.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.ui.common.compose.AccordionHeaderTrailingVariant
import com.pelvonex.savingsportfolio.ui.common.compose.OrderCandidateItemRow
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocalizedR

/**
 * The orders a rebalance would place, one expandable row each (one open at a time), and the
 * button that goes on to confirm them; loading and error take the whole content.
 */
@Composable
internal fun RebalancePage(
    state: RebalanceState,
    handleEvent: (RebalanceEvent) -> Unit,
    isAfterChangingAllocation: Boolean,
) {
    // Held above the branches, so the toolbar elevation and the list share one scroll state. The
    // scroll position also survives a switch to loading or error and back.
    val listState = rememberLazyListState()
    // Holds the id of the single open row, or null when every row is closed, and rememberSaveable
    // keeps it across recreation. If the id is no longer in the list, every row simply shows
    // closed.
    var expandedId by rememberSaveable { mutableStateOf<String?>(null) }

    Scaffold(
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        topBar = {
            Toolbar(
                title = ToolbarText.Text(
                    valueTextViewState = ValueTextViewState(
                        value = ReturnValue.Default(value = lokaliseString(LocalizedR.string.rebalance_title)),
                        singleLine = true,
                    ),
                ),
                modifier = Modifier.fillMaxWidth().testTag("RebalanceToolbar"),
                leading = ToolbarLeading.createBackIcon {
                    handleEvent(RebalanceEvent.OnBackClick(isAfterChangingAllocation))
                },
                elevation = lazyListElevation(listState = listState),
            )
        },
    ) { padding ->
        when {
            // If both flags are true, loading wins, and the error shows only once loading is off.
            state.showLoading -> Loader(modifier = Modifier.fillMaxSize().padding(padding))
            state.showError -> ResultItem(
                modifier = Modifier.fillMaxSize().padding(padding),
                title = lokaliseString(LocalizedR.string.rebalance_error_title),
                subtitle = lokaliseString(LocalizedR.string.rebalance_error_description),
            )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                state = listState,
                verticalArrangement = Arrangement.Top,
            ) {
                // The description is the first list item rather than a fixed header, so it scrolls
                // away with the orders.
                item {
                    Text(
                        text = lokaliseString(LocalizedR.string.rebalance_description),
                        style = AppTheme.typographyNew.body,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.dimens.spacingL)
                            .testTag("RebalanceDescription"),
                    )
                }
                // Rows are keyed by id, so ids must be unique (LazyColumn rejects duplicate keys),
                // and the same id drives expandedId. A header tap toggles the rows: tapping A
                // opens A and sends OnInstrumentExtend, tapping A again closes it without an
                // event, and tapping B while A is open switches to B and sends the event.
                // showDivider leaves the last row, or a lone row, without a divider.
                itemsIndexed(state.orderCandidateItemList, key = { _, item -> item.id }) { index, item ->
                    OrderCandidateItemRow(
                        orderCandidateItem = item,
                        accordionHeaderTrailingVariant = AccordionHeaderTrailingVariant.Text(
                            valueTextViewState = ValueTextViewState(
                                value = ReturnValue.Default(value = item.nominalValue),
                                additionalInfo = item.currency,
                                singleLine = true,
                            ),
                        ),
                        isExpanded = expandedId == item.id,
                        isInfoVisible = true,
                        testTag = "RebalanceItem",
                        onInfoClick = { handleEvent(RebalanceEvent.OnInstrumentInfoClick(item.id, item.category)) },
                        onVolumeInfoClick = { handleEvent(RebalanceEvent.OnVolumeInfoClick(item.volumeDescription)) },
                        onHeaderClick = {
                            expandedId = if (expandedId == item.id) null else item.id
                            if (expandedId != null) handleEvent(RebalanceEvent.OnInstrumentExtend)
                        },
                        showDivider = index != state.orderCandidateItemList.lastIndex,
                    )
                }
                // The continue button is the last list item, so the user scrolls past all orders
                // to reach it instead of finding it pinned.
                item {
                    ButtonNew(
                        text = lokaliseString(LocalizedR.string.rebalance_continue),
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.XL,
                        onClick = { handleEvent(RebalanceEvent.OnContinueClick) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.dimens.spacingXl)
                            .testTag("RebalanceContinueButton"),
                    )
                }
            }
        }
    }
}
