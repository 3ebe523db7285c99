/*
 * Holds the summary screen's MVI state, a single Resource wrapping its content.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class ReturnSummaryState(
    val content: Resource<ReturnSummaryContent>
) : MviState {
    fun withContent(content: Resource<ReturnSummaryContent>) = ReturnSummaryState(content)
}
