/*
 * Builds the UI state of one instrument row from a pending-order group. Each order becomes an
 * aggregated item with a badge, a label, a volume, a price and an expiry. The items are wrapped as
 * either a whole or a truncated list. The expansion and selection flags come from the expanded
 * instrument and the checked ids. Labels come from the string formatter, and the market state
 * comes from the injected market mapper.
 */
package com.pelvonex.portfolio.pendingOrders.ui.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.common.IMapToMarketState
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.AggregatedItems
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.InstrumentType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroupType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderName
import com.pelvonex.utils.formatDotDate
import kotlinx.collections.immutable.toImmutableList
import kotlin.jvm.optionals.getOrNull
import java.util.Date
import java.util.Optional

/**
 * Holds no state apart from its two injected collaborators, so one instance can map any number of
 * groups.
 */
internal class MapOrderGroupToInstrumentState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapToMarketState: IMapToMarketState,
) : IMapOrderGroupToInstrumentState {

    /**
     * Truncation happens before mapping, but the full order count is passed on, so the limited
     * list can report how many orders exist beyond the twenty shown.
     */
    override fun map(
        orderGroup: OrderGroup,
        optionalExpandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        ordersListVariant: OrdersListVariant
    ): InstrumentState {

        // The limited variant shows only the first 20 orders
        val orders = orderGroup.orders.let { if(ordersListVariant == OrdersListVariant.LIMITED) it.take(20) else it }

        // A null volume, an empty price or a null expiry renders as a dash, and the expiry is read
        // as epoch milliseconds by Date. An order counts as checked only if its id is in
        // checkedIds and it may be deleted, so a checked id on a non-deletable order is ignored.
        val pendingOrders = orders.map { pendingOrder ->
            AggregatedItem(
                id = pendingOrder.id.value,
                badgeStyle = toBadgeStyle(pendingOrder.orderName),
                badgeText = toLabel(pendingOrder.orderName),
                volume = pendingOrder.volume?.toPlainStringStripped() ?: "-",
                isChecked = checkedIds.contains(pendingOrder.id.value) && pendingOrder.isDeleteAllowed,
                details = AggregatedItemDetails.Order(
                    orderPrice = pendingOrder.orderPrice.ifEmpty { "-" },
                    expiration = pendingOrder.expirationDate?.let { Date(it).formatDotDate } ?: "-",
                    isDeleteAllowed = pendingOrder.isDeleteAllowed
                )
            )
        }.let { toAggregatedItems(
            it,
            ordersListVariant,
            orderGroup.orders.size
        ) }

        // isExpanded and isOtherExpanded are both false when nothing is expanded. When an
        // instrument is expanded, exactly one of them is true for this group.
        return InstrumentState(
            id = orderGroup.instrumentId.value,
            instrumentType = orderGroup.orderType.toInstrumentType(),
            marketType = mapToMarketState.mapToMarketState(orderGroup.instrument.sessionType),
            isExpanded = optionalExpandedInstrumentId.getOrNull()?.let {
                it == orderGroup.instrumentId
            } ?: false,
            isOtherExpanded = optionalExpandedInstrumentId.isPresent &&
                optionalExpandedInstrumentId.get() != orderGroup.instrumentId,
            name = orderGroup.instrument.displayName,
            description = orderGroup.instrument.description,
            logoUrl = orderGroup.instrument.logoUrl,
            displayAssetClass = orderGroup.instrument.displayAssetClass,
            details = if (optionalExpandedInstrumentId.getOrNull()?.let {
                    it == orderGroup.instrumentId
                } == true
            ) {
                // The selection summary is computed only for the expanded group, and
                // isAllPossibleSelected holds when every deletable item is checked. For example,
                // one checked deletable order plus one non-deletable order gives true for all
                // three flags, while an empty list gives false, false, true.
                InstrumentDetails.PendingOrders(
                    isAnySelected = pendingOrders.data.any { it.isChecked },
                    isAnyDeleteAllowed = pendingOrders.data.any { (it.details as? AggregatedItemDetails.Order)?.isDeleteAllowed == true },
                    isAllPossibleSelected = pendingOrders.data.all { (it.details as? AggregatedItemDetails.Order)?.isDeleteAllowed != true || it.isChecked }
                )
            } else {
                // Collapsed groups report no selection, whatever checkedIds holds.
                InstrumentDetails.PendingOrders(
                    isAnySelected = false,
                    isAnyDeleteAllowed = false,
                    isAllPossibleSelected = false
                )
            },
            aggregatedItems = pendingOrders,
        )
    }

    /**
     * allItemsCount is the untruncated size. Under LIMITED, 35 orders give LimitedData with 20
     * items and a count of 35, while exactly 20 orders give WholeList.
     */
    private fun toAggregatedItems(
        pendingOrders: List<AggregatedItem>,
        ordersListVariant: OrdersListVariant,
        allItemsCount: Int
    ) = if (ordersListVariant == OrdersListVariant.LIMITED && allItemsCount > 20) {
        AggregatedItems.LimitedData(pendingOrders.toImmutableList(), allItemsCount)
    } else {
        AggregatedItems.WholeList(pendingOrders.toImmutableList())
    }

    /**
     * UNKNOWN yields no style, which the orders list renders as no badge at all.
     */
    private fun toBadgeStyle(orderName: OrderName): BadgeNew.Style? {
        return when (orderName) {
            OrderName.BUY, OrderName.BUY_LIMIT, OrderName.BUY_STOP -> BadgeNew.Style.BUY
            OrderName.SELL, OrderName.SELL_LIMIT, OrderName.SELL_STOP -> BadgeNew.Style.SELL
            OrderName.UNKNOWN -> null
        }
    }

    private fun toLabel(orderName: OrderName): String {
        return when (orderName) {
            OrderName.BUY -> stringFormatter.getString(R.string.g5)
            OrderName.BUY_LIMIT -> stringFormatter.getString(R.string.v20)
            OrderName.BUY_STOP -> stringFormatter.getString(R.string.w20)
            OrderName.SELL -> stringFormatter.getString(R.string.h5)
            OrderName.SELL_LIMIT -> stringFormatter.getString(R.string.z20)
            OrderName.SELL_STOP -> stringFormatter.getString(R.string.A20)
            // Unknown order kinds get an empty label, which is not shown because their null style
            // suppresses the badge.
            OrderName.UNKNOWN -> ""
        }
    }

    /**
     * This when is exhaustive, so a new OrderGroupType fails to compile until it is mapped here.
     */
    private fun OrderGroupType.toInstrumentType(): InstrumentType {
        return when (this) {
            OrderGroupType.CASH -> InstrumentType.CASH
            OrderGroupType.CFD -> InstrumentType.CFD
        }
    }
}
