/*
 * Marker type for withdrawal result effects; it declares no members.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import com.pelvonex.architecture.flow.mvi.MviEffect

interface WithdrawalResultEffect : MviEffect
