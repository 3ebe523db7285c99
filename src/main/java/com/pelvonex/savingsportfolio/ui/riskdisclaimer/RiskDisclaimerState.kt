/*
 * Holds the single, field-less state object for the risk disclaimer screen.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import com.pelvonex.architecture.rx.mvi.MviState

object RiskDisclaimerState : MviState
