package com.pelvonex.internalTransfers.ui.utils

import java.math.BigDecimal

/**
 * Holds amount constants shared by the internal transfers UI.
 */
object InternalTransfersConstants {

    /**
     * Smallest amount step, two decimal places.
     */
    val minStep = BigDecimal("0.01")
}
