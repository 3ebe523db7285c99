/*
 * Computes the buy and sell swap for an instrument, or reports none. getSwap reads the instrument
 * once from the instrument repository. Only when its calcSwap flag is set does it ask the swap
 * repository for both sides, using the same price and volume, and pair the two results. Otherwise
 * it returns a pair with both sides null.
 */
package com.pelvonex.xmobile2.domain.usecase.swap

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.xmobile2.data.swap.repo.ISwapRepository
import com.pelvonex.xmobile2.domain.models.swap.SwapInCurrency
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal

class SwapUseCase @Inject internal constructor(
    private val swapRepository: ISwapRepository,
    private val instrumentsRepository: IInstrumentRepository,
) : ISwapUseCase {
    private fun computeSwap(
        instrumentId: String,
        volume: BigDecimal,
        price: BigDecimal,
    ): Single<SwapInCurrency> {
        val buy = swapRepository.getSwap(
            instrumentID = instrumentId,
            openPrice = price,
            volume = volume,
            side = Side.BUY,
        )
        val sell = swapRepository.getSwap(
            instrumentID = instrumentId,
            openPrice = price,
            volume = volume,
            side = Side.SELL,
        )
        // Zip emits only after both requests succeed, and an error from either side fails the
        // whole result, so no half-filled pair is produced.
        return Singles.zip(buy, sell).map { (buyOptional, sellOptional) ->
            SwapInCurrency(
                buy = buyOptional.getRawValue(),
                sell = sellOptional.getRawValue(),
            )
        }
    }

    /**
     * firstOrError takes the instrument's current value and ends the subscription; if the stream
     * completes without emitting, the Single fails with NoSuchElementException.
     */
    override fun getSwap(
        instrumentId: String,
        price: BigDecimal,
        volume: BigDecimal,
    ): Single<SwapInCurrency> = instrumentsRepository
        .observeInstrument(instrumentId)
        .firstOrError()
        .flatMap { instrument ->
            if (instrument.calcSwap) {
                computeSwap(instrumentId, volume, price)
            } else {
                // fromCallable builds the empty result for each subscriber instead of once.
                Single.fromCallable {
                    SwapInCurrency(
                        buy = null,
                        sell = null,
                    )
                }
            }
        }
}
