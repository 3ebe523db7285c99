package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.pending

import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Date

/**
 * What the confirmation screen shows and sends for modifying the pending order [orderId]: the new
 * values given here beside the order's current ones.
 */
interface IPrepareConfirmationDataModifyPending {
    fun prepare(
        orderId: Int,
        openPrice: BigDecimal,
        volume: BigDecimal,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        expirationDate: Date?,
    ): Single<ConfirmationData.Modify.PendingOrder>
}
