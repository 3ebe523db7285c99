/*
 * The raw text of one field plus its current error, which is null when there is none.
 */
package com.pelvonex.eWallet.ui.externalTransfer

data class InputState(
    val inputValue: String,
    val error: InputError?
)
