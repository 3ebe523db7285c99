/*
 * Declares one MVI effect as an object with no data, so every emission is identical.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve

import com.pelvonex.architecture.rx.mvi.MviEffect

object CashReserveEffect : MviEffect
