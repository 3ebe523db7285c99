/*
 * Reads one sector or holding by index and returns its chart label or weight. An out-of-range
 * index gives an empty string or 0.0.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.fundselector.Holding
import com.pelvonex.xmobile2.domain.models.fundselector.Sector
import java.math.RoundingMode

internal fun List<Sector>.sectorLabel(index: Int, stringFormatter: IStringFormatter): String {
    val sector = getOrNull(index) ?: return ""
    val name = stringFormatter.getString(sector.type.resId)
    // Shifts the fraction two places and rounds half-up to two decimals, so 0.12345 becomes 12.35.
    // toPlainString keeps exponent notation out of the label.
    val percent = sector.weight.movePointRight(2).setScale(2, RoundingMode.HALF_UP).toPlainString()
    return "$name ($percent%)"
}

internal fun List<Sector>.sectorWeight(index: Int): Double {
    return getOrNull(index)?.weight?.toDouble() ?: 0.0
}

internal fun List<Holding>.holdingLabel(index: Int, stringFormatter: IStringFormatter): String {
    val holding = getOrNull(index) ?: return ""
    val label = if (holding.name == "OTHER") {
        stringFormatter.getString(R.string.other)
    } else {
        holding.name
    }
    // The weight is already a percentage here, so it is only rounded: 7.125 becomes 7.13.
    val percent = holding.weight.setScale(2, RoundingMode.HALF_UP)
    return "$label ($percent%)"
}

internal fun List<Holding>.holdingWeight(index: Int): Double {
    return getOrNull(index)?.weight?.toDouble() ?: 0.0
}
