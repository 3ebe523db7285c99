/*
 * Sealed MVI effect type for account closure; it declares no cases here.
 */
package com.pelvonex.retirement.ui.accountClosure

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface AccountClosureEffect : MviEffect
