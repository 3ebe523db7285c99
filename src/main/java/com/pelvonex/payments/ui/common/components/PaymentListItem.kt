/*
 * Draws one row of a payment-method list, choosing a private layout for each
 * PaymentListItemVariant. Most layouts emit a leading group and then trailing content into the
 * same outer Row, so SpaceBetween pushes the leading part to the start and the trailing part to
 * the end. Trailing content usually comes from PaymentListItemTrailing, which stacks an optional
 * card-status badge over an optional fee badge and always ends with a right chevron. BankTransfer
 * draws its own chevron with no badges, and Button fills the whole row with centred content
 * instead.
 */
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
import com.pelvonex.designsystem.profit2.components.BadgeDecorative
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.paymentsUi.components.CardStatusBadge
import com.pelvonex.paymentsUi.utils.cardProviderDrawable
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The 44dp minimum height keeps short variants, such as a button with no icon, from shrinking the
 * row below that height. Taller content still grows it.
 */
@Composable
fun PaymentListItem(variant: PaymentListItemVariant) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // BankTransfer is matched by equality rather than by an is check, because it is passed as
        // a single value (see the preview). The other variants carry data and are matched by type.
        when (variant) {
            is PaymentListItemVariant.Card -> CardVariant(variant)
            is PaymentListItemVariant.Button -> ButtonVariant(variant)
            is PaymentListItemVariant.PaymentCard -> PaymentCardVariant(variant)
            is PaymentListItemVariant.Providers -> ProvidersVariant(variant)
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
        // The padding is applied inside the fixed logoSize, so the drawn logo is smaller than
        // logoSize by the medium and small spacing on each side.
        Image(
            image = ProfitImageType.Res(drawable),
            modifier = Modifier
                .size(AppTheme.dimens.logoSize)
                .padding(horizontal = AppTheme.dimens.spacingMedium, vertical = AppTheme.dimens.spacingSmall),
            scale = ContentScale.Fit,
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
            // Only the first matching branch is drawn. If both flags are true, only the
            // expiry-date line appears. If neither is true, no second line appears. For example,
            // with the expiring flag set and cardExpiryDate "04/26", the text is the localised
            // card_expires_on string, a space, then "04/26".
            when {
                card.isCardExpiringWithinOneMonth -> {
                    Text(
                        text = lokaliseString(R.string.card_expires_on) + " " + card.cardExpiryDate,
                        style = AppTheme.typographyNew.bodySmall,
                        color = AppTheme.tokensNew.text.placeholder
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
    // This is a sibling of the leading Row rather than a child of it, so the outer SpaceBetween
    // Row places the status and fee badges at the far end.
    PaymentListItemTrailing(
        cardStatus = card.cardStatus,
        fee = card.cardFee
    )
}

@Composable
private fun ButtonVariant(button: PaymentListItemVariant.Button) {
    // fillMaxWidth makes this Row the outer Row's only full-width child, so SpaceBetween has
    // nothing to spread. The text and optional icon are instead centred together across the item.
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
        // The icon is drawn only when one is given, and its start padding separates it from the
        // text. With a null icon, iconSize is not used.
        button.icon?.let {
            IconNew(
                icon = it,
                size = button.iconSize,
                modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium),
                color = AppTheme.tokensNew.icon.primary,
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
        // The small start padding indents the icon, and the large spacer after it sets the gap
        // before the title. BankTransferVariant repeats this layout with the bank icon.
        IconNew(
            icon = ProfitIcons.CreditCard.icon,
            size = IconNew.Size.M,
            modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingLarge))
        InstrumentNameNew(name = lokaliseString(R.string.payment_card_title))
    }
    // No card status is passed, so the trailing side shows at most the fee badge and then the
    // chevron.
    PaymentListItemTrailing(fee = card.cardFee)
}

@Composable
private fun ProvidersVariant(providers: PaymentListItemVariant.Providers) {
    // The logo is the leading part and the fee badge the trailing part, both as direct children of
    // the outer Row.
    ProvidersLogo(providers)
    PaymentListItemTrailing(fee = providers.providerFee)
}

@Composable
private fun BankTransferVariant() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        IconNew(
            icon = ProfitIcons.Bank.icon,
            size = IconNew.Size.M,
            modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingLarge))
        InstrumentNameNew(name = lokaliseString(R.string.bank_transfer_title))
    }
    // Bank transfer shows no fee or status, so it draws the same chevron that
    // PaymentListItemTrailing ends with, keeping the trailing edge aligned with the other rows.
    IconNew(ProfitIcons.RightChevron.icon, IconNew.Size.M)
}

/**
 * Renders every variant once in both light and dark themes. Dividers separate only the first three
 * items, so the card and bank-transfer rows sit next to each other.
 */
@PreviewLightDark
@Composable
private fun PaymentListItemPreview() {
    AppThemePreview {
        val providers = PaymentListItemVariant.Providers(
            provider = InstantTransferProvider.BLIK,
            providerFee = "33.00",
            providerName = "BLIK"
        )

        val card = PaymentListItemVariant.Card(
            cardNumber = "1234",
            cardFee = "1.5%",
            cardProvider = CardProvider.AMERICAN_EXPRESS,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "04/26",
            isCardExpiringWithinOneMonth = false,
            isCardExpired = false
        )
        val button = PaymentListItemVariant.Button(text = "Payment details", icon = null)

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

/**
 * Both arguments default to null, so callers pass only what their variant has. Whatever is passed,
 * the chevron is drawn last.
 */
@Composable
private fun PaymentListItemTrailing(
    cardStatus: CardStatus? = null,
    fee: String? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        // Skipping the Column when both are null avoids an empty child, which would otherwise add
        // the spacingSmall gap before the chevron.
        if (cardStatus != null || fee != null) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                horizontalAlignment = Alignment.End,
            ) {
                // When both are present, the status badge sits above the fee badge with
                // spacingMedium between them, and both are right-aligned.
                cardStatus?.let { CardStatusBadge(cardStatus = it) }
                fee?.let {
                    BadgeDecorative(
                        text = fee,
                        color = BadgeDecorative.Color.CRYSTAL
                    )
                }
            }
        }
        IconNew(ProfitIcons.RightChevron.icon, IconNew.Size.M)
    }
}
