/*
 * Draws one interest-payout row: a rounded icon tile, the interest date as title with the payout
 * date beneath, and a plus-prefixed amount at the end. The title is cached per interestDate
 * through remember, while the subtitle is formatted again on every recomposition.
 */
package com.pelvonex.interest.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.interest.ui.common.formatAmountWithCurrency
import com.pelvonex.interest.ui.common.formatDisplayDate
import com.pelvonex.utils.formatLongDateYear
import com.pelvonex.utils.time.Time
import com.pelvonex.xui.compose.AppThemePreview
import java.math.BigDecimal
import java.util.Date

@Composable
fun TransferCell(
    interestDate: Long,
    payoutDate: Long,
    amount: BigDecimal,
    currency: String,
    modifier: Modifier = Modifier,
) {
    // Vertical spacingM padding is chained after the caller's modifier, so it applies inside
    // whatever the caller set.
    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.spacingM),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TransferIcon()
        // weight(1f) gives the name column all width left after the icon and amount, pushing the
        // amount to the row's end.
        InstrumentNameNew(
            name = rememberMonthDateText(interestDate),
            subtitle = Date(payoutDate).formatLongDateYear(),
            modifier = Modifier.weight(1f),
        )
        // The plus sign is added for every amount; only the style below depends on the sign.
        val formattedAmount = "+${amount.formatAmountWithCurrency(currency)}"
        // isPositive picks the style: 12000 yields ReturnValue.Positive, while 0.0 falls to
        // ReturnValue.Default.
        valueTextNew(
            text = if (amount.isPositive()) {
                ReturnValue.Positive(formattedAmount)
            } else {
                ReturnValue.Default(formattedAmount)
            },
            size = ValueTextNew.Size.M,
        )
    }
}

/**
 * Renders the cell inside AppThemePreview with fixed sample values.
 */
@Composable
private fun TransferCellPreview() {
    AppThemePreview {
        TransferCell(
            interestDate = 299545200000L,
            payoutDate = 299545200000L,
            amount = BigDecimal("12000"),
            currency = "PLN",
        )
    }
}

@Composable
private fun TransferIcon() {
    // clip precedes background so the fill follows the rounded corners; padding follows it so the
    // icon sits inset within the tinted tile.
    Box(
        modifier = Modifier
            .size(AppTheme.dimens.iconContainerSize)
            .clip(RoundedCornerShape(AppTheme.dimens.radius))
            .background(
                color = AppTheme.tokensNew.background
                    .secondary,
            )
            .padding(AppTheme.dimens.spacingS),
        contentAlignment = Alignment.Center,
    ) {
        IconNew(
            icon = ProfitIcons.Down.icon,
            size = IconNew.Size.M,
        )
    }
}

/**
 * Keyed on interestDate, so formatDisplayDate and the Time() instance run again only when the date
 * changes.
 */
@Composable
private fun rememberMonthDateText(interestDate: Long): String =
    remember(interestDate) {
        Date(interestDate).formatDisplayDate(
            time = Time(),
        )
    }
