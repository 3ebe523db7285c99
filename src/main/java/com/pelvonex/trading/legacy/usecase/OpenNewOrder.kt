/*
 * Builds a new-order command from the caller's parameters plus the instrument's data and latest
 * tick, then hands it to the orders use case to place. The instrument and the tick are each read
 * once and zipped into a NewOrder. The returned Completable completes or fails with the placement.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.commands.NewOrder

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal
import java.util.Date

class OpenNewOrder @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val ticksRepository: ITicksRepository,
    private val getTrailingStopOffset: GetTrailingStopOffset,
    private val ordersUseCase: IOrdersUseCase,
    private val mapToPriceByOperationCode: MapToPriceByOperationCode
) : IOpenNewOrder {

    override fun openNewOrder(
        instrumentId: String,
        openPrice: BigDecimal?,
        volume: BigDecimal,
        operationCode: OperationCode,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        expiration: Date?
    ): Completable {
        // firstOrError takes only the first value of each stream. If either stream ends empty, the
        // Single fails with NoSuchElementException and no order is placed. Nothing is read until
        // the Completable is subscribed.
        return Single.zip(
            instrumentRepository.observeInstrument(instrumentId).firstOrError(),
            ticksRepository.findByInstrumentId(instrumentId).firstOrError(),
            { instrument, tick ->
                NewOrder(
                    instrumentId = instrument.code,
                    assetClass = instrument.assetClass,
                    instrumentPricePrecision = instrument.pipsSettings.precision,
                    openPrice = openPrice ?: mapToPriceByOperationCode.mapToPrice(
                        operationCode,
                        tick
                    ),
                    operationCode = operationCode,
                    expiration = expiration,
                    stopLoss = stopLoss,
                    takeProfit = takeProfit,
                    lots = volume,
                    pip = instrument.pipsSettings.pipPosition,
                    offset = getTrailingStopOffset.getTrailingStopOffset(
                        trailingStop,
                        instrument.pipsSettings
                    )
                )
            }
        ).flatMapCompletable(ordersUseCase::placeNewOrder)
    }
}
