/*
 * Decides which trading operations an instrument allows by reading its session types and asset
 * class and delegating to one of three mappers. Position arguments go to the position mapper.
 * Pending arguments go to the market-pending mapper when their transaction type is MARKET, and
 * otherwise to the pending mapper, which reads sessionTypeWithLobby instead of sessionType.
 * observeTradingOperations repeats this for each instrument update from the repository.
 */
package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TradingOperationsUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val mapToPendingOperations: MapToTradingOperationsForPending,
    private val mapToMarketPendingOperations: MapToTradingOperationsForMarketPending,
    private val mapToPositionOperations: MapToTradingOperationsForPosition,
) : ITradingOperationsUseCase {

    override fun getTradingOperations(
        instrument: Instrument,
        operationsArgs: TradingOperationsArgs,
    ): TradingOperations =
        when (operationsArgs) {
            is TradingOperationsArgs.Position -> instrument.mapToForPosition()
            is TradingOperationsArgs.Pending -> instrument.mapToForPending(operationsArgs)
        }

    private fun Instrument.mapToForPosition(): TradingOperations.Position =
        mapToPositionOperations.map(sessionType = sessionTypes.sessionType, isCash = assetClass.isCash())

    private fun Instrument.mapToForPending(
        operationsArgs: TradingOperationsArgs.Pending,
    ): TradingOperations.Pending =
        mapPending(
            sessionTypes = sessionTypes,
            isCash = assetClass.isCash(),
            tradeTransactionType = operationsArgs.tradeTransactionType
        )

    /**
     * A Multiple with a null type, as produced for mixed or empty selections, takes the non-market
     * branch, as does any non-MARKET Single. That branch's mapper throws for LOBBY, so the
     * lobby-aware session type can raise an exception here.
     */
    private fun mapPending(
        sessionTypes: SessionTypes,
        isCash: Boolean,
        tradeTransactionType: TradeTransactionType?,
    ): TradingOperations.Pending =
        if (tradeTransactionType == TradeTransactionType.MARKET) {
            mapToMarketPendingOperations.map(
                sessionType = sessionTypes.sessionType,
                isCash = isCash
            )
        } else {
            mapToPendingOperations.map(
                sessionType = sessionTypes.sessionTypeWithLobby,
                isCash = isCash
            )
        }

    /**
     * Each emission from the repository is mapped on its own; an exception from a mapper ends the
     * stream with an error.
     */
    override fun observeTradingOperations(
        instrumentId: String,
        operationsArgs: TradingOperationsArgs
    ): Observable<TradingOperations> =
        instrumentRepository.observeInstrument(instrumentId)
            .map { instrument ->
                getTradingOperations(instrument, operationsArgs)
            }
}
