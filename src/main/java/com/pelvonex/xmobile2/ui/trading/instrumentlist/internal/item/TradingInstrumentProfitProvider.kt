/*
 * Maps an instrument's total profit to row text, a visibility flag and a direction icon, falling
 * back to the hidden default when no profit is known.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import javax.inject.Inject
import androidx.annotation.DrawableRes
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatWithUnits
import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentTotalProfit
import com.pelvonex.xui.R
import java.math.BigDecimal

class TradingInstrumentProfitProvider @Inject constructor(
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) {

    /**
     * Both a null totalProfit and a null profit inside it end in the default; any present value,
     * including zero, becomes visible.
     */
    fun createProfit(totalProfit: InstrumentTotalProfit?) =
        totalProfit?.profit?.let { profit ->
            TradingInstrumentProfit(
                profitText = profit.formatWithUnits(bigDecimalTranslationUseCase),
                isProfitVisible = true,
                profitDrawable = profit.resolveProfitDrawable(),
            )
        } ?: TradingInstrumentProfit()
}

/**
 * Zero is tested before the sign, so 0 shows the neutral icon, 2.5 the up icon and -3.5 the down
 * icon.
 */
@DrawableRes
private fun BigDecimal.resolveProfitDrawable(): Int = when {
    isNullOrZero() -> R.drawable.ic_profit_neutral
    isPositive() -> R.drawable.ic_profit_up
    else -> R.drawable.ic_profit_down
}
