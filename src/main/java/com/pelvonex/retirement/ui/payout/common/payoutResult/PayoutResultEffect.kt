/*
 * Marker interface with no members that ties payout result effects to MviEffect.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import com.pelvonex.architecture.flow.mvi.MviEffect

interface PayoutResultEffect : MviEffect
