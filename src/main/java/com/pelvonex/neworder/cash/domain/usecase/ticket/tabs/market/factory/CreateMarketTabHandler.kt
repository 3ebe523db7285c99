/*
 * Builds a MarketTabHandler for one instrument. It first gets a size input state holder for the
 * instrument and its size config, then passes that holder, the call's arguments and the injected
 * use cases and repository into the handler's constructor. The factory holds only injected
 * collaborators, so each handler it builds shares those same collaborators.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.factory

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.MarketTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.details.CreateMarketDetailsRemoteState
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetMarketSizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase

/**
 * Of these collaborators, only the size input state holder getter is used here; all the others go
 * unchanged into each handler.
 */
class CreateMarketTabHandler @Inject constructor(
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
    private val getMarketSizeInputStateHolder: IGetMarketSizeInputStateHolder,
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
    private val createMarketDetailsRemoteState: CreateMarketDetailsRemoteState,
    private val addCashOrderUseCase: IAddCashOrderUseCase,
    private val createSizeInputState: CreateSizeInputState,
    private val cashTicketUseCase: ICashTicketUseCase,
    private val ordersInternalInAppUseCase: IOrdersInternalInAppUseCase
) {

    /**
     * instrumentId serves both for the size input state lookup and for the handler, while
     * legacyInstrumentId is only passed on; ipaxExecutor is IpaxExecutor.Default when callers
     * leave it out.
     */
    suspend fun create(
        instrumentId: Int,
        legacyInstrumentId: String,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
        calculator: ICalculator,
        marketSizeConfig: SizeConfig
    ): MarketTabHandler {
        // The same marketSizeConfig both selects the state holder and goes to the handler as
        // sizeInputConfig, so the holder and the handler's config match.
        val marketSizeInputState: SizeInputStateHolder =
            getMarketSizeInputStateHolder.getMarketSizeInputState(instrumentId, marketSizeConfig)

        // A new handler object is built on every call, so two calls for the same instrument return
        // separate handler instances.
        return MarketTabHandler(
            instrumentId = instrumentId,
            legacyInstrumentId = legacyInstrumentId,
            ipaxExecutor = ipaxExecutor,
            amountInvestmentUseCase = amountInvestmentUseCase,
            calculator = calculator,
            sizeInputStateHolder = marketSizeInputState,
            sizeInputConfig = marketSizeConfig,
            createMarketDetailsRemoteState = createMarketDetailsRemoteState,
            addCashOrderUseCase = addCashOrderUseCase,
            createSizeInputState = createSizeInputState,
            cashTicketUseCase = cashTicketUseCase,
            tradingInstrumentSettingsRepository = tradingInstrumentSettingsRepository,
            ordersInternalInAppUseCase = ordersInternalInAppUseCase
        )
    }
}
