/*
 * Helpers for the own-transfer inputs: one passes an input's text through
 * truncateFractionalDigits(2), the other swaps field text.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.eWallet.ui.utils.truncateFractionalDigits

fun OwnTransferState.InputState.roundAmount(): OwnTransferState.InputState {
    return copy(
        inputValue = inputValue.truncateFractionalDigits(2)
    )
}


/**
 * The selection collapses to the end of the new text, so "12.5" puts the caret at index 4.
 */
fun TextFieldValue.withText(newText: String): TextFieldValue {
    return copy(
        text = newText,
        selection = TextRange(newText.length)
    )
}
