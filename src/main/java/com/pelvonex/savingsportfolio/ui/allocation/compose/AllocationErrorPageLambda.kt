package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Composable lambda showing [AllocationErrorPage] with a no-op reload action.
 */
internal val allocationErrorPageLambda = @Composable {
    // Reload is a no-op, so tapping it leaves this error page shown.
    AllocationErrorPage(errorMessage = lokaliseString(R.string.KP), onReload = {})
}
