/*
 * The rebalance screen's only effect, a single object that carries no data.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import com.pelvonex.architecture.rx.mvi.MviEffect

object RebalanceEffect : MviEffect
