/*
 * Draws a card provider's logo in one of three layouts and dims it to half opacity when disabled.
 * CardProviderLogo works out the alpha once, then sends the borderless variant to
 * CardProviderLogoWithoutBorder and every other variant to CardProviderLogoWithBorder. The
 * bordered path puts the drawable inside a rounded, tinted box. That box is sized either by fixed
 * theme dimensions with a per-provider image width, or by a fixed width plus vertical padding. The
 * borderless path shows a fixed-size drawable, or a generic card icon when the provider is
 * unrecognized.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.paymentsUi.utils.cardProviderDrawable

@Composable
internal fun CardProviderLogo(
    cardProvider: CardProvider,
    isEnabled: Boolean,
    logoVariant: LogoVariant = LogoVariant.LargeWithBorder,
) {
    // The alpha is remembered per isEnabled value, so it is only recomputed when that flag flips:
    // true gives 1f and false gives 0.5f.
    val logoAlpha = remember(isEnabled) { if (isEnabled) 1f else 0.5f }

    // Only WithoutBorder takes the borderless path; LargeWithBorder (the default) and any other
    // variant fall into the else branch, which receives the variant so it can choose its sizing.
    when (logoVariant) {
        LogoVariant.WithoutBorder -> CardProviderLogoWithoutBorder(
            cardProvider = cardProvider,
            alpha = logoAlpha,
        )
        else -> CardProviderLogoWithBorder(
            cardProvider = cardProvider,
            alpha = logoAlpha,
            logoVariant = logoVariant,
        )
    }
}

@Composable
internal fun CardProviderLogoWithBorder(
    cardProvider: CardProvider,
    alpha: Float,
    logoVariant: LogoVariant,
) {
    val isSmallWithBorder = logoVariant is LogoVariant.SmallWithBorder

    Box(
        modifier = if (isSmallWithBorder) {
            // In the small variant the box has a fixed logoSize height and logoWidth width, and
            // the background sits outside the alpha layer, so only the image is dimmed.
            Modifier
                .clip(RoundedCornerShape(AppTheme.dimens.logoCornerRadius))
                .background(AppTheme.tokensNew.surface.logoBackground)
                .alpha(alpha)
                .height(AppTheme.dimens.logoSize)
                .width(AppTheme.dimens.logoWidth)
        } else {
            // In the large variant the height comes from the image plus vertical padding, and
            // alpha wraps the background, so the tinted background dims together with the image.
            Modifier
                .width(AppTheme.dimens.logoWidth)
                .clip(RoundedCornerShape(AppTheme.dimens.logoCornerRadius))
                .alpha(alpha)
                .background(AppTheme.tokensNew.surface.logoBackground)
                .padding(vertical = AppTheme.dimens.logoVerticalPadding)
        },
        contentAlignment = Alignment.Center,
    ) {
        // The image draws fully opaque; the container's alpha alone fades a disabled logo to 0.5.
        Image(
            painter = painterResource(id = cardProviderDrawable(cardProvider)),
            contentDescription = null,
            modifier = Modifier
                .then(
                    if (isSmallWithBorder) {
                        // Inside the fixed small box the image is held to logoImageHeight and to
                        // the width that providerLogoSize picks for this provider.
                        Modifier
                            .align(Alignment.Center)
                            .height(AppTheme.dimens.logoImageHeight)
                            .width(cardProvider.providerLogoSize())
                            .testTag("CardProviderLogoImage")
                    } else {
                        Modifier.testTag("CardProviderLogoImage")
                    }
                ),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
internal fun CardProviderLogoWithoutBorder(
    cardProvider: CardProvider,
    alpha: Float,
) {
    val containerSize = AppTheme.dimens.logoSize

    // Returning early here means cardProviderDrawable is never called for an unrecognized
    // provider.
    if (cardProvider == CardProvider.UNRECOGNIZED) {
        // Fallback to icon for unrecognized provider
        IconNew(
            icon = ProfitIcons.CreditCard.icon,
            size = IconNew.Size.M,
            modifier = Modifier.alpha(alpha),
            color = AppTheme.tokensNew.icon.logoIcon,
        )
        return
    }

    // Show provider logo from drawable
    Image(
        image = ProfitImageType.Res(cardProviderDrawable(cardProvider)),
        modifier = Modifier
            .size(containerSize)
            .alpha(alpha),
        scale = ContentScale.Fit,
    )
}

/**
 * Provides the logo image width for each card provider.
 */
private fun CardProvider.providerLogoSize(): Dp = when(this) {
    // The when has no else branch, so any new CardProvider value needs a width here before this
    // compiles; for example, VISA yields an image 28.dp wide at the theme's logoImageHeight.
    CardProvider.VISA -> 28.dp
    CardProvider.MASTERCARD -> 23.7.dp
    CardProvider.AMERICAN_EXPRESS -> 16.dp
    CardProvider.DINERS_CLUB -> 22.2.dp
    CardProvider.JCB -> 20.8.dp
    CardProvider.MAESTRO -> 20.6.dp
    CardProvider.UNRECOGNIZED -> 24.dp // fallback size
}
