/*
 * Holds the closure screen's load status, which has no payload, and the texts it shows, as an
 * immutable MVI state.
 */
package com.pelvonex.retirement.ui.accountClosure

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

@Immutable
internal data class AccountClosureState(
    val content: Resource<Unit>,
    val strings: AccountClosureStrings
) : MviState
