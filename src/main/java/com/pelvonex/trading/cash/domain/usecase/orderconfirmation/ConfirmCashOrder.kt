/*
 * Routes a confirmed cash order to the use case that carries it out, picked by the
 * ConfirmationData subtype, and returns whatever tradingSubManager.manage makes of the resulting
 * Completable. Each injected Confirm class turns one kind of confirmation into a trading call.
 * Only deletion and new market orders also get the IpaxExecutor. The other branches ignore it.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.IConfirmOrder
import io.reactivex.rxjava3.core.Completable

class ConfirmCashOrder @Inject constructor(
    private val confirmOpenNewMarketOrder: ConfirmOpenNewMarketOrder,
    private val confirmOpenNewPendingOrder: ConfirmOpenNewPendingOrder,
    private val confirmClosePartialOrder: ConfirmClosePartialOrder,
    private val confirmClosePositionsOrder: ConfirmClosePositionsOrder,
    private val confirmDeletePendingOrder: ConfirmDeletePendingOrder,
    private val confirmModifyPendingOrder: ConfirmModifyPendingOrder,
    private val confirmModifyPositionsOrder: ConfirmModifyPositionsOrder,
    private val tradingSubManager: ITradingSubManager
) : IConfirmOrder {

    override fun confirm(
        confirmationData: ConfirmationData,
        ipaxExecutor: IpaxExecutor
    ): Completable = when (confirmationData) {
        is ConfirmationData.Close.Partial -> confirmClosePartialOrder.closePartial(confirmationData)
        is ConfirmationData.Close.Positions -> confirmClosePositionsOrder.closePositions(confirmationData)
        is ConfirmationData.Delete -> confirmDeletePendingOrder.deletePending(confirmationData, ipaxExecutor)
        is ConfirmationData.Modify.PendingOrder -> confirmModifyPendingOrder.modify(confirmationData)
        is ConfirmationData.Modify.Positions -> confirmModifyPositionsOrder.modify(confirmationData)
        is ConfirmationData.New.Market.Order -> confirmOpenNewMarketOrder.openMarket(confirmationData, ipaxExecutor)
        is ConfirmationData.New.PendingOrder -> confirmOpenNewPendingOrder.openPending(confirmationData)
    }.let { tradingSubManager.manage(it) }
}
