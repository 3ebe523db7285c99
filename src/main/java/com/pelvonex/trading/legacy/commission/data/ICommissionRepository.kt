/*
 * Supplies the commission for an instrument at a given open price and volume, emitted once as an
 * RxJava Single.
 */
package com.pelvonex.trading.legacy.commission.data

import com.pelvonex.trading.legacy.commission.domain.model.Commission
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface ICommissionRepository {
    fun fetchCommission(
        instrumentID: String,
        openPrice: BigDecimal,
        volume: BigDecimal,
    ): Single<Commission>
}
