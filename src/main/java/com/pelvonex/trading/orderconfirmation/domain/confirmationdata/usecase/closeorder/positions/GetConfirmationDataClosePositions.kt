package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.positions

import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * What the confirmation screen shows and sends for closing whole positions of one instrument: their
 * summed volume and their ids. Fails when none of the positions is open any more.
 */
class GetConfirmationDataClosePositions @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
) {
    fun getConfirmationData(positionIds: Set<Long>): Single<ConfirmationData.Close.Positions> =
        openPositionsUseCase.observePositionsByIds(positionIds.toList())
            .firstOrError()
            .map { positions ->
                ConfirmationData.Close.Positions(
                    instrumentId = positions.first().instrumentId,
                    input = Input.Volume(positions.fold(BigDecimal.ZERO) { sum, position -> sum + position.volume }),
                    positionIds = positions.map { it.id },
                )
            }
}
