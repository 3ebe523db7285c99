/*
 * Builds the header row for a recurring-payment method: a logo tile, the method's name with an
 * optional subtitle, and badges aligned to the end. RPPaymentMethodTop works out the logo resource
 * and tint from the PaymentMethod subtype. It then passes the same object to PaymentMethodName and
 * TrailingBadges, and each of them branches on the subtype again. The logo is loaded through
 * Glide, and the bundled drawable for that subtype is drawn while the load is pending.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.recurringPayments.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as localizationR

@Composable
fun RPPaymentMethodTop(paymentMethod: PaymentMethod, modifier: Modifier = Modifier) {
    val iconSize = AppTheme.dimens.logoSize
    val iconPadding = AppTheme.dimens.innerPadding
    // The id is held in state so that the imageModel lambda and the loading placeholder read the
    // current value after paymentMethod changes.
    val imageResId by rememberUpdatedState(paymentMethod.logoResId())

    // The account logo keeps its own colours because its filter is null, while the card and bank
    // icons are tinted with the primary icon colour.
    val imageOptions =
        ImageOptions(colorFilter = paymentMethod.getPaymentMethodLogoColorFilter())

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters: clip comes before background so the fill follows the rounded
        // corners, and padding comes after background so the icon sits inset within the filled
        // tile.
        GlideImage(
            imageModel = { imageResId },
            modifier = Modifier
                .size(iconSize)
                .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                .background(AppTheme.tokensNew.background.secondary)
                .padding(iconPadding)
                .testTag("PaymentMethodLogoIcon"),
            requestOptions = { RequestOptions().fitCenter() },
            imageOptions = imageOptions,
            // The local icon is shown while the image is loading
            loading = {
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
        // The weight gives the name all remaining width, which pushes the badges to the row's end
        // edge.
        PaymentMethodName(
            method = paymentMethod,
            modifier = Modifier.weight(1f)
        )
        TrailingBadges(paymentMethod)
    }
}

@Composable
private fun PaymentMethodName(method: PaymentMethod, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.textSpacing,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = method.name,
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title
        )

        // The subtitle shows only for the account method with a non-blank subtitle, and the type
        // check lets the account-only fields be read below.
        if (method is PaymentMethod.MyXTBAccount && !method.subtitle.isNullOrBlank()) {
            // The colour animates rather than jumping when isFreeMarginSufficient changes. For
            // example, if it turns false, the text fades from the secondary to the negative
            // colour.
            val colorAnimated = animateColorAsState(
                if (method.isFreeMarginSufficient) {
                    AppTheme.tokensNew.text.secondary
                } else {
                    AppTheme.tokensNew.text.negative
                },
                label = "subtitleTextColor"
            )
            Text(
                text = method.subtitle ?: "",
                color = colorAnimated.value,
                style = AppTheme.typographyNew.subtitle
            )
        }
    }
}

/**
 * This when is an expression with no else branch, so adding a PaymentMethod subtype fails to
 * compile until it is given a logo here.
 */
private fun PaymentMethod.logoResId(): Int = when (this) {
    is PaymentMethod.DebitCard -> ProfitIcons.CreditCard.icon.resId
    is PaymentMethod.MyXTBAccount -> R.drawable.ic_account_logo
    is PaymentMethod.BankTransfer -> ProfitIcons.Bank.icon.resId
}

/**
 * It is composable because the tint reads AppTheme tokens, which are only available during
 * composition.
 */
@Composable
private fun PaymentMethod.getPaymentMethodLogoColorFilter(): ColorFilter? {
    return when (this) {
        is PaymentMethod.MyXTBAccount -> null
        else -> ColorFilter.tint(color = AppTheme.tokensNew.icon.primary)
    }
}

@Composable
private fun TrailingBadges(method: PaymentMethod) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.innerPadding),
        horizontalAlignment = Alignment.End
    ) {
        // The account and card methods share the same processing-time text and colour, while bank
        // transfer uses its own text on a gravel badge.
        when (method) {
            is PaymentMethod.MyXTBAccount -> {
                BadgeDecorative(
                    text = lokaliseString(localizationR.string.processing_time_badge),
                    color = BadgeDecorative.Color.CRYSTAL,
                    icon = ProfitIcons.Stopwatch.icon
                )
            }

            is PaymentMethod.BankTransfer -> {
                BadgeDecorative(
                    text = lokaliseString(localizationR.string.bank_transfer_processing_time_badge),
                    color = BadgeDecorative.Color.GRAVEL,
                    icon = ProfitIcons.Stopwatch.icon
                )
            }

            is PaymentMethod.DebitCard -> {
                BadgeDecorative(
                    text = lokaliseString(localizationR.string.processing_time_badge),
                    color = BadgeDecorative.Color.CRYSTAL,
                    icon = ProfitIcons.Stopwatch.icon
                )
                // Only the card method adds a second badge, which shows its fee text as given and
                // has no icon.
                BadgeDecorative(
                    text = method.fee,
                    color = BadgeDecorative.Color.GRAVEL
                )
            }
        }
    }
}

@Preview
@Composable
private fun RPPaymentMethodTopPreview() {
    AppThemePreview {
    }
}
