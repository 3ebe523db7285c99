/*
 * Bundles the return data in display form: formatted min and max amounts, the raw deposit sum,
 * payout details and the content of two bottom sheets.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import java.math.BigDecimal

data class ReturnDataState(
    val payoutDataState: PayoutDataState,
    val minPartialReturn: String,
    val maxPartialReturn: String,
    val depositsSum: BigDecimal,
    val maxPartialReturnBottomSheetState: DynamicBottomSheetState,
    val taxInfoBottomSheetState: DynamicBottomSheetState
)
