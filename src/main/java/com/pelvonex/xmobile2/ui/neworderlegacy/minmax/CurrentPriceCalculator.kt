package com.pelvonex.xmobile2.ui.neworderlegacy.minmax

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.tick.model.Tick
import java.math.BigDecimal
import java.math.MathContext

object CurrentPriceCalculator {

    /**
     * Calculates a float from 0 to 1 representing how close to the start or end is current price.
     * Start and end come from the tick's low and high prices, widened to include the bid.
     * If start equals end, the float will always be 1.
     */
    fun calculateProgress(progress: ProgressPrice): Float {
        val start = progress.start
        val end = progress.end
        val bid = progress.current

        val numerator = bid.subtract(start)
        val denominator = end.subtract(start)
        // A zero width would make divide throw.
        return if (denominator.isZero()) {
            1f
        } else {
            // DECIMAL32 bounds the quotient; an exact divide would throw on non-terminating
            // results such as 1/3. Example: low 10, high 20, bid 15 gives 0.5; bid 25 widens end
            // to 25, giving 1.
            numerator.divide(denominator, MathContext.DECIMAL32).toFloat()
        }
    }

    /**
     * fromTick widens the range so that start <= current <= end always holds.
     */
    class ProgressPrice(
        val start: BigDecimal,
        val end: BigDecimal,
        val current: BigDecimal
    ) {
        companion object {
            private fun pickMax(number1: BigDecimal, number2: BigDecimal): BigDecimal {
                return number1.takeIf { number1 > number2 } ?: number2
            }

            private fun pickMin(number1: BigDecimal, number2: BigDecimal): BigDecimal {
                return number1.takeIf { number1 < number2 } ?: number2
            }

            fun fromTick(tick: Tick) = with(tick) {
                ProgressPrice(
                    start = pickMin(low, bid),
                    end = pickMax(high, bid),
                    current = bid
                )
            }
        }
    }
}
