package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Composable

/**
 * Fixed sample title; dismissBottomSheet is a no-op, so closing has no effect here.
 */
internal val autoInvestBottomSheetLambda: @Composable () -> Unit = { AutoInvestBottomSheetView(
      title = "Changes confirmed",
      dismissBottomSheet = {},
    ) }
