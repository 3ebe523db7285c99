/*
 * Immutable MVI state for the payout history screen. It wraps the history and its summary in a
 * Resource that the fragment passes to the screen.
 */
package com.pelvonex.interest.ui.payoutHistory

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.utils.coroutines.Resource

internal data class PayoutHistoryState(
    val payoutHistoryResource: Resource<PayoutHistoryWithSummary>
) : MviState
