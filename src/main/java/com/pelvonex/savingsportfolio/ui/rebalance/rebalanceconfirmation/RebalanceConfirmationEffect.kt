/*
 * Sole effect type for this screen's MVI contract; it carries no data.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import com.pelvonex.architecture.rx.mvi.MviEffect

object RebalanceConfirmationEffect : MviEffect
