/*
 * Holds the ready-to-show values for the retirement overview's success state: formatted amounts,
 * the profit, flags that pick the body placeholder, the manage button's loading flag and three
 * bottom sheet states.
 */
package com.pelvonex.retirement.ui.retirementOverview

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

data class Content(
    val strings: RetirementOverviewStrings,
    val accountValue: String,
    val profit: ReturnValue,
    val profitPercentage: String?,
    val marketValue: String,
    val freeFunds: String,
    val accountDepositLimit: String,
    val isEmpty: Boolean,
    val isInactive: Boolean,
    val isManageLoading: Boolean,
    val freeFundsBottomSheetState: DynamicBottomSheetState,
    val marketValueBottomSheetState: DynamicBottomSheetState,
    val remainingLimitBottomSheetState: DynamicBottomSheetState
)
