/*
 * Holds one composable lambda that stacks three InputWithAccount fields in a column with 16 dp of
 * padding and 16 dp between fields. Each field is built from fixed values and empty callbacks.
 * Together they show a FROM field with an amount and an error helper, an empty enabled TO field
 * and an empty disabled TO field. The callbacks do nothing and each value is a constant
 * TextFieldValue, so typing or tapping does not change what is shown. All three pass isEnabled =
 * false, whatever their inputState is.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal val inputWithAccountLambda: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // Only this field passes helperText, and it sets isHelperError to true.
    InputWithAccount(
      direction = InputWithAccount.Direction.FROM,
      inputState = InputWithAccount.State.ENABLED,
      accountTitle = "\u2022 eWallet",
      accountBalance = "3092.32".toBigDecimal(),
      accountCurrency = "PLN",
      value = TextFieldValue("1000"),
      isEnabled = false,
      onAccountClick = {},
      onValueChanged = {},
      onAddTrailingZeroesEvent = {},
      helperText = "Helper text",
      isHelperError = true,
    )

    // Uses the same title and balance as the first field, but in EUR, with an empty value and no
    // helper text.
    InputWithAccount(
      direction = InputWithAccount.Direction.TO,
      inputState = InputWithAccount.State.ENABLED,
      accountTitle = "\u2022 eWallet",
      accountBalance = "3092.32".toBigDecimal(),
      accountCurrency = "EUR",
      value = TextFieldValue(""),
      isEnabled = false,
      onAccountClick = {},
      onValueChanged = {},
      onAddTrailingZeroesEvent = {},
    )

    // Differs from the field above only in inputState DISABLED and a balance of 1322.32.
    InputWithAccount(
      direction = InputWithAccount.Direction.TO,
      inputState = InputWithAccount.State.DISABLED,
      accountTitle = "\u2022 eWallet",
      accountBalance = "1322.32".toBigDecimal(),
      accountCurrency = "EUR",
      value = TextFieldValue(""),
      isEnabled = false,
      onAccountClick = {},
      onValueChanged = {},
      onAddTrailingZeroesEvent = {},
    )
  }
}
