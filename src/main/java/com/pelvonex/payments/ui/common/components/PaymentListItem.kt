package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.instrumentName
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.paymentsUi.components.CardStatusBadge
import com.pelvonex.paymentsUi.utils.cardProviderDrawable
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun PaymentListItem(variant: PaymentListItemVariant) {
    // Each variant emits its leading content and its trailing content straight into this Row, so
    // SpaceBetween pushes the trailing part to the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The when is exhaustive, so a new variant won't compile until it gets a branch here.
        when (variant) {
            is PaymentListItemVariant.Card -> CardVariant(variant)
            is PaymentListItemVariant.Button -> ButtonVariant(variant)
            is PaymentListItemVariant.PaymentCard -> PaymentCardVariant(variant)
            is PaymentListItemVariant.Providers -> ProvidersVariant(variant)
            // BankTransfer is matched without "is" because it is a single object that carries no
            // data.
            PaymentListItemVariant.BankTransfer -> BankTransferVariant()
        }
    }
}

@Composable
private fun CardVariant(card: PaymentListItemVariant.Card) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        val drawable = cardProviderDrawable(card.cardProvider)
        // The padding is applied inside the fixed imageSize, so the drawn logo is smaller than
        // imageSize by the medium and small spacing on each side.
        Image(
            type = ProfitImageType.Res(drawable),
            modifier = Modifier
                .size(AppTheme.dimens.imageSize)
                .padding(horizontal = AppTheme.dimens.spacingMedium, vertical = AppTheme.dimens.spacingSmall),
            contentScale = ContentScale.Fit,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = card.cardNumber,
                style = AppTheme.typographyNew.labelMedium,
                color = AppTheme.tokensNew.text.secondary
            )
            // The expiring-soon check comes first, so if both flags are true the expiry date is
            // shown and the expired label is not. With neither flag set, only the card number
            // appears.
            when {
                card.isCardExpiringWithinOneMonth -> {
                    Text(
                        text = lokaliseString(R.string.card_expires_on) + " " + card.cardExpiryDate,
                        style = AppTheme.typographyNew.bodySmall,
                        color = AppTheme.tokensNew.text.tertiary
                    )
                }
                card.isCardExpired -> {
                    Text(
                        text = lokaliseString(R.string.card_expired),
                        style = AppTheme.typographyNew.bodySmall,
                        color = AppTheme.tokensNew.text.negative
                    )
                }
            }
        }
    }
    // This is the second child of the outer Row, so it sits at the right edge.
    PaymentListItemTrailing(
        cardStatus = card.cardStatus,
        fee = card.cardFee
    )
}

@Composable
private fun ButtonVariant(button: PaymentListItemVariant.Button) {
    // This is the only child, and it fills the width, so the text and icon are centred across the
    // whole item with no trailing chevron.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = button.text,
            style = AppTheme.typographyNew.labelMedium,
            color = AppTheme.tokensNew.text.primary
        )
        // Without an icon, only the centred text is shown.
        button.icon?.let {
            IconNewWithIcon(
                icon = it,
                size = button.iconSize,
                modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium),
                tint = AppTheme.tokensNew.icon.primary,
            )
        }
    }
}

@Composable
private fun PaymentCardVariant(card: PaymentListItemVariant.PaymentCard) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        IconNewWithIcon(
            icon = ProfitIcons.CreditCard.icon,
            size = IconNew.Size.M,
            modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingLarge))
        instrumentName(text = lokaliseString(R.string.payment_card_title))
    }
    // A payment card shows only a fee, never a status badge.
    PaymentListItemTrailing(fee = card.cardFee)
}

@Composable
private fun ProvidersVariant(providers: PaymentListItemVariant.Providers) {
    // These two calls give the outer Row its two children: the logos on the left and the fee with
    // a chevron on the right.
    ProvidersLogo(providers)
    PaymentListItemTrailing(fee = providers.providerFee)
}

@Composable
private fun BankTransferVariant() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        IconNewWithIcon(
            icon = ProfitIcons.Bank.icon,
            size = IconNew.Size.M,
            modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingLarge))
        instrumentName(text = lokaliseString(R.string.bank_transfer_title))
    }
    // Bank transfer shows a bare chevron with no fee, so it skips PaymentListItemTrailing.
    IconNewWithIcon(ProfitIcons.RightChevron.icon, IconNew.Size.M)
}

@PreviewLightDark
@Composable
private fun PaymentListItemPreview() {
    AppThemePreview {
        // The cards differ only by provider, so the Providers preview shows one logo per provider.
        fun fakeCard(provider: CardProvider) =
            TransactionCard(
                cardToken = "",
                cardProvider = provider,
                cardNumber = "9876",
                isSelected = false,
                cardExpiredWithinOneMonth = false,
                cardExpired = false,
                cardBlocked = false,
                cardRedemption = false,
                cardExpiryMonth = "01",
                cardExpiryYear = "24",
                cardValidFrom = "06/05/2023",
                cardHolderName = "J. Doe",
                cardDateAdded = "06/06/2023",
                isPlastic = null,
                showExpiryDate = null,
                cardHolder = null,
                mccCode = null,
                channelId = null,
                hasContactlessPayment = null,
                cardValidationType = null,
                localization = null,
                validation = null,
                fixedFee = 0.0,
                status = "01"
            )

        val providers = PaymentListItemVariant.Providers(
            cards = listOf(
                fakeCard(CardProvider.VISA),
                fakeCard(CardProvider.MASTERCARD),
            ),
            providerFee = "33.00"
        )

        val card = PaymentListItemVariant.Card(
            cardNumber = "1234",
            cardExpiryDate = "04/26",
            cardProvider = CardProvider.AMEX,
            cardStatus = CardStatus.None
        )
        val button = PaymentListItemVariant.Button(text = "Payment details")

        Column(
            modifier = Modifier.padding(AppTheme.dimens.spacing24),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXLarge)
        ) {
            PaymentListItem(providers)
            HorizontalDivider()
            PaymentListItem(button)
            HorizontalDivider()
            PaymentListItem(card)
            PaymentListItem(PaymentListItemVariant.BankTransfer)
        }
    }
}

@Composable
private fun PaymentListItemTrailing(
    cardStatus: CardStatus? = null,
    fee: String? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        // The Column is created only when it has content. An empty Column would still count as a
        // child of the spacedBy Row and add a gap before the chevron.
        if (cardStatus != null || fee != null) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                horizontalAlignment = Alignment.End,
            ) {
                cardStatus?.let { CardStatusBadge(status = it) }
                fee?.let {
                    BadgeDecorative(
                        text = fee,
                        color = BadgeDecorative.Color.GRAVEL
                    )
                }
            }
        }
        // The chevron is always shown, even when there is no status and no fee.
        IconNewWithIcon(ProfitIcons.RightChevron.icon, IconNew.Size.M)
    }
}
