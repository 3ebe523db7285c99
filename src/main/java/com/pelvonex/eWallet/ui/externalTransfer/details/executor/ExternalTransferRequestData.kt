/*
 * Bundles an optional entered amount with the minimum, maximum and balance it is validated
 * against.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details.executor

import java.math.BigDecimal

data class ExternalTransferRequestData(
    val actualAmount: BigDecimal?,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val balance: BigDecimal,
)
