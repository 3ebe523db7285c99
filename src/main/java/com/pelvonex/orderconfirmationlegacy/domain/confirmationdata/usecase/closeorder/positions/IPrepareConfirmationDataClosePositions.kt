package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions

import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Single

/**
 * What the confirmation screen shows and sends for closing whole open positions of one
 * instrument, given by their order ids.
 */
interface IPrepareConfirmationDataClosePositions {
    fun prepare(instrumentId: String, ordersIds: List<String>): Single<ConfirmationData.Close.Positions>
}
