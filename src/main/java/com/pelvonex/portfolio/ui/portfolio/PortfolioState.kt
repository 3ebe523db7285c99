/*
 * MVI state for the portfolio screen: a single immutable object with no data.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
object PortfolioState : MviState
