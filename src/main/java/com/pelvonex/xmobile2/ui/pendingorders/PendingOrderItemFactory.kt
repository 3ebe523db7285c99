/*
 * Builds PendingOrderItem rows from PendingOrder models. create dispatches on tradeType: stop and
 * limit orders show their open price and an expiration that is always visible, while market orders
 * show a fixed string resource instead of a price. For market orders, IDetermineOrderForValue
 * decides whether the order is a value order. A value order adds ≈ to the volume and swaps the
 * last value from expiration to cash quantity. Side label, icon and colour come from side through
 * the private extensions at the end.
 */
package com.pelvonex.xmobile2.ui.pendingorders

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.IDetermineOrderForValue
import com.pelvonex.trading.legacy.IGetSideLabelByTradeType
import com.pelvonex.utils.extensions.decorate
import com.pelvonex.utils.formatDotDate
import javax.inject.Inject

class PendingOrderItemFactory @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val determineOrderForValue: IDetermineOrderForValue,
    private val getSideLabelByTradeType: IGetSideLabelByTradeType
) {


    /**
     * selected defaults to false, so items come out unchecked unless the caller passes the current
     * selection.
     */
    fun create(pendingOrder: PendingOrder, selected: Boolean = false): PendingOrderItem {
        return when (pendingOrder.tradeType) {
            TradeTransactionType.STOP, TradeTransactionType.LIMIT -> {
                createLimitItem(pendingOrder, selected)
            }

            TradeTransactionType.MARKET -> {
                createMarketItem(pendingOrder, selected)
            }
        }
    }

    /**
     * In both branches below, the last value column is shown only when assetClass.isStcOrStk()
     * holds.
     */
    private fun createMarketItem(pendingOrder: PendingOrder, selected: Boolean): PendingOrderItem {
        // This is asked once and reused for both the volume prefix and the choice of last value,
        // so the two always agree.
        val isValueOrder = determineOrderForValue.isValueOrder(pendingOrder)
        return PendingOrderItem(
            isChecked = selected,
            order = pendingOrder.order,
            orderId = pendingOrder.orderId,
            instrumentId = pendingOrder.instrumentId,
            tradeType = pendingOrder.tradeType,
            sideText = getSideLabelByTradeType.getSideLabel(
                isBuySide = pendingOrder.isBuy,
                tradeType = pendingOrder.tradeType
            ),
            sideColor = pendingOrder.sideColor,
            sideBg = pendingOrder.iconRes,
            openPrice = stringFormatter.getString(R.string.sz),
            volume = decorate(
                pendingOrder.volume.formatRemovingZeros(true),
                prefix = if (isValueOrder) APPROXIMATELY_EQUAL else null
            ),
            lastValue = if (isValueOrder) {
                // Cash quantity, formatted by formatKeepingZeros, always carries the ≈ prefix in
                // this branch.
                PendingOrderItem.LastValue(
                    title = stringFormatter.getString(R.string.a30),
                    value = decorate(
                        pendingOrder.cashQuantity.formatKeepingZeros(),
                        prefix = APPROXIMATELY_EQUAL
                    ),
                    isVisible = pendingOrder.assetClass.isStcOrStk()
                )
            } else {
                // A null expiration falls back to DASH, which is then passed to decorate without a
                // prefix.
                PendingOrderItem.LastValue(
                    title = stringFormatter.getString(R.string.Z20),
                    value = decorate(pendingOrder.expiration?.formatDotDate ?: DASH),
                    isVisible = pendingOrder.assetClass.isStcOrStk()
                )
            },
            category = pendingOrder.comment
        )
    }

    /**
     * Unlike market items, the open price is the order's own value and the volume never gets the ≈
     * marker.
     */
    private fun createLimitItem(pendingOrder: PendingOrder, selected: Boolean): PendingOrderItem {
        return PendingOrderItem(
            isChecked = selected,
            order = pendingOrder.order,
            orderId = pendingOrder.orderId,
            instrumentId = pendingOrder.instrumentId,
            tradeType = pendingOrder.tradeType,
            sideText = getSideLabelByTradeType.getSideLabel(
                isBuySide = pendingOrder.isBuy,
                tradeType = pendingOrder.tradeType
            ),
            sideColor = pendingOrder.sideColor,
            sideBg = pendingOrder.iconRes,
            openPrice = pendingOrder.openPrice.formatKeepingZeros(),
            volume = pendingOrder.volume.formatRemovingZeros(true),
            lastValue = PendingOrderItem.LastValue(
                title = stringFormatter.getString(R.string.Z20),
                value = pendingOrder.expiration?.formatDotDate ?: DASH,
                isVisible = true
            ),
            category = pendingOrder.comment
        )
    }

    /**
     * Buy and non-buy map to two drawable resources, and any side other than BUY takes the second
     * one.
     */
    private val PendingOrder.iconRes: Int
        get() = if (isBuy) com.pelvonex.xui.R.drawable.l0 else com.pelvonex.xui.R.drawable.m0

    /**
     * Same split as iconRes, but to the theme attributes used as sideColor.
     */
    private val PendingOrder.sideColor: Int
        get() = if (isBuy) com.pelvonex.designsystem.profit.R.attr.g1 else com.pelvonex.designsystem.profit.R.attr.R4

    /**
     * Only Side.BUY counts as buy; every other side value falls into the non-buy branches of
     * iconRes and sideColor.
     */
    private val PendingOrder.isBuy: Boolean
        get() = side == Side.BUY


}
