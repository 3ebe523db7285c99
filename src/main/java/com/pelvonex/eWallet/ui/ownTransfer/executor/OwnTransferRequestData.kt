/*
 * Holds the inputs for one amount validation: a nullable amount, its allowed range, the available
 * balance and a debounce flag.
 */
package com.pelvonex.eWallet.ui.ownTransfer.executor

import java.math.BigDecimal

data class OwnTransferRequestData(
    val actualAmount: BigDecimal?,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val inputFromBalance: BigDecimal,
    val immediate: Boolean = false,
)
