/*
 * Supplies the size input for stop-limit orders, in the same way as the market variant but reading
 * the stored stop-limit order size. Settings come from the repository, and
 * CreateSizeInputStateHolder validates the size and mode. Any error except cancellation is logged
 * and answered with a holder built only from the config.
 */
package com.pelvonex.neworder.common.components.input.stateholder.factory

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetStopLimitSizeInputStateHolder @Inject constructor(
    private val settingsRepository: ITradingInstrumentSettingsRepository,
    private val createSizeInputStateHolder: CreateSizeInputStateHolder,
    private val stateHolderFactory: SizeInputStateHolder.Factory,
    private val logger: ILogger,
) : IGetStopLimitSizeInputStateHolder {

    override suspend fun getStopLimitSizeInputState(instrumentId: Int, stopLimitSizeConfig: SizeConfig): SizeInputStateHolder =
        try {
            // The allowAmountInvestment flag goes to the repository together with the instrument
            // id.
            val settings = settingsRepository.getByInstrumentId(instrumentId,stopLimitSizeConfig.allowAmountInvestment)
            createSizeInputStateHolder.createStateHolder(
                sizeConfig = stopLimitSizeConfig,
                storedSizeValue = settings.stopLimitOrderSize,
                storedTradingMode = settings.tradingMode
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the surrounding coroutine can stop; the Throwable branch
            // would otherwise absorb it.
            throw e
        } catch (e: Throwable) {
            logger.logWarningException(e)
            // The fallback uses the volume default as its value while choosing AMOUNT mode
            // whenever amount investment is allowed.
            stateHolderFactory.create(
                initialValue = stopLimitSizeConfig.volume.config.default,
                volumeConfig = stopLimitSizeConfig.volume,
                amountConfig = stopLimitSizeConfig.amount,
                switchEnabled = stopLimitSizeConfig.allowAmountInvestment,
                defaultInputMode = if (stopLimitSizeConfig.allowAmountInvestment) SizeInputState.InputMode.AMOUNT else SizeInputState.InputMode.VOLUME
            )
        }

}
