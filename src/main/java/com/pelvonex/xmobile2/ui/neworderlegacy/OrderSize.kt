package com.pelvonex.xmobile2.ui.neworderlegacy

import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * The size of a new order: its volume, and the invested amount when the order is sized by amount.
 */
internal data class OrderSize(
    val investmentAmount: BigDecimal?,
    val volume: BigDecimal,
) {
    companion object {
        /**
         * The amount is passed on only while amount investment is selected; otherwise the order is
         * sized by volume alone.
         */
        fun from(status: AmountInvestmentStatus, amount: Optional<BigDecimal>, volume: BigDecimal): OrderSize =
            OrderSize(
                investmentAmount = if (status is AmountInvestmentStatus.Available.Selected) amount.getOrNull() else null,
                volume = volume,
            )
    }
}
