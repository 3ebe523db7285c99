/*
 * Turns a live tick and an instrument's stored close prices into signed percentage changes and pip
 * changes over six horizons, from daily to yearly, always measured from the tick's bid. Two
 * private helpers hold all the arithmetic, and each builder calls them once per horizon and packs
 * the results into one model. The object keeps no state, so one shared instance serves every
 * caller.
 */
package com.pelvonex.closepricechange.domain

import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.closepricechange.IClosePriceChangeDataFactory
import com.pelvonex.closepricechange.domain.model.ClosePrices
import com.pelvonex.closepricechange.domain.model.InstrumentInfoChangeData
import com.pelvonex.closepricechange.domain.model.NewOrderChangeData
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.tick.model.Tick
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Only createPriceChangeData and createDailyChange belong to IClosePriceChangeDataFactory, so the
 * other three builders are reachable only through this object directly.
 */
object ClosePriceChangeDataFactory : IClosePriceChangeDataFactory {

    // Percentage change from oldPrice to actualPrice, two decimal places; zero if either price is missing or zero
    private fun calculatePriceChange(actualPrice: BigDecimal, oldPrice: BigDecimal): BigDecimal {
        // BigDecimal.divide throws ArithmeticException on a zero divisor, so the guard must rule
        // out oldPrice before the division runs.
        return if (actualPrice.isNullOrZero() || oldPrice.isNullOrZero()) {
            BigDecimal.ZERO
        } else {
            // The quotient is rounded to four significant digits with HALF_UP, which also keeps
            // divide from throwing on non-terminating results such as one third. It is then scaled
            // by 100 and set to two places. Example: 1.3 against 1.2 gives 0.1 / 1.2 = 0.08333,
            // then 8.333, then 8.33, and a fall from 100 to 90 gives -10.00. Above 100% decimals
            // are lost, so a quotient of 12.3456 becomes 12.35 and then 1235.00.
            actualPrice
                .minus(oldPrice)
                .divide(
                    oldPrice,
                    MathContext(4)
                )
                .movePointRight(2)
                .setScale(2, RoundingMode.HALF_UP)
        }
    }

    // Price difference expressed in pips, two decimal places; zero if either price is missing or zero
    private fun calculatePipsChange(
        actualPrice: BigDecimal,
        oldPrice: BigDecimal,
        bigDecimalPipsPrecision: BigDecimal
    ): BigDecimal {
        // Only the two prices are checked, so pipSize must be non-zero or divide throws
        // ArithmeticException.
        return if (actualPrice.isNullOrZero() || oldPrice.isNullOrZero()) {
            BigDecimal.ZERO
        } else {
            // The raw difference is divided by the pip size, so the result counts pips, not
            // percent. Example: 1.10250 against 1.10000 with pip size 0.0001 gives 25.0, then
            // 25.00. Because of the four-digit quotient, 12345.6 pips is reported as 12350.00.
            actualPrice
                .minus(oldPrice)
                .divide(
                    bigDecimalPipsPrecision,
                    MathContext(4)
                )
                .setScale(2, RoundingMode.HALF_UP)
        }
    }

    /**
     * Measures all six horizons from the same tick.bid and takes instrumentId from the tick. A
     * horizon whose close price fails the helper's guard yields ZERO rather than an error.
     */
    override fun createPriceChangeData(
        tick: Tick,
        closePrices: ClosePrices
    ) = PriceChangeData(
        instrumentId = tick.instrumentId,
        rateInfoPriceChangeDaily = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.daily
        ),
        rateInfoPriceChangeWeekly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.weekly
        ),
        rateInfoPriceChangeMonthly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.monthly
        ),
        rateInfoPriceChange3Monthly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.threeMonthly
        ),
        rateInfoPriceChange6Monthly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.sixMonthly
        ),
        rateInfoPriceChangeYearly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.yearly
        )
    )

    /**
     * Computes only the daily percentage. Unlike createPriceChangeData, the id comes from
     * closePrices, so the tick and close prices passed in must belong to the same instrument for
     * the result to be consistent.
     */
    override fun createDailyChange(
        tick: Tick,
        closePrices: ClosePrices
    ) = DailyChange(
        instrumentId = closePrices.instrumentId,
        value = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.daily
        )
    )

    /**
     * Fills all twelve fields: six percentages plus six pip changes, each pip change divided by
     * instrument.pipsSettings.pipSize.
     */
    fun createInstrumentInfoChangeData(
        tick: Tick,
        closePrices: ClosePrices,
        instrument: Instrument
    ) = InstrumentInfoChangeData(
        dailyPriceChange =
        calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.daily
        ),
        weeklyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.weekly
        ),
        monthlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.monthly
        ),
        threeMonthlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.threeMonthly
        ),
        sixMonthlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.sixMonthly
        ),
        yearlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.yearly
        ),
        dailyPips = calculatePipsChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.daily,
            bigDecimalPipsPrecision = instrument.pipsSettings.pipSize
        ),
        weeklyPips = calculatePipsChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.weekly,
            bigDecimalPipsPrecision = instrument.pipsSettings.pipSize
        ),
        monthlyPips = calculatePipsChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.monthly,
            bigDecimalPipsPrecision = instrument.pipsSettings.pipSize
        ),
        threeMonthlyPips = calculatePipsChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.threeMonthly,
            bigDecimalPipsPrecision = instrument.pipsSettings.pipSize
        ),
        sixMonthlyPips = calculatePipsChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.sixMonthly,
            bigDecimalPipsPrecision = instrument.pipsSettings.pipSize
        ),
        yearlyPips = calculatePipsChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.yearly,
            bigDecimalPipsPrecision = instrument.pipsSettings.pipSize
        )
    )

    /**
     * Returns the same type as createInstrumentInfoChangeData but needs no instrument. Only the
     * six percentage fields are set, and every pip field keeps its null default.
     */
    fun createInstrumentPriceChangeData(
        tick: Tick,
        closePrices: ClosePrices
    ) = InstrumentInfoChangeData(
        dailyPriceChange =
        calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.daily
        ),
        weeklyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.weekly
        ),
        monthlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.monthly
        ),
        threeMonthlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.threeMonthly
        ),
        sixMonthlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.sixMonthly
        ),
        yearlyPriceChange = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.yearly
        )
    )

    /**
     * Computes only the daily, weekly and monthly horizons, the three fields NewOrderChangeData
     * has.
     */
    fun createNewOrderChangeData(
        tick: Tick,
        closePrices: ClosePrices
    ) = NewOrderChangeData(
        daily = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.daily
        ),
        weekly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.weekly
        ),
        monthly = calculatePriceChange(
            actualPrice = tick.bid,
            oldPrice = closePrices.monthly
        )
    )

}
