/*
 * Declares a single stateless effect for the risk disclaimer.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import com.pelvonex.architecture.rx.mvi.MviEffect

object RiskDisclaimerEffect: MviEffect
