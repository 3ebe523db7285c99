package com.pelvonex.neworder.common.domain.usecase.investmentamount

import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Optional

/**
 * Observes investment amount value for the current volume and open price.
 */
interface IObserveAmountInvestmentOrEmpty {
    /**
     * Emits empty when no amount can be derived, such as a null or zero openPrice.
     */
    operator fun invoke(
        legacyInstrumentId: String,
        volume: BigDecimal,
        openPrice: BigDecimal?,
    ): Observable<Optional<BigDecimal>>
}
