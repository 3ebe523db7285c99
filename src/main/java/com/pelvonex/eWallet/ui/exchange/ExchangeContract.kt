/*
 * Helpers that reshape amount text fields and turn an input into an account for rate calculation.
 */
package com.pelvonex.eWallet.ui.exchange

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.ui.utils.truncateFractionalDigits

/**
 * Only the text value changes, cut to 2 fractional digits.
 */
fun InputState.formatInputAmount() = copy(
    inputValue = inputValue.truncateFractionalDigits(2),
)

/**
 * For "123" the selection becomes 0..3, which covers the whole text.
 */
fun TextFieldValue.selectAll() = copy(selection = text.run { TextRange(0, length) })

/**
 * A collapsed range at the new length puts the caret after the last character.
 */
fun TextFieldValue.withText(newText: String) = copy(
    text = newText,
    selection = newText.run { TextRange(length) }
)

fun InputState.isAmountEmpty() = inputValue.text.isEmpty()

/**
 * The amount is null when it is excluded or when the text does not parse, such as "" or "1,5".
 */
fun InputState.toCalculationAccount(includeAmount: Boolean) = FxCalculationAccount(
    accountId = fxAccount.id,
    amount = if (includeAmount) inputValue.text.toBigDecimalOrNull() else null,
)
