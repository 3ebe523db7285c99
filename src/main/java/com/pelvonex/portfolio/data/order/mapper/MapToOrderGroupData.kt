/*
 * Converts a gRPC order group, which carries either a cash or a CFD group, into OrderGroupData for
 * the pending-orders feature. mapOrderGroup checks which case is set and hands off to the matching
 * group mapper. That mapper converts the group's instrument once and then converts every order in
 * it, checking each order against that same instrument's trading rules. Order names and session
 * types are delegated to IPendingOrdersMapper. The class holds no mutable state, so calls are
 * independent of one another.
 */
package com.pelvonex.portfolio.data.order.mapper

import com.pelvonex.portfolio.data.order.model.OrderGroupData
import com.pelvonex.portfolio.pendingOrders.data.mapper.IPendingOrdersMapper
import com.pelvonex.portfolio.pendingOrders.domain.model.Order
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroupType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderId
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderInstrument
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.order.v1.CashOrder
import pl.pelvonex.ipax.pub.grpc.order.v1.CashOrderGroup
import pl.pelvonex.ipax.pub.grpc.order.v1.CfdOrder
import pl.pelvonex.ipax.pub.grpc.order.v1.CfdOrderGroup
import pl.pelvonex.ipax.pub.grpc.order.v1.DisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.order.v1.Instrument
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderGroup
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderType

internal class MapToOrderGroupData @Inject constructor(
    private val pendingOrdersMapper: IPendingOrdersMapper,
) {

    /**
     * The delete permission comes from the instrument's rules for the order's type, not from the
     * order itself; for example, a LIMIT order reads tradingRules.limitOrder.isDeleteAllowed. An
     * unset, unrecognized or null type gives false.
     */
    private fun isDeleteAllowed(orderType: OrderType?, instrument: Instrument): Boolean = when (orderType) {
        OrderType.MARKET -> instrument.tradingRules.marketOrder.isDeleteAllowed
        OrderType.LIMIT -> instrument.tradingRules.limitOrder.isDeleteAllowed
        OrderType.STOP -> instrument.tradingRules.stopOrder.isDeleteAllowed
        OrderType.ORDER_TYPE_NOT_SET, OrderType.UNRECOGNIZED, null -> false
    }

    /**
     * NOT_SET and UNRECOGNIZED both collapse to UNKNOWN. Because this `when` is an exhaustive
     * expression over the enum, a new protobuf constant stops compilation here until it is mapped.
     */
    private fun mapDisplayAssetClass(displayAssetClass: DisplayAssetClass) = when (displayAssetClass) {
        DisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.BONDS
        DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.ETF
        DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.STOCK
        DisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.SYNTH
        DisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.CFD
        DisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET, DisplayAssetClass.UNRECOGNIZED -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.UNKNOWN
    }

    /**
     * The session type is read from the instrument's general trading rules, not from any single
     * order.
     */
    private fun mapInstrument(instrument: Instrument) = OrderInstrument(
        displayName = instrument.instrumentDisplayName,
        description = instrument.instrumentDescription,
        logoUrl = instrument.logoUrl,
        displayAssetClass = mapDisplayAssetClass(instrument.displayAssetClass),
        sessionType = pendingOrdersMapper.mapSessionType(instrument.tradingRules.general.sessionType),
    )

    /**
     * The has-checks turn volume and expiration into null when the fields are absent, because the
     * generated getters return a default instance rather than null.
     */
    private fun mapCashOrder(cashOrder: CashOrder, instrument: Instrument) = Order(
        id = OrderId(cashOrder.orderId),
        orderName = pendingOrdersMapper.mapOrderName(cashOrder.baseInfo.orderName),
        volume = cashOrder.baseInfo.volume
            .takeIf { cashOrder.baseInfo.hasVolume() }
            ?.let {
                // The volume is rebuilt from its unscaled value and scale; for example, value
                // 12345 with scale 2 gives 123.45.
                BigDecimal.valueOf(it.value, it.scale)
            },
        orderPrice = cashOrder.baseInfo.orderPrice,
        expirationDate = cashOrder.baseInfo.expiration.takeIf { cashOrder.baseInfo.hasExpiration() },
        createTime = cashOrder.details.createTime,
        isDeleteAllowed = isDeleteAllowed(orderType = cashOrder.baseInfo.orderType, instrument = instrument)
    )

    /**
     * This mirrors mapCashOrder field for field, so a change to one usually needs the same change
     * in the other.
     */
    private fun mapCfdOrder(cfdOrder: CfdOrder, instrument: Instrument) = Order(
        id = OrderId(cfdOrder.orderId),
        orderName = pendingOrdersMapper.mapOrderName(cfdOrder.baseInfo.orderName),
        volume = cfdOrder.baseInfo.volume
            .takeIf { cfdOrder.baseInfo.hasVolume() }
            ?.let {
                BigDecimal.valueOf(it.value, it.scale)
            },
        orderPrice = cfdOrder.baseInfo.orderPrice,
        expirationDate = cfdOrder.baseInfo.expiration.takeIf { cfdOrder.baseInfo.hasExpiration() },
        createTime = cfdOrder.details.createTime,
        isDeleteAllowed = isDeleteAllowed(orderType = cfdOrder.baseInfo.orderType, instrument = instrument)
    )

    /**
     * The group's instrument is passed to each order as well as mapped once for the group, so
     * every order's delete flag uses the same trading rules.
     */
    private fun mapCashOrderGroup(cashOrderGroup: CashOrderGroup) = OrderGroupData(
        type = OrderGroupType.CASH,
        instrument = mapInstrument(cashOrderGroup.instrument),
        orders = cashOrderGroup.ordersMap.values.map {
            // Only the map's values are used, so the order ids kept as keys are dropped and the
            // list follows the map's iteration order.
            mapCashOrder(
                cashOrder = it,
                instrument = cashOrderGroup.instrument,
            )
        }
    )

    private fun mapCfdOrderGroup(cfdOrderGroup: CfdOrderGroup) = OrderGroupData(
        type = OrderGroupType.CFD,
        instrument = mapInstrument(cfdOrderGroup.instrument),
        orders = cfdOrderGroup.ordersMap.values.map {
            mapCfdOrder(cfdOrder = it, instrument = cfdOrderGroup.instrument)
        }
    )

    /**
     * The cash case is checked before the CFD case. A group with neither set yields null, which
     * MapToOrderGroupResponse filters out.
     */
    fun mapOrderGroup(orderGroupGrpc: OrderGroup): OrderGroupData? =
        if (orderGroupGrpc.hasCashOrderGroup()) {
            mapCashOrderGroup(orderGroupGrpc.cashOrderGroup)
        } else if (orderGroupGrpc.hasCfdOrderGroup()) {
            mapCfdOrderGroup(orderGroupGrpc.cfdOrderGroup)
        } else {
            null
        }
}
