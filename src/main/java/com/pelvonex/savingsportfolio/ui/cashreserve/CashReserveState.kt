package com.pelvonex.savingsportfolio.ui.cashreserve

import com.pelvonex.architecture.rx.mvi.MviState

/**
 * The help page shows fixed texts, so it has one state.
 */
object CashReserveState : MviState
