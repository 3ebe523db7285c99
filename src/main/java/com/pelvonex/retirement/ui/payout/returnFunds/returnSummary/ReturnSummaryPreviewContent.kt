/*
 * Renders the return summary page in its loaded state for Compose previews, wrapping fixed sample
 * content in a successful Resource inside ReturnSummaryState.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import androidx.compose.runtime.Composable
import com.pelvonex.retirement.ui.common.consents.ConsentState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

val previewContent: @Composable () -> Unit = {
    val content = ReturnSummaryContent(
        returnAmount = "100.00",
        returnTaxState = ReturnTaxState("10.00", "90.00"),
        payoutDataState = PayoutDataState("100.00", "200.00", "300.00", "PLN", "123"),
        consents = persistentListOf(
            ConsentState("1", "Consent 1", isChecked = false, isError = true, null),
            ConsentState("2", "Consent 2", isChecked = true, isError = false, null)
        ),
    )

    ReturnSummaryPage(
        state = ReturnSummaryState(Resource.Success(content)),
    ) {}
}
