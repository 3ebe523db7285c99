/*
 * Models three sheet outcomes: Success, a plain Error.Default, and Error.Retry, which carries its
 * button's retry callback.
 */
package com.pelvonex.eWallet.ui.common.bottomSheet

sealed interface ResultBottomSheetState {
    data object Success : ResultBottomSheetState
    sealed interface Error : ResultBottomSheetState {
        data object Default : Error
        data class Retry(
            val onRetryClick: () -> Unit,
        ) : Error
    }
}
