/*
 * Builds a MarketTabHandler for a CFD ticket's market tab by fetching the instrument's stop level
 * and the market size input state holder at the same time, then assembling the handler. The stop
 * level feeds both the take-profit and stop-loss state holder factories. The other injected
 * dependencies are passed through unchanged. Callers must run it from a coroutine, because it
 * suspends until both lookups finish.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.factory

import javax.inject.Inject

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig
import com.pelvonex.neworder.cfd.domain.usecase.ticket.ICfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss.StopLossInputStateHolder
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.MarketTabHandler
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.details.CreateMarketDetailsRemoteState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit.TakeProfitInputStateHolder
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetMarketSizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.cfd.di.annotation.FeatureBased
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

/**
 * Every constructor dependency is either used to build the handler's parts or forwarded into the
 * new handler, and the class keeps no per-call state.
 */
internal class CreateMarketTabHandler @Inject constructor(
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
    private val getMarketSizeInputStateHolder: IGetMarketSizeInputStateHolder,
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
    private val createMarketDetailsRemoteState: CreateMarketDetailsRemoteState,
    @FeatureBased private val addCfdMarketOrder: IAddCfdMarketOrder,
    private val createSizeInputState: CreateSizeInputState,
    private val cfdTicketUseCase: ICfdTicketUseCase,
    private val takeProfitInputStateHolderFactory: TakeProfitInputStateHolder.Factory,
    private val stopLossInputStateHolderFactory: StopLossInputStateHolder.Factory,
    private val instrumentRepository: IInstrumentRepository,
) {

    /**
     * coroutineScope ties both async children to this call, so if either lookup fails the other is
     * cancelled and the exception reaches the caller without a handler being returned.
     */
    suspend operator fun invoke(
        instrumentId: Int,
        legacyInstrumentId: String,
        calculator: ICalculator,
        marketSizeConfig: SizeConfig,
        takeProfitConfig: TakeProfitConfig,
        stopLossConfig: StopLossConfig,
    ): MarketTabHandler = coroutineScope {
        // omd.await() is called twice below, but a Deferred completes only once, so the second
        // await returns the same value without querying the repository again.
        val omd = async {
            // firstOrError takes only the first emission, and if the stream completes empty, await
            // throws NoSuchElementException.
            instrumentRepository.observeInstrumentById(instrumentId)
                .firstOrError()
                .map { it.stopLevel }
                .await()
        }

        // Started alongside the stop-level lookup, so the wait is roughly the slower of the two
        // rather than their sum.
        val sizeInputStateHolder = async {
            getMarketSizeInputStateHolder.getMarketSizeInputState(instrumentId, marketSizeConfig)
        }
        // Arguments are evaluated in order, so the size holder is awaited before the stop level,
        // but both lookups are already running, so this order does not serialize them.
        val marketTabHandler = MarketTabHandler(
            instrumentId = instrumentId,
            legacyInstrumentId = legacyInstrumentId,
            amountInvestmentUseCase = amountInvestmentUseCase,
            calculator = calculator,
            sizeInputStateHolder = sizeInputStateHolder.await(),
            sizeInputConfig = marketSizeConfig,
            takeProfitInputStateHolder = takeProfitInputStateHolderFactory.create(
                takeProfitConfig,
                omd.await(),
            ),
            stopLossInputStateHolder = stopLossInputStateHolderFactory.create(
                stopLossConfig,
                omd.await(),
            ),
            createMarketDetailsRemoteState = createMarketDetailsRemoteState,
            addCfdMarketOrder = addCfdMarketOrder,
            createSizeInputState = createSizeInputState,
            cfdTicketUseCase = cfdTicketUseCase,
            tradingInstrumentSettingsRepository = tradingInstrumentSettingsRepository,
            instrumentRepository = instrumentRepository,
        )
        marketTabHandler
    }
}
