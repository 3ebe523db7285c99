/*
 * Supplies the size input for market orders. It loads the instrument's stored settings, then lets
 * CreateSizeInputStateHolder build the holder from the stored market order size and trading mode.
 * Any failure other than cancellation is logged as a warning and replaced by a holder built from
 * the config alone.
 */
package com.pelvonex.neworder.common.components.input.stateholder.factory

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetMarketSizeInputStateHolder @Inject constructor(
    private val settingsRepository: ITradingInstrumentSettingsRepository,
    private val createSizeInputStateHolder: CreateSizeInputStateHolder,
    private val stateHolderFactory: SizeInputStateHolder.Factory,
    private val logger: ILogger,
) : IGetMarketSizeInputStateHolder {

    override suspend fun getMarketSizeInputState(instrumentId: Int, marketSizeConfig: SizeConfig): SizeInputStateHolder {
        return try {
            // The allowAmountInvestment flag is passed to the repository along with the instrument
            // id.
            val settings = settingsRepository.getByInstrumentId(instrumentId, marketSizeConfig.allowAmountInvestment)
            createSizeInputStateHolder.createStateHolder(
                sizeConfig = marketSizeConfig,
                storedSizeValue = settings.marketOrderSize,
                storedTradingMode = settings.tradingMode
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not caught by the Throwable branch below.
            throw e
        } catch (e: Throwable) {
            logger.logWarningException(e)
            // This fallback opens in AMOUNT mode whenever amount investment is allowed, yet its
            // initial value is always the volume default.
            stateHolderFactory.create(
                initialValue = marketSizeConfig.volume.config.default,
                volumeConfig = marketSizeConfig.volume,
                amountConfig = marketSizeConfig.amount,
                switchEnabled = marketSizeConfig.allowAmountInvestment,
                defaultInputMode = if (marketSizeConfig.allowAmountInvestment) SizeInputState.InputMode.AMOUNT else SizeInputState.InputMode.VOLUME
            )
        }
    }

}
