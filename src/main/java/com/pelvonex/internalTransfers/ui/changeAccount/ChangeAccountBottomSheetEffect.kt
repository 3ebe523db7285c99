/*
 * Defines the one-shot effects of the change-account sheet. The only effect carries the selected
 * account number.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChangeAccountBottomSheetEffect : MviEffect {
    data class SetAccountNumberAsResult(val accountNumber: Long) :
        ChangeAccountBottomSheetEffect
}
