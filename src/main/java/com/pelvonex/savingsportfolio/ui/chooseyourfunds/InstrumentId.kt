package com.pelvonex.savingsportfolio.ui.chooseyourfunds

/**
 * A fund's instrument id as the fund choice keeps it (the same string as Fund.id).
 */
typealias InstrumentId = String
