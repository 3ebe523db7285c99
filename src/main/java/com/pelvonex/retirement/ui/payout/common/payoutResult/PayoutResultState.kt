/*
 * Screen state for the payout result: the request's progress as a payload-free Resource, plus the
 * pending page data.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class PayoutResultState(
    val content: Resource<Unit>,
    val pendingPageData: PendingPageData,
) : MviState
