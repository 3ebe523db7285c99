/*
 * Immutable snapshot of the inputs for the amount investment dialog; the open price may be null.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment

import com.pelvonex.calculator.domain.model.Execution
import java.math.BigDecimal

data class AmountInvestmentDialogState(
    val primaryValue: BigDecimal,
    val volumePrecision: Int,
    val execution: Execution,
    val openPrice: BigDecimal?
)
