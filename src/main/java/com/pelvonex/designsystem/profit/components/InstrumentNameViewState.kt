package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

/**
 * Represents the view state for the instrument name section
 * in any row view that shows instruments.
 *
 * @param text The instrument name.
 * @param textMaxLines The max lines for [text].
 * @param firstBadgeText The text of the first badge.
 * @param firstBadgeStyle The style of the first badge.
 * @param secondBadgeText The text of the second badge.
 * @param secondBadgeStyle The style of the second badge.
 * @param subtitle The subtitle.
 * @param subtitleMaxLines The max lines for [subtitle].
 * @param profit The instrument name profit.
 * @param type The instrument name type.
 */
@Deprecated("You should no longer use this class")
@Immutable
data class InstrumentNameViewState(
    val text: String,
    val textMaxLines: Int = 1,
    val firstBadgeText: String? = null,
    val firstBadgeStyle: BadgeNew.Style? = null,
    val secondBadgeText: String? = null,
    val secondBadgeStyle: BadgeNew.Style? = null,
    val subtitle: String? = null,
    val subtitleMaxLines: Int = 1,
    val profit: InstrumentNameProfit = InstrumentNameProfit.None,
    val type: InstrumentNameType = InstrumentNameType.DEFAULT,
)
