package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The volume shown is the sum of the volumes of the open positions whose ids are given, read once
 * from the open positions.
 */
class PrepareConfirmationDataClosePositions @Inject constructor(
    private val openPositionsRepository: IOpenPositionsRepository,
) : IPrepareConfirmationDataClosePositions {

    override fun prepare(instrumentId: String, ordersIds: List<String>): Single<ConfirmationData.Close.Positions> =
        openPositionsRepository.getOpenPositions()
            .firstOrError()
            .map { openPositions -> openPositions.filter { it.id in ordersIds } }
            .map { positions ->
                ConfirmationData.Close.Positions(
                    instrumentId = instrumentId,
                    volume = positions.fold(BigDecimal.ZERO) { sum, position -> sum + position.volume },
                    ordersIds = ordersIds,
                )
            }
}
