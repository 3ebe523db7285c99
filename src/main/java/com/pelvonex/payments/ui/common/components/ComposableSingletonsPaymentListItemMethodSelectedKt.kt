/*
 * Defines one composable lambda that shows a padded, spaced Column of three
 * PaymentListItemMethodSelected rows. Each row is built from a TopUpMethod value rather than a
 * PaymentListItemVariant. Two rows use TopUpMethod.Card and the third uses
 * TopUpMethod.InstantTransfer, so both kinds of selected top-up method appear side by side.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.payments.ui.topUp.TopUpMethod
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import java.math.BigDecimal

internal object ComposableSingletonsPaymentListItemMethodSelectedKt {
  @JvmField
  val lambda: @Composable () -> Unit = @Composable { 
      // Each fee here is BigDecimal.ZERO, a number rather than the preformatted fee strings that
      // PaymentListItemVariant rows receive.
      Column(
        modifier = Modifier.padding(AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
      ) {
        // Both Card cases share id, currency and zero fee, and differ only in cardStatus and
        // cardProvider.
        PaymentListItemMethodSelected(
          variant = TopUpMethod.Card(
            cardId = "123456",
            xtId = 1L,
            cardSuffix = "\u2022\u2022\u2022\u2022 1234",
            cardStatus = CardStatus.VERIFIED,
            cardProvider = CardProvider.VISA,
            unverifiedCardDepositAvailableLimit = null,
            unverifiedCardDepositLimit = null,
            isLimitReached = false,
            depositLimitCurrency = "PLN",
            fee = BigDecimal.ZERO
          ),
          onChangeClick = {  }
        )
        // This card switches to UNVERIFIED and MASTERCARD. Both unverified deposit limit fields
        // are still null and isLimitReached is false, so this unverified card carries no limit
        // values.
        PaymentListItemMethodSelected(
          variant = TopUpMethod.Card(
            cardId = "123456",
            xtId = 1L,
            cardSuffix = "\u2022\u2022\u2022\u2022 1234",
            cardStatus = CardStatus.UNVERIFIED,
            cardProvider = CardProvider.MASTERCARD,
            unverifiedCardDepositAvailableLimit = null,
            unverifiedCardDepositLimit = null,
            isLimitReached = false,
            depositLimitCurrency = "PLN",
            fee = BigDecimal.ZERO
          ),
          onChangeClick = {  }
        )
        // InstantTransfer needs only provider and fee. onChangeClick is a no-op in every row.
        PaymentListItemMethodSelected(
          variant = TopUpMethod.InstantTransfer(
            provider = InstantTransferProvider.BLIK,
            fee = BigDecimal.ZERO
          ),
          onChangeClick = {  }
        )
      }
    }

}
