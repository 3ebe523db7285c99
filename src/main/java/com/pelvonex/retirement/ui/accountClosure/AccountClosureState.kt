package com.pelvonex.retirement.ui.accountClosure

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * Content carries only load status. Strings are present in every state, including Loading and
 * Error.
 */
@Immutable
data class AccountClosureState(
    val content: Resource<Unit, Throwable>,
    val strings: AccountClosureStrings
) : MviState
