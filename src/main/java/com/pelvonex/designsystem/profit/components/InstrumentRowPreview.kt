/*
 * Renders a gallery of eleven InstrumentRow samples stacked in one Column so a designer or
 * developer can compare the row's variants side by side. The rows are grouped by content kind
 * (period changes, bid/ask prices, a single value, and sentiment), and each group cycles through
 * the InstrumentRowType states DEFAULT, MARKET_PRE_OPEN and DISABLED, except the sentiment group,
 * which shows only DEFAULT and DISABLED. Every row receives the same image, checkbox and info
 * icon, so the differences come only from the name, content and type arguments. Long names,
 * subtitles and numeric strings are mixed in to exercise truncation and width handling.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * The suppression stops the static-analysis rule of that name from flagging this private
 * composable, which nothing in this file calls. Because it is private, it can only be reached from
 * this file.
 */
@Suppress("UnusedPrivateMember")
@Composable
private fun InstrumentRowPreview() {
    // Arrangement.spacedBy places the theme's itemSpacing gap between adjacent rows only, with no
    // extra gap before the first row or after the last. AppTheme.dimens is read here inside
    // composition, so the gap follows whatever theme wraps the preview. Alignment.Start only
    // matters for a row narrower than the column, since each row also asks for fillMaxWidth.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both badge styles are read once and reused by every row below, so changing one of these
        // two values restyles all eleven samples together. The first badge always uses the neutral
        // style and the second the BUY style, so badge colour stays constant across the gallery.
        val defaultStyle = BadgeNew.Style.DEFAULT
        val buyStyle = BadgeNew.Style.BUY

        // First Periods sample, in the DEFAULT type. The four period labels and changes are passed
        // as ready-formatted strings, so this file does no number parsing or sign handling. The
        // negative and positive values (for example -2.03% against 33.21%) let both signs appear
        // in one row. The long subtitle is there to show how an overflowing second line is cut
        // off.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name sample",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr. name should be long enough to check if there is ellipsis",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.Periods(
                dailyPeriod = "1D:",
                dailyChange = "-2.03%",
                weeklyPeriod = "1W:",
                weeklyChange = "33.21%",
                monthlyPeriod = "1M:",
                monthlyChange = "3.12%",
                threeMonthlyPeriod = "3M:",
                threeMonthlyChange = "-1.2%",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DEFAULT,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // Same Periods layout as above, but in the MARKET_PRE_OPEN type and with wider values such
        // as -23.43% and 123.12%. Keeping every other argument identical to the previous row
        // isolates the visual effect of the type change.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name sample",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr. name should be long enough to check if there is ellipsis",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.Periods(
                dailyPeriod = "1D:",
                dailyChange = "-23.43%",
                weeklyPeriod = "1W:",
                weeklyChange = "3.21%",
                monthlyPeriod = "1M:",
                monthlyChange = "123.12%",
                threeMonthlyPeriod = "3M:",
                threeMonthlyChange = "-1.2%",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.MARKET_PRE_OPEN,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // DISABLED Periods sample with a short name "Oil" and the very long monthly change
        // "1231111111.12%". Putting the extreme value next to short ones checks how one oversized
        // column affects its neighbours when the row is disabled.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Oil",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.Periods(
                dailyPeriod = "1D:",
                dailyChange = "-23.43%",
                weeklyPeriod = "1W:",
                weeklyChange = "3.21%",
                monthlyPeriod = "1M:",
                monthlyChange = "1231111111.12%",
                threeMonthlyPeriod = "3M:",
                threeMonthlyChange = "-1.2%",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DISABLED,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // First BidAsk sample. Bid and ask use ReturnValue.Default, unlike the name's profit,
        // which here is ReturnValue.Negative("-15.55"); the minus sign is written into the string
        // as well as being implied by the Negative variant, so the displayed text comes straight
        // from the string. The eleven-digit prices check that two wide columns still fit beside
        // the name.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name sample",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr. name should be long enough to check if there is ellipsis",
                profit = InstrumentNameProfit.Regular(ReturnValue.Negative("-15.55")),
            ),
            content = InstrumentRowContent.BidAsk(
                bidText = ReturnValue.Default("12231212121.12"),
                askText = ReturnValue.Default("12231212121.12"),
                bidSubtitle = "Min. 123.213",
                askSubtitle = "Max. 123.213",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DEFAULT,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // BidAsk content repeated in the MARKET_PRE_OPEN type with a positive profit, so the only
        // differences from the previous sample are the type, the profit sign and a slightly
        // altered subtitle string.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name sample",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr. name should belong enough to check if there is ellipsis",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.BidAsk(
                bidText = ReturnValue.Default("12231212121.12"),
                askText = ReturnValue.Default("12231212121.12"),
                bidSubtitle = "Min. 123.213",
                askSubtitle = "Max. 123.213",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.MARKET_PRE_OPEN,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // DISABLED BidAsk sample with a short name and subtitle, which leaves more width for the
        // two long price columns than the previous BidAsk rows do.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Oil",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.BidAsk(
                bidText = ReturnValue.Default("12231212121.12"),
                askText = ReturnValue.Default("12231212121.12"),
                bidSubtitle = "Min. 123.213",
                askSubtitle = "Max. 123.213",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DISABLED,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // Value content without a label argument, so Value must declare a default for label; this
        // row therefore shows how the single-value column looks when the label is left at that
        // default. The profit "152.55" is one digit longer than in most rows.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name sample",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr. name should be long enough to check if there is ellipsis",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("152.55")),
            ),
            content = InstrumentRowContent.Value(
                text = ReturnValue.Default("123123132.12"),
                subtitle = "Subtitle",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DEFAULT,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // Same Value content as the previous row but with label = "Current price", which makes the
        // effect of supplying a label directly comparable; the type is MARKET_PRE_OPEN.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name sample",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr. name should be long enough to check if there is ellipsis",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.Value(
                text = ReturnValue.Default("123123132.12"),
                label = "Current price",
                subtitle = "Subtitle",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.MARKET_PRE_OPEN,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // DISABLED Value sample pairing a negative profit "-155.55" with a ten-digit price
        // "1231231132.12", so both the longest profit and price strings in this group are seen in
        // the disabled state.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Corn",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr",
                profit = InstrumentNameProfit.Regular(ReturnValue.Negative("-155.55")),
            ),
            content = InstrumentRowContent.Value(
                text = ReturnValue.Default("1231231132.12"),
                label = "Current price",
                subtitle = "Subtitle",
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DISABLED,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // Sentiment content in the DEFAULT type. The start and end texts, 66.33% and 33.67%, add
        // up to 100%, and sideSeparatorValue is passed separately as a float, so the text and the
        // separator are not derived from each other here and must be kept consistent by hand. The
        // name "Friendly name that is too long" is the longest title in the gallery.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Friendly name that is too long",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.Sentiments(
                sentimentViewState = SentimentViewState(
                    type = SentimentType.NORMAL,
                    startText = "66.33%",
                    endText = "33.67%",
                    sideSeparatorValue = 0.6637f,
                ),
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DEFAULT,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )

        // DISABLED copy of the sentiment sample with the short name "Oil". Apart from the name and
        // the type, every argument matches the previous row, so it shows the disabled appearance
        // of the same sentiment content. There is no MARKET_PRE_OPEN sentiment row in this
        // gallery.
        InstrumentRow(
            nameViewState = InstrumentNameViewState(
                text = "Oil",
                firstBadgeText = "STC CFD",
                firstBadgeStyle = defaultStyle,
                secondBadgeText = "BUY",
                secondBadgeStyle = buyStyle,
                subtitle = "Subtitle instr",
                profit = InstrumentNameProfit.Regular(ReturnValue.Positive("15.55")),
            ),
            content = InstrumentRowContent.Sentiments(
                sentimentViewState = SentimentViewState(
                    type = SentimentType.NORMAL,
                    startText = "66.33%",
                    endText = "33.67%",
                    sideSeparatorValue = 0.6637f,
                ),
            ),
            modifier = Modifier.fillMaxWidth(),
            type = InstrumentRowType.DISABLED,
            image = InstrumentRowImage("https://logos.brokerage.example/ackb_be.png".unwrapUrlString()),
            checkbox = InstrumentRowCheckbox(
                checked = false,
                onCheckedChange = {},
            ),
            icon = InstrumentRowIcon(
                icon = ProfitIcons.Info.icon,
                onClick = {},
            ),
        )
    }
}
