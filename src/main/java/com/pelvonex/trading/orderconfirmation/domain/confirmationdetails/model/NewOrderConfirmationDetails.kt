package com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.model

import java.math.BigDecimal

sealed class NewOrderConfirmationDetails {

    /**
     * The figures of a new order that passed the checks: its volume, the instrument-to-account
     * conversion rate, the commission and the final investment (base value plus commission).
     */
    data class Valid(
        val volume: BigDecimal,
        val exchangeRate: BigDecimal,
        val commission: BigDecimal,
        val finalInvestment: BigDecimal,
    ) : NewOrderConfirmationDetails()
}
