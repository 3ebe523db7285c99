/*
 * Manages the user's choice to size orders by money amount instead of volume, and converts between
 * the two. Per-instrument availability from the instrument repository is combined with one global
 * flag in app settings into a status stream, so resetInvestment and submitInvestment change the
 * status for every instrument. observeInvestmentVolume turns a volume into a money figure: the
 * order value for stock-like assets, otherwise the required margin. calculateVolumeFromAmount goes
 * the other way, pricing at the open price if given and otherwise at the first mid price.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume
import com.pelvonex.trading.legacy.margin.data.IMarginRepository
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.xmobile2.domain.usecase.ordervalue.ObserveOrderValueInAccountCurrency
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class AmountInvestmentUseCase @Inject constructor(
    private val getCalculatedVolume: IGetCalculatedVolume,
    private val appSettingsRepository: IAppSettingsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val marginRepository: IMarginRepository,
    private val observeOrderValueInAccountCurrency: ObserveOrderValueInAccountCurrency,
    private val vwapUseCase: IVWAPUseCase,
) : IAmountInvestmentUseCase {

    override fun resetInvestment(): Completable = appSettingsRepository.updateAppSettings {
        it.copy(amountInvestmentSelected = false)
    }

    /**
     * Availability is checked first, so an instrument without amount investment reports
     * NotAvailable even while the global flag is true. distinctUntilChanged keeps repeated equal
     * statuses from re-emitting downstream.
     */
    override fun observeInvestmentAmount(instrumentId: String): Observable<AmountInvestmentStatus> =
        isAmountInvestmentAvailable(instrumentId).combineLatestPair(
            isAmountInvestmentSelected(),
        )
            .map {
                val (isAmountInvestmentAvailable, isAmountInvestmentSelected) = it

                when {
                    !isAmountInvestmentAvailable -> AmountInvestmentStatus.NotAvailable
                    isAmountInvestmentSelected -> AmountInvestmentStatus.Available.Selected
                    else -> AmountInvestmentStatus.Available.NotSelected
                }
            }
            .distinctUntilChanged()

    /**
     * Flips the stored flag rather than setting it, so two calls in a row restore the previous
     * value.
     */
    override fun submitInvestment(): Completable = appSettingsRepository.updateAppSettings {
        it.copy(amountInvestmentSelected = !it.amountInvestmentSelected)
    }

    private fun isAmountInvestmentSelected(): Observable<Boolean> =
        appSettingsRepository
            .observeAppSettings()
            .map { it.amountInvestmentSelected }

    private fun isAmountInvestmentAvailable(instrumentId: String): Observable<Boolean> =
        instrumentRepository
            .observeInstrument(instrumentId)
            .map { it.amountInvestment }

    /**
     * Only the first instrument snapshot is read, so later changes to the instrument do not switch
     * the margin/order-value branch. The inner stream may still emit updates, and each passes
     * through roundToCentsHalfUp.
     */
    override fun observeInvestmentVolume(
        instrumentId: String,
        volume: BigDecimal,
        openPrice: BigDecimal?,
    ): Observable<BigDecimal> =
        firstInstrument(instrumentId)
            .flatMapObservable { instrument ->
                observeOrderValueOrGetMargin(instrument, volume, openPrice)
            }.map {
                it.roundToCentsHalfUp()
            }

    /**
     * A non-null openPrice is used as the price directly and also selects PENDING execution.
     * Without it, the first mid price is taken with no volume. The side is always BUY.
     */
    override fun calculateVolumeFromAmount(
        instrumentId: String,
        investmentAmount: BigDecimal,
        openPrice: BigDecimal?,
    ) = (
        openPrice
            ?.let { Single.fromCallable { openPrice } }
            ?: firstMidPrice(instrumentId)
        ).flatMap { price ->
        getCalculatedVolume.calculateVolume(instrumentId, investmentAmount, price, Side.BUY, executionFor(openPrice))
    }

    // Stocks use the order value in account currency, other instruments the required margin
    private fun observeOrderValueOrGetMargin(
        instrument: Instrument,
        amountInvestment: BigDecimal,
        openPrice: BigDecimal?
    ) = firstMidPrice(instrument.code, amountInvestment).flatMapObservable { midPrice ->
        when (instrument.assetClass.isStcOrStk) {
            // The mid price is fetched with the volume for both branches but only used here, as a
            // fallback when openPrice is null.
            false -> marginRepository
                .calculateMargin(
                    instrumentID = instrument.code,
                    volume = amountInvestment,
                    price = openPrice ?: midPrice,
                    side = Side.BUY,
                ).toObservable()
            // This branch ignores midPrice and passes openPrice through, possibly null.
            true -> observeOrderValueInAccountCurrency(
                instrument = instrument,
                volume = amountInvestment,
                openPrice = openPrice
            )
        }
    }

    /**
     * For example, openPrice 1.25 gives PENDING, while null gives INSTANT.
     */
    private fun executionFor(openPrice: BigDecimal?): Execution = when (openPrice) {
        null -> Execution.INSTANT
        else -> Execution.PENDING
    }

    /**
     * firstOrError fails the Single if the instrument stream completes without emitting.
     */
    private fun firstInstrument(instrumentId: String): Single<Instrument> =
        instrumentRepository.observeInstrument(instrumentId).firstOrError()

    private fun firstMidPrice(instrumentId: String, volume: BigDecimal? = null): Single<BigDecimal> =
        observeMid(instrumentId, volume).firstOrError()

    /**
     * BigDecimal equality includes scale, so 1.0 followed by 1.00 counts as a change and passes
     * distinctUntilChanged.
     */
    private fun observeMid(instrumentId: String, volume: BigDecimal?): Observable<BigDecimal> =
        vwapUseCase.create(instrumentId, volume).map { it.priceCenter }.distinctUntilChanged()

}
