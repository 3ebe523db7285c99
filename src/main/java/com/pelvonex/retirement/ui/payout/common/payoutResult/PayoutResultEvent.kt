/*
 * Sealed set of payout result events, whose only case is a close click.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PayoutResultEvent : MviEvent {
    data object OnCloseClick : PayoutResultEvent
}
