/*
 * Builds one composable lambda that renders a padded, evenly spaced Column of PaymentListItem rows
 * with fixed sample values, one row for each chosen variant setup. A Button row comes first.
 * Providers rows follow for a range of InstantTransferProvider values, then Card rows that vary
 * status and the expiry flags, and last one PaymentCard row and one BankTransfer row. Nothing here
 * holds state or reacts to input, so each row's look depends only on the variant passed in.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus

internal object ComposableSingletonsPaymentListItemKt {
  @JvmField
  val lambda: @Composable () -> Unit = @Composable {
      // Padding and spacing both read AppTheme.dimens.spacing, so changing that theme value moves
      // the outer margin and the gap between rows together.
      Column(
        modifier = Modifier.padding(AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
      ) {
        // The Button variant takes a literal label and an icon from ProfitIcons instead of a
        // payment method.
        PaymentListItem(
          variant = PaymentListItemVariant.Button(
            text = "Add new card",
            icon = ProfitIcons.Plus.icon
          )
        )
        // Providers rows get their fee and name as ready-made strings. Nothing here formats or derives
        // them from the provider.
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.SKRILL,
            providerFee = "+0.99% fee",
            providerName = "Skrill"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.PAYRETAILERS_PIX,
            providerFee = "+0.99% fee",
            providerName = "Pix"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.PAYRETAILERS_KHIPU_AR,
            providerFee = "+0.99% fee",
            providerName = "Khipu"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.BANGKOK_QR,
            providerFee = "+0.99% fee",
            providerName = "Blik"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.BLIK,
            providerFee = "+0.99% fee",
            providerName = "Skrill"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.PAY_PAL,
            providerFee = "+0.99% fee",
            providerName = "PayPal"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.PAYRETAILERS_TCD,
            providerFee = "+0.99% fee",
            providerName = "Tcd"
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.HPAY,
            providerFee = "+0.99% fee",
            providerName = "Transfer by QR"
          )
        )
        // This is the only Providers row whose providerFee is null, so it covers a provider row
        // given no fee text.
        PaymentListItem(
          variant = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.PAYRETAILERS_TB,
            providerFee = null,
            providerName = "Transferencia Bancaria"
          )
        )
        // cardNumber is passed ready-made as four bullet characters plus the last four digits.
        // Card rows set cardStatus and the two expiry flags independently, and here VERIFIED
        // status comes with isCardExpired true.
        PaymentListItem(
          variant = PaymentListItemVariant.Card(
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardFee = "+0.99% fee",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "5/24",
            isCardExpiringWithinOneMonth = false,
            isCardExpired = true
          )
        )
        // In this expiring-soon case isCardExpiringWithinOneMonth is true and isCardExpired is
        // false, and the expiry string is one month earlier than in the other cards.
        PaymentListItem(
          variant = PaymentListItemVariant.Card(
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardFee = "+0.99% fee",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "4/24",
            isCardExpiringWithinOneMonth = true,
            isCardExpired = false
          )
        )
        // Here the expired state comes only from cardStatus EXPIRED, and both expiry flags stay
        // false.
        PaymentListItem(
          variant = PaymentListItemVariant.Card(
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardFee = "+0.99% fee",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.EXPIRED,
            cardExpiryDate = "5/24",
            isCardExpiringWithinOneMonth = false,
            isCardExpired = false
          )
        )
        // This is the baseline card: VERIFIED, with both expiry flags false.
        PaymentListItem(
          variant = PaymentListItemVariant.Card(
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardFee = "+0.99% fee",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "5/24",
            isCardExpiringWithinOneMonth = false,
            isCardExpired = false
          )
        )
        // This row has UNVERIFIED status with no expiry flags, and the next row passes exactly the
        // same values.
        PaymentListItem(
          variant = PaymentListItemVariant.Card(
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardFee = "+0.99% fee",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.UNVERIFIED,
            cardExpiryDate = "5/24",
            isCardExpiringWithinOneMonth = false,
            isCardExpired = false
          )
        )
        PaymentListItem(
          variant = PaymentListItemVariant.Card(
            cardNumber = "\u2022\u2022\u2022\u2022 1234",
            cardFee = "+0.99% fee",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.UNVERIFIED,
            cardExpiryDate = "5/24",
            isCardExpiringWithinOneMonth = false,
            isCardExpired = false
          )
        )
        // PaymentCard takes only a fee string. BankTransfer below is used as a value with no
        // arguments at all.
        PaymentListItem(
          variant = PaymentListItemVariant.PaymentCard(cardFee = "+0.99% fee")
        )
        PaymentListItem(
          variant = PaymentListItemVariant.BankTransfer
        )
      }
    }

}
