/*
 * Declares how market, limit and stop cash orders are placed; each call returns an RxJava
 * Completable that carries no value, only completion or an error.
 */
package com.pelvonex.trading.cash

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date

interface IAddCashOrderUseCase {

    fun placeMarketOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor
    ): Completable

    /**
     * Limit and stop orders take a nullable expiration date and, unlike market orders, no
     * executor.
     */
    fun placeLimitOrder(
        instrumentId: Int,
        limitPrice: BigDecimal,
        size: Size,
        side: Side,
        expirationDate: Date?
    ): Completable

    fun placeStopOrder(
        instrumentId: Int,
        activationPrice: BigDecimal,
        size: Size,
        side: Side,
        expirationDate: Date?
    ): Completable
}
