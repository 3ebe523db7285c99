/*
 * Scopes trading-instrument settings to the last logged-in account and forwards each call to the
 * DAO with that account id. Every method first suspends until the login source yields the id, then
 * runs its query. Reads insert a default row on first access. Updates log failures as warnings
 * instead of throwing.
 */
package com.pelvonex.neworder.common.database

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import java.math.BigDecimal
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class TradingInstrumentSettingsRepository @Inject constructor(
    private val instrumentTradingSettingsDao: ITradingInstrumentSettingsDao,
    private val loginDataUseCase: ILoginDataUseCase,
    private val logger: ILogger,
) : ITradingInstrumentSettingsRepository{
    override suspend fun getByInstrumentId(
        instrumentId: Int,
        allowInvestmentAmount: Boolean
    ): TradingInstrumentSettings {
        // Unlike the update methods, reading is not wrapped in runCatching, so a failed login
        // lookup or query reaches the caller.
        val login = loginDataUseCase.getLastLogin().await()
        // When no row exists yet for this account and instrument, the elvis branch builds and
        // inserts a default row instead.
        return instrumentTradingSettingsDao.getSettings(login, instrumentId)?.let {
            // Value mode is no longer allowed for this instrument, so the stored mode falls back to volume
            if(it.tradingMode == TradingInstrumentSettings.TradingMode.VALUE && !allowInvestmentAmount) {
                instrumentTradingSettingsDao.updateTradingMode(login, instrumentId, TradingInstrumentSettings.TradingMode.VOLUME)
            }
            it
        }
            ?: createAndInsertDefault(login, instrumentId, allowInvestmentAmount)
    }

    override suspend fun updateTradingMode(
        instrumentId: Int,
        tradingMode: TradingInstrumentSettings.TradingMode
    ) {
        // Failures from the login lookup or the query are logged and swallowed, so callers never
        // see them.
        runCatching {
            val login = loginDataUseCase.getLastLogin().await()
            instrumentTradingSettingsDao.updateTradingMode(login, instrumentId, tradingMode)
        }.onFailure {
            logger.logWarningException(it)
        }
    }

    override suspend fun updateMarketOrderSize(instrumentId: Int, marketOrderSize: BigDecimal?) {
        runCatching {
            val login = loginDataUseCase.getLastLogin().await()
            instrumentTradingSettingsDao.updateMarketOrderSize(login, instrumentId, marketOrderSize)
        }.onFailure {
            logger.logWarningException(it)
        }
    }

    override suspend fun updateStopLimitOrderSize(instrumentId: Int, stopLimitOrderSize: BigDecimal?) {
        runCatching {
            val login = loginDataUseCase.getLastLogin().await()
            instrumentTradingSettingsDao.updateStopLimitOrderSize(login, instrumentId, stopLimitOrderSize)
        }.onFailure {
            logger.logWarningException(it)
        }
    }

    /**
     * Starts in VALUE mode only when investment amounts are allowed, leaves both sizes null, and
     * writes the row before returning it; e.g. allowInvestmentAmount=false gives a VOLUME row with
     * no sizes.
     */
    private suspend fun createAndInsertDefault(
        login: String,
        instrumentId: Int,
        allowInvestmentAmount: Boolean
    ) = TradingInstrumentSettings(
        accountId = login,
        instrumentId = instrumentId,
        tradingMode = when {
            allowInvestmentAmount -> TradingInstrumentSettings.TradingMode.VALUE
            else -> TradingInstrumentSettings.TradingMode.VOLUME
        }
    ).also {
        instrumentTradingSettingsDao.insert(it)
    }
}
