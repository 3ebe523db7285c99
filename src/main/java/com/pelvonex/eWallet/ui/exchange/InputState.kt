/*
 * Pairs one exchange input's account balance with its editable text and selection, plus an
 * optional rate error.
 */
package com.pelvonex.eWallet.ui.exchange

import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.fx.FxRateError

data class InputState(
    val fxAccount: FxAccountBalance,
    val inputValue: TextFieldValue,
    val error: FxRateError?,
)
