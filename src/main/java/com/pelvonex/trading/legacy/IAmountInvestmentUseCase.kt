/*
 * Contract for investing by amount in an instrument: observing the amount status and volume,
 * turning an amount into a calculated volume, and submitting or resetting the investment.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

interface IAmountInvestmentUseCase {
    fun observeInvestmentAmount(instrumentId: String): Observable<AmountInvestmentStatus>
    fun observeInvestmentVolume(instrumentId: String, volume: BigDecimal, openPrice: BigDecimal?): Observable<BigDecimal>
    /**
     * The open price may be null, and the single result carries the volume, the conversion rate
     * and the max-volume and below-min-lot flags.
     */
    fun calculateVolumeFromAmount(
        instrumentId: String,
        investmentAmount: BigDecimal,
        openPrice: BigDecimal?,
    ): Single<CalculatedVolume>
    fun submitInvestment(): Completable
    fun resetInvestment(): Completable
}
