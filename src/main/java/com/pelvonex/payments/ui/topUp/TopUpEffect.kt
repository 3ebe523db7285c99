/*
 * Effects the top-up screen can emit, including an explicit no-op None.
 */
package com.pelvonex.payments.ui.topUp

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface TopUpEffect : MviEffect {
    data object ScrollToAmountInput : TopUpEffect
    data object None : TopUpEffect
}
