package com.pelvonex.xmobile2.domain.models.corporateaction

import java.math.BigDecimal
import java.util.Date

/**
 * A dividend of an instrument: its value, ex-date, pay date and currency.
 */
data class CorporateAction(
    val value: BigDecimal,
    val expirationDate: Date,
    val payDate: Date,
    val currency: String
)
