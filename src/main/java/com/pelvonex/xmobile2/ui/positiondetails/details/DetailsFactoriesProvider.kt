/*
 * Decides which detail rows a position shows and in what order. On each call a fixed master list
 * of DetailsFactory objects is copied and pruned. Conversion rows stay only for cash assets whose
 * rate is not one, and rollover rows only for non-cash assets with a next date or a non-zero
 * value. The result keeps the master order, and each factory then builds its row through
 * createItem.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator.PositionExtendedDetails
import java.math.BigDecimal

object DetailsFactoriesProvider {

    /**
     * Full list of all possible detail items.
     */
    private val factories = listOf(
        MarketPriceFactory,
        OpenConversion,
        CurrentConversion,
        OpenTime,
        Expiration,
        OpenCommission,
        CloseCommission,
        RolloverValue,
        RolloverNextDate,
        Margin,
        Swap,
        NetProfitPercent,
        GrossProfit,
        PositionId,
        OrderId,
        Comment,
        NominalValue,
        OpenOrigin,
    )

    /**
     * Compares by value, so 1.0000 counts as one even though equals would fail on scale. A null
     * rate gives false and keeps the row.
     */
    private fun BigDecimal?.isOne() = this?.compareTo(BigDecimal.ONE) == 0

    /**
     * Returns a list of factories for items that should be visible.
     * Filters out conversion/rollover items when their conditions are not met.
     */
    fun getVisibleFactories(
        assetClass: AssetClass,
        state: PositionExtendedDetails,
    ): List<DetailsFactory> {
        // Works on a copy so the shared master list is never changed between calls. Each remove
        // drops one object, and the rest keep their order.
        return factories.toMutableList().apply {
            if (!assetClass.isCash() || state.currentConversion.isOne()) {
                remove(CurrentConversion)
            }
            if (!assetClass.isCash() || state.openConversion.isOne()) {
                remove(OpenConversion)
            }
            if (assetClass.isCash() || state.rolloverNextDate == null) {
                remove(RolloverNextDate)
            }
            if (assetClass.isCash() || state.rolloverValue.isZero()) {
                remove(RolloverValue)
            }
        }
    }

}
