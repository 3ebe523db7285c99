/*
 * Declares one stateless effect object with no variants, so effects carry no data.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import com.pelvonex.architecture.flow.mvi.MviEffect

object SavingsPortfolioProxyEffect : MviEffect
