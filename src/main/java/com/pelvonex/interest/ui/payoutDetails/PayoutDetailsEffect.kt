/*
 * Marker type for one-off MVI effects of payout details; it declares no members.
 */
package com.pelvonex.interest.ui.payoutDetails

import com.pelvonex.architecture.flow.mvi.MviEffect

interface PayoutDetailsEffect : MviEffect
