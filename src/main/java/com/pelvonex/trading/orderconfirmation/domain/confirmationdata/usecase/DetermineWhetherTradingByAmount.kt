package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase

import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import javax.inject.Inject

/**
 * Whether the order is given as an amount to invest rather than as a volume.
 */
class DetermineWhetherTradingByAmount @Inject constructor() {

    operator fun invoke(confirmationData: ConfirmationData): Boolean = confirmationData.input is Input.Amount
}
