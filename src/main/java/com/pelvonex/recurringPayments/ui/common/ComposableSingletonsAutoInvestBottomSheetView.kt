package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Composable

/**
 * Fixed sample message; onClose is a no-op, so closing has no effect here.
 */
internal val autoInvestBottomSheetLambda: @Composable () -> Unit = { AutoInvestBottomSheetView(
      message = "Changes confirmed",
      onClose = {},
    ) }
