package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.CardholderNameInputError
import com.pelvonex.payments.ui.model.cardInput.CvvInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.xui.compose.lokaliseString

/**
 * Each lambda is created once with this object and reused, so every use gets the same instance
 * rather than a new one. The preview lambdas pass a no-op onNewEvent and CardDetailsEffect.None, so
 * they only render fixed states and ignore input.
 */
public object ComposableSingletonsCardDetailsPage {
  /**
   * The text is looked up from the localization resources, so it follows the app language.
   */
  public val `lambda-1`: @Composable () -> Unit = {
    TextDecorated(
      TextData.Simple(lokaliseString(R.string.Mx)),
      AppTheme.typographyNew.body)
  }

  /**
   * The LazyItemScope receiver means this runs only as item content inside a lazy list.
   */
  public val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    CardProvidersRow()
  }

  /**
   * Like the provider row, this needs a LazyItemScope, so it belongs inside a lazy list.
   */
  public val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    Disclaimer()
  }

  // Preview: empty form
  public val `lambda-4`: @Composable () -> Unit = {
    CardDetailsPage(state = CardDetailsState.Content(),
        onNewEvent = { _ -> },
        effect = CardDetailsEffect.None
        )
  }

  // Preview: filled in, valid card
  public val `lambda-5`: @Composable () -> Unit = {
    CardDetailsPage(state = CardDetailsState.Content(
        "4111111111111111",
        "0405",
        "123",
        "Johny Mielony",
        null,
        null,
        null,
        null,
        CardProvider.VISA,
        true),
        onNewEvent = { _ -> },
        effect = CardDetailsEffect.None
        )
  }

  // Preview: every field shows a validation error
  public val `lambda-6`: @Composable () -> Unit = {
    CardDetailsPage(state = CardDetailsState.Content(
        "41111111111111",
        "0405",
        "",
        "Johny Mielony",
        CardNumberInputError.InvalidCardNumber,
        ExpiryDateInputError.ProvidedDateIsExpired,
        CvvInputError.FieldRequired,
        CardholderNameInputError.NameMustIncludeNameAndSurname,
        CardProvider.MASTERCARD,
        false),
        onNewEvent = { _ -> },
        effect = CardDetailsEffect.None
        )
  }

  // Preview: error state
  public val `lambda-7`: @Composable () -> Unit = {
    CardDetailsPage(state = CardDetailsState.Error,
        onNewEvent = { _ -> },
        effect = CardDetailsEffect.None
        )
  }
}
