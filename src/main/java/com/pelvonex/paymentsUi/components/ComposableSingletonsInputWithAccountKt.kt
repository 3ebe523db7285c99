package com.pelvonex.paymentsUi.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator

/**
 * Shows every TopUp case, then the same cases as Transfer, stacked in one column for side-by-side
 * comparison.
 */
internal object ComposableSingletonsInputWithAccountKt {
  @JvmField
  val lambda:
    Function2<Composer, Int, Any?> =
      composableLambdaInstance(
        key = 1362419651,
        tracked = false,
        block = @Composable {
          // Remembered so the typed value survives recomposition. The first TopUp and the first
          // Transfer both read and write it, so typing in either updates both.
          var text by remember { mutableStateOf("") }
          Column(
            modifier = Modifier.padding(AppTheme.dimens.spacing8),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing12),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // This field is editable, but its error is always visible because showError is fixed
            // to true rather than derived from the input.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "PLN",
                  separator = '.',
                  inputText = text,
                  onChangeInputText = { text = it },
                  minimumValue = "0.00",
                  showError = true,
                  errorMessage =
                    TextData.Tagged("Minimalna kwota wp\u0142aty to 1.00 PLN."),
                ),
            )
            // Fixed inputText with a no-op callback makes this field read-only in practice: typing
            // never changes what it shows.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "EUR",
                  separator = '.',
                  inputText = "123.45",
                  onChangeInputText = {},
                  minimumValue = "0.00",
                ),
            )
            // Pairs an error with the accept button. The message carries <u> markup inside
            // TextData.Tagged, so the tagged text renders underlined.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "USD",
                  separator = '.',
                  inputText = "1111",
                  onChangeInputText = {},
                  minimumValue = "0.00",
                  showError = true,
                  errorMessage =
                    TextData.Tagged(
                      "Limit wp\u0142at kartami niezweryfikowanymi wynosi 3000 EUR rocznie. Tw\u00f3j pozosta\u0142y limit wynosi 100.00 EUR. Wprowad\u017a mniejsz\u0105 kwot\u0119 lub <u>zweryfikuj kart\u0119</u> aby wp\u0142aca\u0107 pieni\u0105dze bez ogranicze\u0144."
                    ),
                  showAcceptButton = true,
                ),
            )
            // Sets showAcceptButton to false explicitly to contrast with the case above, which
            // sets it to true.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "EUR",
                  separator = '.',
                  inputText = "1.50",
                  onChangeInputText = {},
                  minimumValue = "0.00",
                  showAcceptButton = false,
                ),
            )
            // Repeats the four TopUp cases in the same order, each adding a
            // transferDirectionIndicator that alternates FROM and TO.
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "PLN",
                  separator = '.',
                  inputText = text,
                  onChangeInputText = { text = it },
                  minimumValue = "0.00",
                  showError = true,
                  errorMessage =
                    TextData.Tagged("Minimalna kwota wp\u0142aty to 1.00 PLN."),
                  transferDirectionIndicator = TransferDirectionIndicator.FROM,
                ),
            )
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "EUR",
                  separator = '.',
                  inputText = "123.45",
                  onChangeInputText = {},
                  minimumValue = "0.00",
                  transferDirectionIndicator = TransferDirectionIndicator.TO,
                ),
            )
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "USD",
                  separator = '.',
                  inputText = "1111",
                  onChangeInputText = {},
                  minimumValue = "0.00",
                  showError = true,
                  errorMessage =
                    TextData.Tagged(
                      "Limit wp\u0142at kartami niezweryfikowanymi wynosi 3000 EUR rocznie. Tw\u00f3j pozosta\u0142y limit wynosi 100.00 EUR. Wprowad\u017a mniejsz\u0105 kwot\u0119 lub <u>zweryfikuj kart\u0119</u> aby wp\u0142aca\u0107 pieni\u0105dze bez ogranicze\u0144."
                    ),
                  showAcceptButton = true,
                  transferDirectionIndicator = TransferDirectionIndicator.FROM,
                ),
            )
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  accountNumber = "REAL 234567",
                  balance = "3 092.39",
                  currency = "EUR",
                  separator = '.',
                  inputText = "1.50",
                  onChangeInputText = {},
                  minimumValue = "0.00",
                  showAcceptButton = false,
                  transferDirectionIndicator = TransferDirectionIndicator.TO,
                ),
            )
          }
        },
      )
}
