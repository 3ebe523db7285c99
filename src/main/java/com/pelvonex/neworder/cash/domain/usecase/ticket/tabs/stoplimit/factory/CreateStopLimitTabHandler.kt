/*
 * Assembles a StopLimitTabHandler for one instrument. It combines shared injected dependencies
 * with two input state holders built per call, one for size and one for price. The price input
 * starts at the calculator's current mid price, read once from its prices stream. The size holder
 * is requested while that read may still be running. Everything runs inside coroutineScope, so if
 * the price read fails, the error propagates out of the call and no handler is returned.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.factory

import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.AddCashStopLimitOrder
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.CreatePriceInputErrorText
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.StopLimitTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.details.CreateStopLimitDetailsRemoteState
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.stateholder.OrderExpirationInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.PriceInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetStopLimitSizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.domain.usecase.calculatedvolume.IGetCalculatedVolumeOrEmpty
import com.pelvonex.neworder.common.domain.usecase.investmentamount.IObserveAmountInvestmentOrEmpty
import com.pelvonex.calculator.domain.model.Prices
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

internal class CreateStopLimitTabHandler @Inject constructor(
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
    private val getStopLimitSizeInputStateHolder: IGetStopLimitSizeInputStateHolder,
    private val getCalculatedVolumeOrEmpty: IGetCalculatedVolumeOrEmpty,
    private val observeAmountInvestmentOrEmpty: IObserveAmountInvestmentOrEmpty,
    private val createStopLimitDetailsRemoteState: CreateStopLimitDetailsRemoteState,
    private val createSizeInputState: CreateSizeInputState,
    private val createPriceInputErrorText: CreatePriceInputErrorText,
    private val addCashStopLimitOrder: AddCashStopLimitOrder,
    private val orderExpirationInputStateHolder: OrderExpirationInputStateHolder,
    private val cashTicketUseCase: ICashTicketUseCase,
    private val priceInputStateHolderFactory: PriceInputStateHolder.Factory,
) {

    suspend fun createStopLimitTab(
        instrumentId: Int,
        legacyInstrumentId: String,
        calculator: ICalculator,
        stopLimitSizeConfig: SizeConfig,
        priceConfig: PriceInputConfig,
    ): StopLimitTabHandler = coroutineScope {
        // Starts the price read concurrently. The cast makes the stream fail if an emission is not
        // a Prices. firstOrError takes only the first emission and fails if the stream completes
        // empty. Later price updates therefore never change the default.
        val prices = async { calculator.prices.cast(Prices::class.java).firstOrError().await() }
        // The size holder depends only on the instrument id and the stop-limit size config, not on
        // the price, so it does not wait for the price read.
        val sizeInputStateHolder = getStopLimitSizeInputStateHolder.getStopLimitSizeInputState(
            instrumentId = instrumentId,
            stopLimitSizeConfig = stopLimitSizeConfig
        )
        // copy keeps every other field of priceConfig and replaces only default. The await
        // suspends here until the mid price from the first emission is available, or throws if the
        // read failed.
        val priceInputStateHolder = priceInputStateHolderFactory.create(
            config = priceConfig.copy(
                default = prices.await().mid,
            )
        )

        // Only the size and price holders are built in this call. The order expiration holder and
        // the other collaborators are the injected instances, passed to the handler unchanged.
        StopLimitTabHandler(
            instrumentId = instrumentId,
            legacyInstrumentId = legacyInstrumentId,
            getCalculatedVolumeOrEmpty = getCalculatedVolumeOrEmpty,
            observeAmountInvestmentOrEmpty = observeAmountInvestmentOrEmpty,
            calculator = calculator,
            sizeInputStateHolder = sizeInputStateHolder,
            sizeInputConfig = stopLimitSizeConfig,
            priceInputStateHolder = priceInputStateHolder,
            orderExpirationInputStateHolder = orderExpirationInputStateHolder,
            createStopLimitDetailsRemoteState = createStopLimitDetailsRemoteState,
            createSizeInputState = createSizeInputState,
            createPriceInputErrorText = createPriceInputErrorText,
            addCashStopLimitOrder = addCashStopLimitOrder,
            cashTicketUseCase = cashTicketUseCase,
            tradingInstrumentSettingsRepository = tradingInstrumentSettingsRepository
        )
    }
}
