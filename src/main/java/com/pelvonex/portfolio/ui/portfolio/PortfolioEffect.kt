/*
 * A sealed base type for effects in the portfolio MVI flow.
 */
package com.pelvonex.portfolio.ui.portfolio

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class PortfolioEffect : MviEffect
