/*
 * Draws the card limits screen from an EWalletCardLimitsState and reports user actions through
 * onEvent as EWalletCardLimitsEvent values. EWalletCardLimitsScreen keeps a back-navigation top
 * bar and, below it, shows an error, a loader or the content, depending on the limits resource.
 * Content lays out one section per limit type (online, in-store and cash), each a bold header over
 * a bordered card. Each card shows the limit, an edit button, a usage bar and the amount left,
 * plus a danger notice when the usage status is WARNING.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus
import com.pelvonex.eWallet.domain.model.card.CardLimitValues
import com.pelvonex.eWallet.domain.model.card.CardLimits
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.utils.text.bold
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.mapper.formatMoneyWithCurrency
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import com.pelvonex.localizations.R

/**
 * Renders the screen with a successful resource in light and dark themes; the empty lambda drops
 * every event.
 */
@PreviewLightDark
@Composable
private fun EWalletCardLimitsScreenPreview() { AppThemePreview {
    // Cash uses WARNING and both payment limits use OK, so both usage states render. String-built
    // BigDecimals keep scale 2, as in "5000.00".
    val data = Resource.Success(CardLimits(
        cash = CardLimitValues(MoneyAmount(BigDecimal("5000.00"), "PLN"), BigDecimal("4753.23"), 98, CardLimitUsageStatus.WARNING, BigDecimal("10.00"), BigDecimal("10000.00")),
        inStore = CardLimitValues(MoneyAmount(BigDecimal("2000.00"), "PLN"), BigDecimal("1000.00"), 50, CardLimitUsageStatus.OK, BigDecimal("10.00"), BigDecimal("10000.00")),
        online = CardLimitValues(MoneyAmount(BigDecimal("2000.00"), "PLN"), BigDecimal("1000.00"), 50, CardLimitUsageStatus.OK, BigDecimal("10.00"), BigDecimal("10000.00")),
        contactlessPaymentsEnabled = false
    ))
    // Cash's 5000.00 limit minus 4753.23 used shows 246.77 available, and its 98 percent fills
    // nearly all of its bar in the danger colour.
    EWalletCardLimitsScreen(state = EWalletCardLimitsState(data)) {}
} }

/**
 * Stateless: it reads only state.limitsResource and hands every click to onEvent, so all handling
 * lives with the caller.
 */
@Composable
fun EWalletCardLimitsScreen(
    state: EWalletCardLimitsState,
    onEvent: (EWalletCardLimitsEvent) -> Unit,
) {
    // The horizontal padding covers both the top bar and the body, but only the column inside
    // Content scrolls, so the top bar stays fixed while the cards move.
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.contentSpacing),
        verticalArrangement = Arrangement.Top,
    ) {
        // Back navigation only emits BackClick; this composable does not navigate itself.
        renderTopbarWithElements(
            startElements = backNavigationElements(onClick = { onEvent(EWalletCardLimitsEvent.BackClick) },
            ),
            padding = Topbar.Padding.S,
        )
        // Binding res lets the Success branch read its data after the smart cast; any other
        // Resource subtype draws nothing under the top bar.
        when (val res = state.limitsResource) {
            is Resource.Error -> EWalletReloadError(onRetryClick = {
                onEvent(EWalletCardLimitsEvent.RetryClick)
            })

            is Resource.Loading -> LoaderNew(
                modifier = Modifier.fillMaxSize(),
                indicatorColor = AppTheme.tokensNew.accent.primary,
            )

            is Resource.Success -> Content(model = res.data, onEvent = onEvent)

            else -> Unit
        }
    }
}

/**
 * Stacks the header text and the three limit sections in a scrollable column, with contentSpacing
 * between each pair.
 */
@Composable
private fun Content(
    model: CardLimits,
    onEvent: (EWalletCardLimitsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
    ) {
        Text(
            text = lokaliseString(R.string.ewallet_card_limits_description),
            style = AppTheme.typographyNew.header,
            color = AppTheme.tokensNew.text.primary,
        )

        // Sections appear in the order online, in-store, cash, which differs from the CardLimits
        // constructor order; each lambda fixes its own CardLimitType, so EditClick tells the
        // handler which limit to change.
        LimitSection(
            title = lokaliseString(R.string.ewallet_card_limits_online),
            values = model.online,
            onClick = { onEvent(EWalletCardLimitsEvent.EditClick(CardLimitType.ONLINE)) },
        )
        LimitSection(
            title = lokaliseString(R.string.ewallet_card_limits_in_store),
            values = model.inStore,
            onClick = { onEvent(EWalletCardLimitsEvent.EditClick(CardLimitType.IN_STORE)) },
        )
        LimitSection(
            title = lokaliseString(R.string.ewallet_card_limits_cash),
            values = model.cash,
            onClick = { onEvent(EWalletCardLimitsEvent.EditClick(CardLimitType.CASH)) },
        )
        // spacedBy adds one gap before this Spacer as well, so the last card ends two
        // contentSpacing above the end of the scroll.
        Spacer(modifier = Modifier.height(AppTheme.dimens.contentSpacing))
    }
}

