/*
 * Marker effect type for the withdrawals proxy screen; it declares no variants.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface WithdrawalsProxyEffect : MviEffect {
}
