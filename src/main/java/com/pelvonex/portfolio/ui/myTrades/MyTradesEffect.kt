/*
 * Empty sealed effect type implementing both the Rx and Flow MVI contracts.
 */
package com.pelvonex.portfolio.ui.myTrades

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class MyTradesEffect : MviEffect, com.pelvonex.architecture.flow.mvi.MviEffect
