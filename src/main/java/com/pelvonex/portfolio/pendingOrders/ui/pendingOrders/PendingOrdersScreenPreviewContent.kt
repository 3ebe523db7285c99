package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.AggregatedItems
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.InstrumentType
import com.pelvonex.utils.formatDotDate

import java.util.Date

import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun PendingOrdersScreenPreviewContent() {
    // Two contrasting instruments are shown. The first is an expanded CFD with its single order
    // checked, and the second is a collapsed CASH one with market status hidden. The second has an
    // empty order list, yet its selection flags are still all true, so the list and the flags are
    // independent inputs here. The order's date comes from Date() at render time, so the preview's
    // date changes every time it is drawn. Both instruments share the same ticker, name and icon,
    // so the instruments differ only by id, type, market-status visibility, expansion, asset class
    // and order list.
    pendingOrdersScreen(
        data = PendingOrdersData(
            state = PendingOrdersState(
                instruments =
                    persistentListOf(
                        InstrumentState(
                            id = 1,
                            instrumentType = InstrumentType.CFD,
                            marketStatus = BadgeIndicator.MarketState.OPEN,
                            hideMarketStatus = false,
                            isExpanded = true,
                            ticker = "INSTRUMENT",
                            name = "Description",
                            icon = "https://logos.example/ackb_be.png",
                            displayAssetClass = DisplayAssetClass.BONDS,
                            instrumentDetails = InstrumentDetails.PendingOrders(
                                isAllPossibleSelected = true,
                                isAnySelected = true,
                                isAnyDeleteAllowed = true
                            ),
                            aggregatedItems = AggregatedItems.WholeList(
                                data = persistentListOf(
                                    AggregatedItem(
                                        accountId = 2,
                                        profitBadge = BadgeNew.Style.BUY,
                                        valueId = "Buy",
                                        value = "1.00",
                                        aggregatedItemDetails = AggregatedItemDetails.Order(
                                            value = formatDotDate(Date()),
                                            isChecked = true,
                                            price = "123.45"
                                        ),
                                        isChecked = true
                                    )
                                )
                            )
                        ),
                        InstrumentState(
                            id = 3,
                            instrumentType = InstrumentType.CASH,
                            marketStatus = BadgeIndicator.MarketState.OPEN,
                            hideMarketStatus = true,
                            isExpanded = false,
                            ticker = "INSTRUMENT",
                            name = "Description",
                            icon = "https://logos.example/ackb_be.png",
                            displayAssetClass = DisplayAssetClass.SYNTH,
                            instrumentDetails = InstrumentDetails.PendingOrders(
                                isAllPossibleSelected = true,
                                isAnySelected = true,
                                isAnyDeleteAllowed = true
                            ),
                            aggregatedItems = AggregatedItems.WholeList(
                                data = persistentListOf()
                            )
                        )
                    )
            )
        )
    )
}
