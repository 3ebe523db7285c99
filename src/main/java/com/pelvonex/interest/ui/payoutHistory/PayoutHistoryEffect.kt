/*
 * Empty marker type for the payout history screen's one-off effects.
 */
package com.pelvonex.interest.ui.payoutHistory

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface PayoutHistoryEffect : MviEffect
