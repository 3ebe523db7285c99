package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.positions.IPrepareConfirmationDataModifyPositions
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Finds the instrument by its name and its open positions of the side; the previous values are
 * those of the modified position. Fails when the position is no longer open.
 */
class PrepareConfirmationDataModifyPositions @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val getPreviousTpSlTsForModify: GetPreviousTpSlTsForModify,
    private val getOpenPositionsIdsForModify: GetOpenPositionsIdsForModify,
    private val instrumentRepository: IInstrumentRepository,
) : IPrepareConfirmationDataModifyPositions {

    override fun prepare(
        position: String,
        direction: Side,
        changeType: Long,
        takeProfit: BigDecimal?,
        takeProfitActive: Boolean,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        stopLossActive: Boolean,
    ): Single<ConfirmationData.Modify.Positions> =
        instrumentRepository.getInstrumentByName(position)
            // The app's instrument id is its code (as the open positions and orders keep it), not
            // the numeric instrumentId, under which no position is found.
            .map { instruments -> instruments.first().code }
            .flatMap { instrumentId ->
                openPositionsUseCase.observePositionsByInstrumentAndSide(instrumentId, direction)
                    .firstOrError()
                    .map { positions ->
                        val modified = positions.first { it.position == changeType }
                        val previous = getPreviousTpSlTsForModify(modified)
                        ConfirmationData.Modify.Positions(
                            instrumentId = instrumentId,
                            ordersIds = getOpenPositionsIdsForModify(
                                positions = positions,
                                modified = modified,
                                applyToAll = takeProfitActive || stopLossActive,
                            ),
                            takeProfit = takeProfit,
                            previousTakeProfit = previous.takeProfit,
                            stopLoss = stopLoss,
                            previousStopLoss = previous.stopLoss,
                            trailingStop = trailingStop,
                            previousTrailingStop = previous.trailingStop,
                        )
                    }
            }
}
