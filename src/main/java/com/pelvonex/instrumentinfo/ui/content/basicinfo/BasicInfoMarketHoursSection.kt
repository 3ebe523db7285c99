/*
 * Draws the market-hours part of an instrument's basic info screen from one MarketHoursContent
 * value. It shows a header and the first day's detailed hours with the current time. When
 * content.isExpanded is true it adds a legend of session types and a compact schedule for every
 * later day. It always ends with an expand/collapse button and a time zone caption. The section
 * holds no state of its own: it reads isExpanded and passes taps to onMarketHoursExpandSwitch, so
 * the view changes only when the caller supplies new content with the flag flipped.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketHoursContent
import com.pelvonex.instrumentinfo.ui.components.CompactMarketHours
import com.pelvonex.instrumentinfo.ui.components.MarketHours
import com.pelvonex.instrumentinfo.ui.components.SessionTypeLabel
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

/**
 * The modifier has no default, so every caller must pass one; it is applied only to the outer
 * Column, not to the inner rows.
 */
@Composable
internal fun BasicInfoMarketHoursSection(
    content: MarketHoursContent,
    onMarketHoursExpandSwitch: () -> Unit,
    modifier: Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // With an empty days list the Column is emitted with no children, so the header, the button
    // and the time zone caption are all left out too.
    if (content.days.isNotEmpty()) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.market_hours_section_header)),
            type = SectionHeaderNew.Type.BOLD,
        )
        // The first day is always shown in full; the remaining days only when expanded.
        with(content.days.first()) {
            // The first day's title row keeps spacingS below it in both cases; only the top
            // padding depends on the holiday flag.
            Row(
                modifier = if (isHoliday) {
                    Modifier.padding(
                        top = AppTheme.dimens.spacingXxs,
                        bottom = AppTheme.dimens.spacingS,
                    )
                } else {
                    Modifier.padding(
                        top = AppTheme.dimens.spacingXs,
                        bottom = AppTheme.dimens.spacingS,
                    )
                },
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = titleFormatted,
                    color = AppTheme.tokensNew.text.primary,
                    style = AppTheme.typographyNew.body,
                )
                if (isHoliday) {
                    BadgeNew(
                        text = lokaliseString(R.string.market_hours_holiday_badge),
                        style = BadgeNew.Style.INFO,
                    )
                }
            }
            // Only the first day receives content.currentTime; the later days use
            // CompactMarketHours, which is given no time.
            MarketHours(
                marketHours = marketHours,
                currentTime = content.currentTime,
            )
        }
        if (content.isExpanded) {
            Text(
                text = lokaliseString(R.string.market_hours_session_types_header),
                modifier = Modifier.padding(top = AppTheme.dimens.spacingL),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body,
            )
            // The legend always lists the same three session types in a fixed order (pre-open,
            // open, closed), whichever types appear in the days' data.
            Row(
                modifier = Modifier.padding(top = AppTheme.dimens.spacingXs),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
                verticalAlignment = Alignment.Top,
            ) {
                SessionTypeLabel(
                    sessionType = SessionType.PRE_OPEN,
                    textList = listOf(lokaliseString(R.string.market_hours_session_pre_open)),
                )
                SessionTypeLabel(
                    sessionType = SessionType.OPEN,
                    textList = listOf(lokaliseString(R.string.market_hours_session_open)),
                )
                SessionTypeLabel(
                    sessionType = SessionType.CLOSED,
                    textList = listOf(lokaliseString(R.string.market_hours_session_closed)),
                )
            }
            // With a single day, the expanded view shows only the legend and no further schedule.
            if (content.days.dropFirst().isNotEmpty()) {
                Column(
                    modifier = Modifier.padding(top = AppTheme.dimens.spacingM),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingL),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Later days keep their list order; for example, with three days the second
                    // and third are drawn here in compact form.
                    content.days.dropFirst().forEach { day ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Unlike the first day, these rows have no bottom padding; the gap
                            // between days comes from the spacedBy(spacingL) of the enclosing
                            // Column.
                            Row(
                                modifier = if (day.isHoliday) {
                                    Modifier.padding(top = AppTheme.dimens.spacingXxs)
                                } else {
                                    Modifier.padding(top = AppTheme.dimens.spacingXs)
                                },
                                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = day.titleFormatted,
                                    color = AppTheme.tokensNew.text.primary,
                                    style = AppTheme.typographyNew.body,
                                )
                                if (day.isHoliday) {
                                    BadgeNew(
                                        text = lokaliseString(R.string.market_hours_holiday_badge),
                                        style = BadgeNew.Style.INFO,
                                    )
                                }
                            }
                            CompactMarketHours(
                                marketHours = day.marketHours,
                                modifier = Modifier.padding(top = AppTheme.dimens.spacingXs)
                            )
                        }
                    }
                }
            }
        }
        // The label and the icon below read the same flag, so an expanded section shows the
        // collapse text with the Fold icon, and a collapsed one shows the expand text with the
        // Expand icon.
        val expandButtonName = if (content.isExpanded) {
            lokaliseString(R.string.market_hours_collapse)
        } else {
            lokaliseString(R.string.market_hours_expand)
        }
        val iconMode = if (content.isExpanded) {
            ButtonNew.IconMode.End(ProfitIcons.Fold.icon)
        } else {
            ButtonNew.IconMode.End(ProfitIcons.Expand.icon)
        }
        // The button is shown even when there is only one day, when expanding only adds the
        // legend; align works here because the call sits in the outer Column's scope.
        ButtonNew(
            text = expandButtonName,
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.S,
            onClick = onMarketHoursExpandSwitch,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = AppTheme.dimens.spacingXs),
            iconMode = iconMode,
        )
        // The "timezone" key in the map fills the matching placeholder of the localized string
        // with content.timeZoneFormatted.
        Text(
            text = lokaliseStringWithData(
                R.string.market_hours_timezone_info,
                mapOf("timezone" to content.timeZoneFormatted),
            ),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.caption,
        )
    }
}

/**
 * drop(1) returns an empty list for an empty or one-element list instead of throwing, so the
 * later-day checks and the loop are safe on short lists.
 */
private fun <E> List<E>.dropFirst(): List<E> = drop(1)
