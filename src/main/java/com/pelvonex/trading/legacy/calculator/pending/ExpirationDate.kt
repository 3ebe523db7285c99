package com.pelvonex.trading.legacy.calculator.pending

import java.util.Date

/**
 * Represents expiration date of an order.
 * @property date expiration date, may be null
 */
data class ExpirationDate(val date: Date?)
