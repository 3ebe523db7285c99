package com.pelvonex.retirement.ui.accountClosureCongratulations

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

/**
 * The resolved texts of the closed-account screen, chosen by account type in
 * MapToAccountClosureCongratulationsState.
 */
@Immutable
data class AccountClosureCongratulationsState(
    val title: String,
    val description: String,
    val buttonText: String,
) : MviState
