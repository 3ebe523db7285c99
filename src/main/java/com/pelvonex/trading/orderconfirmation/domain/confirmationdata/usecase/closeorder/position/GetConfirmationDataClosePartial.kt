/*
 * Builds the data for confirming a partial close from the position with the given id as it is at
 * that moment. The caller's volume becomes the input, and the commission is priced for that volume
 * through CalculateCommissionForPartialClose.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.position

import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.commission.CalculateCommissionForPartialClose
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * What the confirmation screen shows and sends for closing [volume] of one position, taken from
 * the position as it is now.
 */
class GetConfirmationDataClosePartial @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val commission: CalculateCommissionForPartialClose,
) {
    /**
     * firstOrError takes one snapshot of the position, so later updates do not change the result,
     * and the Single fails if the stream completes without a position. Example: a close commission
     * of 10 on a position of volume 4, closing 1, gives 10 × 1 / 4 = 2.50.
     */
    fun getConfirmationData(positionId: Long, volume: BigDecimal): Single<ConfirmationData.Close.Partial> =
        openPositionsUseCase.observePositionById(positionId)
            .firstOrError()
            .map { position ->
                ConfirmationData.Close.Partial(
                    instrumentId = position.instrumentId,
                    input = Input.Volume(volume),
                    operationCode = position.operationCode,
                    openPrice = position.openPrice,
                    positionId = position.id,
                    commission = commission.calculate(position, volume),
                )
            }
}
