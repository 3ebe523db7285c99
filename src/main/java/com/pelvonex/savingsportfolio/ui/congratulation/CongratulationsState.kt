/*
 * Immutable UI state for the congratulations screen, marked @Immutable for Compose; defaults mean
 * no loading, no error and an empty portfolio.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
data class CongratulationsState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val portfolioId: Int = 0,
    val portfolioName: String = "",
    val portfolioIconId: Int = 0,
    val portfolioIconName: String? = "",
    val portfolioIcon: Int? = 0
) : MviState
