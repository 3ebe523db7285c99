/*
 * Models one open position row, built by the factory from an OpenPosition, an optional Profit and
 * the Instrument. Every property except openTime can be reassigned after construction. The factory
 * never sets isChecked, so it keeps its default of false.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import com.pelvonex.bigdecimal.domain.ext.nullIfZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentPrecision
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import java.math.BigDecimal
import java.util.Date

data class OpenPositionItem(
        var isChecked: Boolean = false,
        var openPositionId: String,
        var volume: BigDecimal,
        var profit: BigDecimal? = null,
        var position: Long,
        var openPrice: BigDecimal,
        var stopLoss: BigDecimal? = null,
        var takeProfit: BigDecimal? = null,
        var profitPercentage: BigDecimal? = null,
        val openTime: Date,
        var side: Side
) {

    companion object {

        /**
         * sl and tp go through nullIfZero before scaleToInstrumentPrecision, so scaling runs only
         * when nullIfZero returns a value. If profit, netProfit or netProfitPercent is null, the
         * matching field stays null. Otherwise the value is passed through roundToCentsHalfUp.
         */
        fun fromOpenPosition(
                openPosition: OpenPosition,
                profit: Profit?,
                instrument: Instrument
        ) = OpenPositionItem(
                openPositionId = openPosition.id,
                volume = openPosition.volume,
                position = openPosition.position,
                openPrice = openPosition.openPrice,
                side = openPosition.side,
                stopLoss = openPosition.sl.nullIfZero()?.scaleToInstrumentPrecision(instrument),
                takeProfit = openPosition.tp.nullIfZero()?.scaleToInstrumentPrecision(instrument),
                profit = profit?.netProfit?.roundToCentsHalfUp(),
                profitPercentage = profit?.netProfitPercent?.roundToCentsHalfUp(),
                openTime = openPosition.openTime
        )
    }
}
