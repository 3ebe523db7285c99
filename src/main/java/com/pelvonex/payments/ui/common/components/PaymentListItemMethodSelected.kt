/*
 * Shows the currently selected top-up method as one full-width row, with a compact button at the
 * end that lets the user change it. The leading content depends on the `TopUpMethod` subtype:
 * cards show a provider logo, the suffix and an optional badge, and instant transfers show only a
 * provider logo. Tapping the button calls the caller's `onChangeClick`; this composable holds no
 * state of its own. A private preview renders a verified card sample inside the app theme.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.topUp.TopUpMethod
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.paymentsUi.utils.cardProviderDrawable
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun PaymentListItemMethodSelected(
    variant: TopUpMethod,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // `defaultMinSize` keeps the row at least `heightM` tall even when the leading content draws
    // nothing, as happens for the `else` branch or a provider with no logo.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = AppTheme.dimens.heightM),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only `Card` and `InstantTransfer` draw leading content, and every other `TopUpMethod`
        // subtype shows just the change button.
        when (variant) {
            is TopUpMethod.Card -> {
                // The inner row keeps the logo, suffix and badge together as one child, so
                // `SpaceBetween` separates that group from the button.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `cardProviderDrawable` maps the provider to a drawable resource, and
                    // `ContentScale.Fit` scales it to fit inside the `logoSize` box.
                    Image(
                        image = ProfitImageType.Res(cardProviderDrawable(variant.cardProvider)),
                        scale = ContentScale.Fit,
                        modifier = Modifier.size(AppTheme.dimens.logoSize)
                    )
                    // The suffix is shown exactly as given, so a value like "****123" must already
                    // be masked by the caller.
                    Text(
                        text = variant.cardSuffix,
                        color = AppTheme.tokensNew.text.primary,
                        style = AppTheme.typographyNew.body
                    )
                    // The badge appears only for `CardStatus.VERIFIED`. Its start padding adds to
                    // the `spacingSmall` gap that `spacedBy` already puts before it.
                    if (variant.cardStatus == CardStatus.VERIFIED) {
                        BadgeNew(
                            text = R.string.Vx.lokaliseString(),
                            style = BadgeNew.Style.SUCCESS,
                            modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
                        )
                    }
                }
            }

            is TopUpMethod.InstantTransfer -> {
                // `getLogoRes` can return null for a provider, and then no image is drawn for that
                // transfer.
                val logoRes = getLogoRes(variant.provider)
                if (logoRes != null) {
                    Image(
                        image = ProfitImageType.Res(logoRes),
                        scale = ContentScale.Fit,
                        modifier = Modifier.size(AppTheme.dimens.logoSize)
                    )
                }
            }
            else -> {}
        }
        // The start padding keeps a `spacingMedium` gap between the button and any leading
        // content.
        ButtonNew(
            text = R.string.Fy.lokaliseString(),
            style = ButtonNew.Style.GHOST_COMPACT,
            size = ButtonNew.Size.M,
            onClick = onChangeClick,
            modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium)
        )
    }
}

@Composable
@Preview
private fun PaymentListItemMethodSelectedPreview() {
    AppThemePreview {
        // The sample card uses status `VERIFIED`, so the preview also shows the badge branch.
        PaymentListItemMethodSelected(
            variant =
                TopUpMethod.Card(
                    cardId = "dfj",
                    xtId = 1L,
                    cardSuffix = "****123",
                    cardStatus = CardStatus.VERIFIED,
                    cardProvider = CardProvider.MASTERCARD,
                    unverifiedCardDepositAvailableLimit = null,
                    unverifiedCardDepositLimit = null,
                    isLimitReached = false,
                    depositLimitCurrency = "EUR",
                    fee = BigDecimal("0.23"),
                ),
            onChangeClick = {}
        )
    }
}
