/*
 * Builds the localized action and price strings for leaderboard activity rows. The activity's side
 * and type choose which localized string is used. buildHistoryActionText appends the output of
 * buildPriceText to one of the two action-text helpers. The price pieces are joined with
 * non-breaking spaces so they stay on one line.
 */
package com.pelvonex.social.ui.leaderboard.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.R
import com.pelvonex.social.common.activity.ActivityInstrumentPrice
import com.pelvonex.social.common.activity.ActivitySide
import com.pelvonex.social.common.activity.ActivityType
import com.pelvonex.social.common.activity.LeaderboardActivityViewState
import com.pelvonex.xui.compose.lokaliseString

// Styled title followed by the action text
@Composable
fun buildNonCfdActionText(state: LeaderboardActivityViewState): AnnotatedString {
    val title = state.username
    val actionText = getNonCfdActionText(state.activity.side, state.activity.type)
    // The username is wrapped in a bold span, and the action text follows unstyled after one
    // ordinary space.
    return buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(title)
        }
        append(" " + actionText)
    }
}

@Composable
internal fun getNonCfdActionText(side: ActivitySide, type: ActivityType): String =
    if (side == ActivitySide.BUY && type == ActivityType.OPEN) {
        lokaliseString(R.string.oQ)
    } else {
        lokaliseString(R.string.rQ)
    }

@Composable
internal fun getCfdActionText(
    side: ActivitySide,
    type: ActivityType,
    withPrefix: Boolean = true
): String =
    if (side == ActivitySide.BUY && type == ActivityType.OPEN) {
        lokaliseString(R.string.oQ)
    } else if (side == ActivitySide.BUY && type == ActivityType.CLOSE) {
        checkInstrumentPrefix(lokaliseString(R.string.pQ), withPrefix)
    } else if (side == ActivitySide.SELL && type == ActivityType.OPEN) {
        lokaliseString(R.string.rQ)
    } else if (side == ActivitySide.SELL && type == ActivityType.CLOSE) {
        checkInstrumentPrefix(lokaliseString(R.string.qQ), withPrefix)
    } else {
        ""
    }

@Composable
private fun checkInstrumentPrefix(text: String, withPrefix: Boolean) =
    if (withPrefix) {
        text + " " + lokaliseString(R.string.uQ)
    } else {
        text
    }

@Composable
fun buildPriceText(
    instrumentPrice: ActivityInstrumentPrice,
    leadingSpace: Boolean = false
): String {
    val priceText = lokaliseString(R.string.vQ)
    // Any ordinary spaces in the formatted price are also made non-breaking. This keeps the label,
    // amount and currency from wrapping apart.
    val leadingSpaceText = if (leadingSpace) "\u00A0" else ""
    val price =
        instrumentPrice.price.formatWithPrecision(instrumentPrice.precision)
            .replace(" ", "\u00A0")
    val currency = instrumentPrice.currency
    return if (instrumentPrice.showCurrency) {
        leadingSpaceText + priceText + "\u00A0" + price + "\u00A0" + currency
    } else {
        leadingSpaceText + priceText + "\u00A0" + price
    }
}

@Composable
internal fun buildHistoryActionText(
    side: ActivitySide,
    type: ActivityType,
    instrumentPrice: ActivityInstrumentPrice,
    isCfd: Boolean,
    showPrice: Boolean
): String {
    // The price is always built with a leading non-breaking space so it can be appended directly.
    // For CFD close actions, the uQ suffix is left out.
    val priceText = buildPriceText(instrumentPrice, true)
    val actionText =
        if (isCfd) {
            getCfdActionText(side, type, false)
        } else {
            getNonCfdActionText(side, type)
        }
    return if (showPrice) {
        actionText + priceText
    } else {
        actionText
    }
}
