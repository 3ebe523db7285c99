package com.pelvonex.orderconfirmationlegacy.domain.confirmationdetails.model

import java.math.BigDecimal

sealed class NewOrderConfirmationDetails {

    /**
     * The figures of a new order that passed the checks; calculatedVolume is the volume worked out
     * from an invested amount, null when the order was given as a volume.
     */
    data class Valid(
        val instrumentConversionRate: BigDecimal,
        val finalInvestment: BigDecimal,
        val commission: BigDecimal,
        val calculatedVolume: BigDecimal?,
    ) : NewOrderConfirmationDetails()
}
