/*
 * Builds a StopLimitTabHandler for a CFD ticket. It starts three fetches at once inside one
 * coroutine scope: the calculator's first prices, the instrument's stop level, and the stop-limit
 * size input state holder. It then joins them with the injected collaborators. The mid price
 * becomes the price input's default, and the stop level goes to both the take-profit and the
 * stop-loss holders. If any fetch fails, coroutineScope cancels the other fetches and rethrows, so
 * no handler is returned.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.factory

import com.pelvonex.calculator.domain.model.Prices
import javax.inject.Inject

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig
import com.pelvonex.neworder.cfd.domain.usecase.ticket.ICfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss.StopLossInputStateHolder
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.AddCfdStopLimitOrder
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.CreatePriceInputErrorText
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.StopLimitTabHandler
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.details.CreateStopLimitDetailsRemoteState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit.TakeProfitInputStateHolder
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.stateholder.OrderExpirationInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.PriceInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetStopLimitSizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.domain.usecase.calculatedvolume.IGetCalculatedVolumeOrEmpty
import com.pelvonex.neworder.common.domain.usecase.investmentamount.IObserveAmountInvestmentOrEmpty
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

/**
 * Only the size-holder getter, the instrument repository and the three state-holder factories are
 * used here; every other injected dependency is passed unchanged into the handler.
 */
internal class CreateStopLimitTabHandler @Inject constructor(
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
    private val getStopLimitSizeInputStateHolder: IGetStopLimitSizeInputStateHolder,
    private val getCalculatedVolumeOrEmpty: IGetCalculatedVolumeOrEmpty,
    private val observeAmountInvestmentOrEmpty: IObserveAmountInvestmentOrEmpty,
    private val createStopLimitDetailsRemoteState: CreateStopLimitDetailsRemoteState,
    private val createSizeInputState: CreateSizeInputState,
    private val createPriceInputErrorText: CreatePriceInputErrorText,
    private val addCfdStopLimitOrder: AddCfdStopLimitOrder,
    private val orderExpirationInputStateHolder: OrderExpirationInputStateHolder,
    private val cfdTicketUseCase: ICfdTicketUseCase,
    private val priceInputStateHolderFactory: PriceInputStateHolder.Factory,
    private val takeProfitInputStateHolderFactory: TakeProfitInputStateHolder.Factory,
    private val stopLossInputStateHolderFactory: StopLossInputStateHolder.Factory,
    private val instrumentRepository: IInstrumentRepository,
) {
    /**
     * Suspends until all three fetches finish and returns the handler, whose type is inferred from
     * the last expression of the coroutineScope block.
     */
    suspend operator fun invoke(
        instrumentId: Int,
        legacyInstrumentId: String,
        calculator: ICalculator,
        stopLimitSizeConfig: SizeConfig,
        priceConfig: PriceInputConfig,
        takeProfitConfig: TakeProfitConfig,
        stopLossConfig: StopLossConfig,
    ) = coroutineScope {
        val pricesDeferred = async {
            // Takes only the first emission of the prices stream. cast makes the stream fail with
            // ClassCastException if that item is not a Prices, and firstOrError fails if the
            // stream completes without emitting.
            calculator.prices.cast(Prices::class.java).firstOrError().await()
        }
        val omdDeferred = async {
            // Reads one snapshot of the instrument and keeps only its stopLevel, which is later
            // passed as omd.
            instrumentRepository.observeInstrumentById(instrumentId)
                .firstOrError().map { it.stopLevel }.await()
        }

        val stopLimitSizeHolderDeferred = async {
            // Runs alongside the price and stop-level fetches, so the total wait is roughly the
            // slowest of the three rather than their sum.
            getStopLimitSizeInputStateHolder.getStopLimitSizeInputState(
                instrumentId = instrumentId,
                stopLimitSizeConfig = stopLimitSizeConfig,
            )
        }

        // The awaits run as the arguments are evaluated, in argument order. omdDeferred is awaited
        // twice, and the second await returns the already completed value without fetching again.
        // For example, a mid price of 1.2345 replaces only the default of priceConfig and leaves
        // its other fields as they were.
        StopLimitTabHandler(
            instrumentId = instrumentId,
            legacyInstrumentId = legacyInstrumentId,
            getCalculatedVolumeOrEmpty = getCalculatedVolumeOrEmpty,
            observeAmountInvestmentOrEmpty = observeAmountInvestmentOrEmpty,
            calculator = calculator,
            sizeInputStateHolder = stopLimitSizeHolderDeferred.await(),
            sizeInputConfig = stopLimitSizeConfig,
            priceInputStateHolder = priceInputStateHolderFactory.create(
                priceConfig.copy(default = pricesDeferred.await().mid),
            ),
            takeProfitInputStateHolder = takeProfitInputStateHolderFactory.create(
                config = takeProfitConfig,
                omd = omdDeferred.await(),
            ),
            stopLossInputStateHolder = stopLossInputStateHolderFactory.create(
                config = stopLossConfig,
                omd = omdDeferred.await(),
            ),
            orderExpirationInputStateHolder = orderExpirationInputStateHolder,
            createStopLimitDetailsRemoteState = createStopLimitDetailsRemoteState,
            createSizeInputState = createSizeInputState,
            createPriceInputErrorText = createPriceInputErrorText,
            addCfdStopLimitOrder = addCfdStopLimitOrder,
            cfdTicketUseCase = cfdTicketUseCase,
            tradingInstrumentSettingsRepository = tradingInstrumentSettingsRepository,
        )
    }
}
