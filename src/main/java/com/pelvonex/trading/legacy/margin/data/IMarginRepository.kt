package com.pelvonex.trading.legacy.margin.data

import com.pelvonex.calculator.domain.model.Side
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * Repository for calculating and retrieving margin information.
 */
interface IMarginRepository {

    /**
     * Calculates margin requirements for a given trade.
     *
     * @param instrumentID The unique identifier for the instrument.
     * @param volume The trade volume.
     * @param price The price of the instrument.
     * @param side The trade side (BUY/SELL).
     * @return A [Single] with the calculated margin, in the account currency.
     */
    fun calculateMargin(
        instrumentID: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side
    ): Single<BigDecimal>
}
