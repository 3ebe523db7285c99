/*
 * Sealed, internal marker type for this screen's MVI effects; it declares no members.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface SelectBankAccountEffect : MviEffect
