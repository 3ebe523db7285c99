/*
 * Closes CFD positions, either all of a set or part of one, first checking whether the user must
 * confirm. Both methods read confirmation settings for a position id, then either redirect to the
 * matching confirmation step with ConfirmType.CFD or run the close command through
 * tradingSubManager. Errors from any stage are routed to the internal error handler, so the
 * returned Completable carries that handler's result instead of the raw failure.
 */
package com.pelvonex.trading.cfd.domain.usecase

import javax.inject.Inject
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase
import com.pelvonex.trading.cfd.domain.usecase.commands.ClosePositionPartiallyOrder
import com.pelvonex.trading.cfd.domain.usecase.commands.ClosePositionsOrder
import com.pelvonex.trading.common.IGetConfirmTransactionsByPositionId
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.usecase.closepartially.IRedirectToConfirmationClosePartially
import com.pelvonex.trading.orderconfirmation.navigation.usecase.closepositions.IRedirectToConfirmationClosePositions
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

class ManageCfdPositionUseCase @Inject constructor(
    private val redirectToConfirmationClosePartially: IRedirectToConfirmationClosePartially,
    private val redirectToConfirmationClosePositions: IRedirectToConfirmationClosePositions,
    private val getConfirmTransactionsByPositionId: IGetConfirmTransactionsByPositionId,
    private val closePositionPartiallyOrder: ClosePositionPartiallyOrder,
    private val closePositionsOrder: ClosePositionsOrder,
    private val tradingSubManager: ITradingSubManager,
    private val handleInternalError: IHandleInternalError,
) : IManageCfdPositionUseCase {

    override fun closePositions(positionIds: Set<Long>): Completable =
        getConfirmTransactionsByPositionId.getConfirmTransactions(positionIds.first())
            .flatMapCompletable { confirmTransactions ->
                if (confirmTransactions.required)
                    redirectToConfirmationClosePositions.redirectToConfirmation(
                        positionIds = positionIds,
                        confirmType = ConfirmType.CFD,
                    )
                else
                    tradingSubManager.manage(closePositionsOrder.closePositions(positionIds))
            }
            .handleError()

    /**
     * Unlike closePositions, this checks the confirmation setting of the exact position being
     * reduced, and passes volume through unchanged to either the redirect or the command.
     */
    override fun closePositionPartially(positionId: Long, volume: BigDecimal): Completable =
        getConfirmTransactionsByPositionId.getConfirmTransactions(positionId)
            .flatMapCompletable { confirmTransactions ->
                if (confirmTransactions.required)
                    redirectToConfirmationClosePartially.redirectToConfirmation(
                        positionId = positionId,
                        volume = volume,
                        confirmType = ConfirmType.CFD,
                    )
                else
                    tradingSubManager.manage(closePositionPartiallyOrder.closePartially(positionId, volume))
            }
            .handleError()

    /**
     * Replaces any upstream error with the handler's Completable.
     */
    private fun Completable.handleError() = onErrorResumeNext { handleInternalError.handleError(it) }
}
