/*
 * Holds one composable lambda that lays out eight InputWithAccount fields in a centred column,
 * spaced by the theme's spacing12 and padded by spacing8. The first four use
 * InputWithAccountState.TopUp and the last four use InputWithAccountState.Transfer, covering the
 * same combinations of currency, value and error. Only the first field of each group is bound to
 * the remembered text state, so those two fields share one value: typing into either one updates
 * both on the next recomposition. Every other field passes a fixed value with an empty callback.
 * All eight use '.' as the decimal separator and "0.00" as the hint.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator

/**
 * Because this is a Kotlin object, its lambda value is created once when the object is first used.
 * Every caller then gets the same instance instead of a new lambda on each composition.
 */
internal object ComposableSingletonsInputWithAccountKt {
  @JvmField
  val lambda: @Composable () -> Unit = {
          var text by remember { mutableStateOf("") }
          Column(
            modifier = Modifier.padding(AppTheme.dimens.spacing8),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing12),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // This field is editable, but its error is always visible because isError is fixed
            // to true rather than derived from the input.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "PLN",
                  decimalSeparator = '.',
                  value = text,
                  onValueChange = { text = it },
                  hint = "0.00",
                  isError = true,
                  errorText =
                    TextData.Tagged("Minimalna kwota wp\u0142aty to 1.00 PLN."),
                ),
            )
            // Fixed value with a no-op callback makes this field read-only in practice: typing
            // never changes what it shows.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "EUR",
                  decimalSeparator = '.',
                  value = "123.45",
                  onValueChange = {},
                  hint = "0.00",
                ),
            )
            // An error whose message carries <u> markup inside
            // TextData.Tagged, so the tagged text renders underlined.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "USD",
                  decimalSeparator = '.',
                  value = "1111",
                  onValueChange = {},
                  hint = "0.00",
                  isError = true,
                  errorText =
                    TextData.Tagged(
                      "Limit wp\u0142at kartami niezweryfikowanymi wynosi 3000 EUR rocznie. Tw\u00f3j pozosta\u0142y limit wynosi 100.00 EUR. Wprowad\u017a mniejsz\u0105 kwot\u0119 lub <u>zweryfikuj kart\u0119</u> aby wp\u0142aca\u0107 pieni\u0105dze bez ogranicze\u0144."
                    ),
                ),
            )
            // No error, with an amount that has a fractional part.
            InputWithAccount(
              state =
                InputWithAccountState.TopUp(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "EUR",
                  decimalSeparator = '.',
                  value = "1.50",
                  onValueChange = {},
                  hint = "0.00",
                ),
            )
            // Repeats the four TopUp cases in the same order, each adding a direction that
            // alternates FROM and TO.
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "PLN",
                  decimalSeparator = '.',
                  value = text,
                  onValueChange = { text = it },
                  hint = "0.00",
                  isError = true,
                  errorText =
                    TextData.Tagged("Minimalna kwota wp\u0142aty to 1.00 PLN."),
                  direction = TransferDirectionIndicator.FROM,
                ),
            )
            // Matches the second TopUp field: EUR, a fixed "123.45" and a no-op callback, with no
            // error set. It takes TO as the second step of the FROM and TO alternation.
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "EUR",
                  decimalSeparator = '.',
                  value = "123.45",
                  onValueChange = {},
                  hint = "0.00",
                  direction = TransferDirectionIndicator.TO,
                ),
            )
            // Repeats the third TopUp case in USD, including the same message with <u> markup.
            // isError is set directly here, so the error shows even though the fixed value "1111"
            // never changes. It uses FROM again, so the directions stay in alternation.
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "USD",
                  decimalSeparator = '.',
                  value = "1111",
                  onValueChange = {},
                  hint = "0.00",
                  isError = true,
                  errorText =
                    TextData.Tagged(
                      "Limit wp\u0142at kartami niezweryfikowanymi wynosi 3000 EUR rocznie. Tw\u00f3j pozosta\u0142y limit wynosi 100.00 EUR. Wprowad\u017a mniejsz\u0105 kwot\u0119 lub <u>zweryfikuj kart\u0119</u> aby wp\u0142aca\u0107 pieni\u0105dze bez ogranicze\u0144."
                    ),
                  direction = TransferDirectionIndicator.FROM,
                ),
            )
            // The last field in the column. It omits isError and errorText, so it depends on the
            // default values the Transfer constructor declares for them, just as the fourth TopUp
            // field does. It pairs the fractional "1.50" with TO.
            InputWithAccount(
              state =
                InputWithAccountState.Transfer(
                  label = "REAL 234567",
                  detail = "3 092.39",
                  currencyCode = "EUR",
                  decimalSeparator = '.',
                  value = "1.50",
                  onValueChange = {},
                  hint = "0.00",
                  direction = TransferDirectionIndicator.TO,
                ),
            )
          }
  }
}
