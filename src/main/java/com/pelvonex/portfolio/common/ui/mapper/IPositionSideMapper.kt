/*
 * Turns a position side into a badge style, which may be null, and a display label.
 */
package com.pelvonex.portfolio.common.ui.mapper

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.portfolio.common.domain.model.PositionSide

interface IPositionSideMapper {
    fun mapToStyle(positionSide: PositionSide): BadgeNew.Style?
    fun mapToLabel(positionSide: PositionSide): String
}
