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
    // checked, and the second is a collapsed CASH one. The second has an
    // empty order list, yet its selection flags are still all true, so the list and the flags are
    // independent inputs here. The order's date comes from Date() at render time, so the preview's
    // date changes every time it is drawn. Both instruments share the same ticker, name and icon,
    // so the instruments differ only by id, type, expansion, asset class and order list.
    PendingOrdersScreen(
        pendingOrdersData = PendingOrdersData(
            state = PendingOrdersState(
                instruments =
                    persistentListOf(
                        InstrumentState(
                            id = 1,
                            instrumentType = InstrumentType.CFD,
                            marketType = BadgeIndicator.MarketState.OPEN,
                            isOtherExpanded = false,
                            isExpanded = true,
                            name = "INSTRUMENT",
                            description = "Description",
                            logoUrl = "https://logos.example/ackb_be.png",
                            displayAssetClass = DisplayAssetClass.BONDS,
                            details = InstrumentDetails.PendingOrders(
                                isAllPossibleSelected = true,
                                isAnySelected = true,
                                isAnyDeleteAllowed = true
                            ),
                            aggregatedItems = AggregatedItems.WholeList(
                                data = persistentListOf(
                                    AggregatedItem(
                                        id = 2,
                                        badgeStyle = BadgeNew.Style.BUY,
                                        badgeText = "Buy",
                                        volume = "1.00",
                                        details = AggregatedItemDetails.Order(
                                            orderPrice = "123.45",
                                            expiration = Date().formatDotDate,
                                            isDeleteAllowed = true
                                        ),
                                        isChecked = true
                                    )
                                )
                            )
                        ),
                        InstrumentState(
                            id = 3,
                            instrumentType = InstrumentType.CASH,
                            marketType = BadgeIndicator.MarketState.OPEN,
                            isOtherExpanded = false,
                            isExpanded = false,
                            name = "INSTRUMENT",
                            description = "Description",
                            logoUrl = "https://logos.example/ackb_be.png",
                            displayAssetClass = DisplayAssetClass.SYNTH,
                            details = InstrumentDetails.PendingOrders(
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
