/*
 * Declares one stateless effect object that carries no data or subtypes.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import com.pelvonex.architecture.flow.mvi.MviEffect

object ReturnSummaryEffect : MviEffect
