/*
 * Streams the investment amount matching a volume at an open price, wrapped in Optional, and
 * short-circuits to a single empty value when the open price is null or zero.
 */
package com.pelvonex.neworder.common.domain.usecase.investmentamount

import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Optional
import javax.inject.Inject

/**
 * Implementation of [IObserveAmountInvestmentOrEmpty] that returns empty optional when openPrice
 * is zero or null, and delegates to [IAmountInvestmentUseCase.observeInvestmentVolume] otherwise.
 */
class ObserveAmountInvestmentOrEmpty @Inject constructor(
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
) : IObserveAmountInvestmentOrEmpty {

    override fun invoke(
        legacyInstrumentId: String,
        volume: BigDecimal,
        openPrice: BigDecimal?,
    ): Observable<Optional<BigDecimal>> =
        if (openPrice.isNullOrZero()) {
            // just emits one empty value and completes, so subscribers in this branch receive no
            // later updates even if other inputs change.
            Observable.just(Optional.empty())
        } else {
            // The !! cannot throw here because only a non-null, non-zero openPrice reaches this
            // branch; errors from the underlying stream propagate without being mapped to empty.
            amountInvestmentUseCase
                .observeInvestmentVolume(legacyInstrumentId, volume, openPrice!!)
                .map { Optional.of(it) }
        }
}
