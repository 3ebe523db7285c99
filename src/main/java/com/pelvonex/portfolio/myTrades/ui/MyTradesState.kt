package com.pelvonex.portfolio.myTrades.ui

import com.pelvonex.architecture.rx.mvi.MviState

/**
 * The my-trades pages keep their data in their own view models, so this one holds no state.
 */
object MyTradesState : MviState