/**
 * Puts the title, in bold, above the limit card, separated by itemSpacing.
 */
@Composable
private fun LimitSection(
    title: String,
    values: CardLimitValues,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = title.bold(),
        )
        LimitCard(values = values, onClick = onClick)
    }
}

/**
 * Builds the bordered card: the limit row with the edit button, then the usage bar and the
 * available amount, then the optional warning.
 */
@Composable
private fun LimitCard(
    values: CardLimitValues,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        modifier = Modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .padding(all = AppTheme.dimens.contentSpacing),
    ) {
        LimitCardTop(
            values = values,
            onClick = onClick,
        )

        LimitCardMiddle(values = values)

        // The notice follows usageStatus rather than usagePercentage; a limit at 98 percent with
        // status OK shows no notice.
        if (values.usageStatus == CardLimitUsageStatus.WARNING) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.DANGER,
                description = lokaliseString(R.string.ewallet_card_limits_warning).simple(),
            )
        }
    }
}

@Composable
private fun LimitCardTop(
    values: CardLimitValues,
    onClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all leftover width, which pushes the edit button to the end of
        // the row; the amount fills the "amount" placeholder of the localized string, formatted in
        // the limit's currency.
        Text(
            text = lokaliseStringWithData(
                R.string.ewallet_card_limits_limit_amount,
                mapOf(
                    "amount" to values.limit.amount.formatMoneyWithCurrency(
                        currency = values.limit.currency,
                    ),
                ),
            ),
            style = AppTheme.typographyNew.bodyLBold,
            color = AppTheme.tokensNew.text.primary,
            modifier = Modifier.weight(1f),
        )
        // The button is always enabled and only forwards onClick, which carries the section's
        // EditClick.
        ButtonNew(
            text = lokaliseString(R.string.ewallet_card_limits_edit),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.S,
            onClick = onClick,
            state = ButtonNew.State.ENABLED,
        )
    }
}

@Composable
private fun LimitCardMiddle(
    values: CardLimitValues,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // The bar uses the same WARNING check as the notice, so the danger colour and the notice
        // always appear together.
        ProgressBar(
            usagePercentage = values.usagePercentage,
            isWarning = values.usageStatus == CardLimitUsageStatus.WARNING,
        )
        Text(
            text = lokaliseStringWithData(
                R.string.ewallet_card_limits_available_amount,
                mapOf(
                    "amount" to (values.limit.amount - values.usage).formatMoneyWithCurrency(
                        currency = values.limit.currency,
                    ),
                ),
            ),
            style = AppTheme.typographyNew.caption,
            color = AppTheme.tokensNew.text.primary,
        )
    }
}

/**
 * Draws a horizontal bar whose filled share is usagePercentage out of 100, on a track in the
 * secondary background colour.
 */
@Composable
fun ProgressBar(
    usagePercentage: Int,
    isWarning: Boolean,
) {
    val progressBackground = AppTheme.tokensNew.accent.primary
    val progressTrackColor = AppTheme.tokensNew.background.secondary
    // The fill switches from the accent colour to the strong danger colour when isWarning is true.
    val progressColor = if (isWarning) AppTheme.tokensNew.danger.strong else progressBackground

    // The rounded clip applies to the whole canvas, so the start of the fill is rounded but its
    // end stays square until it reaches full width.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppTheme.dimens.spacing4)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius)),
    ) {
        val barWidth = size.width
        val barHeight = size.height

        // Full-width track first, then the filled part proportional to the usage
        drawRect(
            color = progressTrackColor,
            size = Size(barWidth, barHeight),
        )

        // For example, 50 on a 300px canvas gives a 150px fill; the track drawn first stays
        // visible to the right of it.
        val progressWidth = barWidth * usagePercentage / 100f
        drawRect(
            color = progressColor,
            size = Size(progressWidth, barHeight),
        )
    }
}
