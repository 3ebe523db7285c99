package com.pelvonex.trading.orderconfirmation.domain.confirmstatus

import com.pelvonex.instruments.IDetermineWhetherDMA
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.DetermineWhetherTradingByAmount
import javax.inject.Inject

/**
 * The "do not confirm" choice is offered only where confirmation can be skipped: not for orders
 * given as an amount, and not for instruments traded directly on the market (DMA).
 */
class ShowDoNotConfirm @Inject constructor(
    private val amount: DetermineWhetherTradingByAmount,
    private val dma: IDetermineWhetherDMA,
) {
    fun shouldShow(confirmationData: ConfirmationData, instrument: Instrument): Boolean =
        !amount(confirmationData) && !dma.isDma(instrument.assetClass)
}
