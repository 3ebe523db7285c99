/*
 * Renders a full-width, bordered card with rounded corners for a debit card payment, with its
 * content chosen by an RPDebitCardDetailsVariant. RPDebitCardDetails draws a top part, an optional
 * light separator and then BottomSection, which picks a notification, a button or nothing for the
 * variant. Click callbacks carried by the variant go straight to the buttons and the link
 * notification, and the composable keeps no state of its own.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun RPDebitCardDetails(
    paymentMethod: PaymentMethod,
    variant: RPDebitCardDetailsVariant,
    modifier: Modifier = Modifier
) {
    // Theme dimensions and the new design tokens are read once here and reused for the spacing,
    // border and padding below.
    val dimens = AppTheme.dimens
    val tokens = AppTheme.tokensNew
    
    // The border is applied before the padding, so the rounded outline sits at the outer edge and
    // the content is inset by contentPadding inside it.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.spacing, Alignment.CenterVertically),
        modifier = modifier
            .fillMaxWidth()
            .border(
                dimens.borderWidth,
                tokens.border.primary,
                RoundedCornerShape(dimens.radius)
            )
            .padding(dimens.contentPadding)
    ) {
        
        // The expired variant replaces the header with a warning, so paymentMethod is not drawn in
        // that case.
        if (variant is RPDebitCardDetailsVariant.NotificationExpired) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.WARNING,
                modifier = Modifier.fillMaxWidth(),
                description = TextData.Simple(lokaliseString(R.string.rD))
            )
        } else {
            RPPaymentMethodTop(paymentMethod)
        }
        
        // Every variant except Default gets a light separator, so Default shows only the header
        // with nothing below it.
        if (variant !is RPDebitCardDetailsVariant.Default) {
            Separator(SeparatorType.Light)
        }
        
        BottomSection(variant)
    }
}

/**
 * Picks the lower part of the card from the variant. Default emits nothing, and each other case
 * fills the full width.
 */
@Composable
private fun BottomSection(variant: RPDebitCardDetailsVariant) {
    when (variant) {
        is RPDebitCardDetailsVariant.NotificationLink -> {
            // The localized text is wrapped as tagged text with a strong underline style, so that
            // its tags can take the click handler set below.
            val tagged = TextData.Tagged(
                lokaliseString(R.string.hD),
                UnderlineStyle.STRONG
            )
            
            ContentNotificationNew(
                type = ContentNotificationNew.Type.INFO,
                modifier = Modifier.fillMaxWidth(),
                description = tagged,
                onTagClick = { tag -> variant.onLinkClick(tag.toString()) }
            )
        }
        
        RPDebitCardDetailsVariant.Notification -> ContentNotificationNew(
            type = ContentNotificationNew.Type.WARNING,
            modifier = Modifier.fillMaxWidth(),
            description = TextData.Simple(lokaliseString(R.string.gD))
        )
        
        is RPDebitCardDetailsVariant.NotificationExpired -> {
            // A secondary, medium-sized button that is always enabled. Its onClick comes from the
            // variant, so the caller decides what a click does.
            ButtonNew(
                text = lokaliseString(R.string.qD),
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.M,
                onClick = variant.onClick,
                modifier = Modifier.fillMaxWidth(),
                state = ButtonNew.State.ENABLED
            )
        }
        
        is RPDebitCardDetailsVariant.Button -> {
            // The same button as in the expired case, except that its label comes from the
            // resource id carried by the variant.
            ButtonNew(
                text = lokaliseString(variant.textResId),
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.M,
                onClick = variant.onClick,
                modifier = Modifier.fillMaxWidth(),
                state = ButtonNew.State.ENABLED
            )
        }
        
        RPDebitCardDetailsVariant.Default -> {}
    }
}


/**
 * Stacks four cards inside AppThemePreview, one each for the Button, NotificationLink,
 * Notification and NotificationExpired variants. The NotificationLink card uses an empty fee
 * string.
 */
@Composable
private fun RPDebitCardDetailsPreview() {
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(AppTheme.dimens.horizontalPadding)
        ) {
            // Show Payment Details
            RPDebitCardDetails(
                paymentMethod = PaymentMethod.DebitCard(
                    name = "AMEX .... 4321",
                    fee = "USD 0"
                ),
                variant = RPDebitCardDetailsVariant.Button(
                    textResId = R.string.eD,
                    onClick = {}
                )
            )

            // No Card Assigned
            RPDebitCardDetails(
                paymentMethod = PaymentMethod.DebitCard(
                    name = lokaliseString(R.string.lD),
                    fee = ""
                ),
                variant = RPDebitCardDetailsVariant.NotificationLink(
                    onLinkClick = {}
                )
            )

            // Card is inactive | Expired
            RPDebitCardDetails(
                paymentMethod = PaymentMethod.DebitCard(
                    name = "AMEX .... 4321",
                    fee = "USD 0"
                ),
                variant = RPDebitCardDetailsVariant.Notification
            )

            // Card expired
            RPDebitCardDetails(
                paymentMethod = PaymentMethod.DebitCard(
                    name = "AMEX .... 4321",
                    fee = "USD 0"
                ),
                variant = RPDebitCardDetailsVariant.NotificationExpired(
                    onClick = {}
                )
            )
        }
    }
}
