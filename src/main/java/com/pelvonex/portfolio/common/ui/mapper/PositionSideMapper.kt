/*
 * Buy and sell each get their own badge style and a localised label, read through the injected
 * string formatter.
 */
package com.pelvonex.portfolio.common.ui.mapper

import javax.inject.Inject
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.domain.model.PositionSide

internal class PositionSideMapper @Inject constructor(private val stringFormatter: IStringFormatter) :
    IPositionSideMapper {

    override fun mapToStyle(positionSide: PositionSide): BadgeNew.Style? = when (positionSide) {
        PositionSide.BUY -> BadgeNew.Style.BUY
        PositionSide.SELL -> BadgeNew.Style.SELL
        // UNKNOWN gets no style here and an empty label in mapToLabel, so callers must cope with a
        // missing badge.
        PositionSide.UNKNOWN -> null
    }

    override fun mapToLabel(positionSide: PositionSide): String = when (positionSide) {
        PositionSide.BUY -> stringFormatter.getString(R.string.g5)
        PositionSide.SELL -> stringFormatter.getString(R.string.h5)
        PositionSide.UNKNOWN -> ""
    }
}
