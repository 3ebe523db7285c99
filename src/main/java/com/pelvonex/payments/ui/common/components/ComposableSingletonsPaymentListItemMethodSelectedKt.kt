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
      Column(
        modifier = Modifier.padding(AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
      ) {
        // Both Card cases share id, accountId, currency and zero fee, and differ only in
        // cardStatus and cardProvider. issuerCountry and isError stay null.
        PaymentListItemMethodSelected(
          topUpMethod = TopUpMethod.Card(
            id = "123456",
            accountId = 1L,
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardStatus = CardStatus.VERIFIED,
            cardProvider = CardProvider.VISA,
            issuerCountry = null,
            isError = null,
            is3DSError = false,
            selectedCurrencyCode = "PLN",
            selectedFee = BigDecimal.ZERO
          ),
          onCvvFilled = {  }
        )
        PaymentListItemMethodSelected(
          topUpMethod = TopUpMethod.Card(
            id = "123456",
            accountId = 1L,
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardStatus = CardStatus.UNVERIFIED,
            cardProvider = CardProvider.MASTERCARD,
            issuerCountry = null,
            isError = null,
            is3DSError = false,
            selectedCurrencyCode = "PLN",
            selectedFee = BigDecimal.ZERO
          ),
          onCvvFilled = {  }
        )
        // InstantTransfer needs only provider and fee. onCvvFilled must still be passed and is a
        // no-op in every row.
        PaymentListItemMethodSelected(
          topUpMethod = TopUpMethod.InstantTransfer(
            provider = InstantTransferProvider.BLIK,
            selectedFee = BigDecimal.ZERO
          ),
          onCvvFilled = {  }
        )
      }
    }

}
