/*
 * Confirms a CFD order by picking the handler that matches the kind of confirmation data (open,
 * close, modify or delete) and letting that handler build the Completable that does the work. Each
 * handler in this package is injected here and called with the narrowed subtype. The Completable
 * it returns goes through tradingSubManager.manage, and that result is what callers get.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.IConfirmOrder
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class ConfirmCfdOrder @Inject constructor(
    private val openNewMarketOrder: ConfirmOpenNewMarketOrder,
    private val openNewPendingOrder: ConfirmOpenNewPendingOrder,
    private val closePartialOrder: ConfirmClosePartialOrder,
    private val closePositionsOrder: ConfirmClosePositionsOrder,
    private val deletePendingOrder: ConfirmDeletePendingOrder,
    private val modifyPendingOrder: ConfirmModifyPendingOrder,
    private val modifyPositionsOrder: ConfirmModifyPositionsOrder,
    private val tradingSubManager: ITradingSubManager
) : IConfirmOrder {

    /**
     * The when is an expression with no else branch, so every subtype of ConfirmationData must be
     * matched here, and a new subtype will not compile until it gets a branch. The chosen handler
     * is called while the argument is built, before manage receives it.
     */
    override fun confirm(confirmationData: ConfirmationData, ipaxExecutor: IpaxExecutor): Completable =
        tradingSubManager.manage(
            when (confirmationData) {
                is ConfirmationData.Close.Positions -> closePositionsOrder.closePositions(confirmationData)
                is ConfirmationData.New.Market -> openNewMarketOrder.openNewMarket(confirmationData)
                is ConfirmationData.Close.Partial -> closePartialOrder.closePartial(confirmationData)
                is ConfirmationData.Modify.PendingOrder -> modifyPendingOrder.modifyPendingOrder(confirmationData)
                is ConfirmationData.New.PendingOrder -> openNewPendingOrder.confirm(confirmationData)
                is ConfirmationData.Delete -> deletePendingOrder.deletePendingOrders(confirmationData)
                is ConfirmationData.Modify.Positions -> modifyPositionsOrder.modifyPositions(confirmationData)
            }
        )
}
