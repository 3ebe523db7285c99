package com.pelvonex.portfolio.myTrades.ui

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * The my-trades screen has no one-off effects.
 */
sealed class MyTradesEffect : MviEffect
