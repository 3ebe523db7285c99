package com.pelvonex.designsystem.profit2.foundation

/**
 * Sealed, so a when over it needs only Border and Fill branches.
 */
sealed interface IconStyle {
    interface Border : IconStyle {
        val borderIcon: ProfitIcon
    }

    interface Fill : IconStyle {
        val fillIcon: ProfitIcon
    }
}

/** The icon drawn by default: the border style where the icon has one, else the fill style. */
val Icons.icon: ProfitIcon
    get() = (this as? IconStyle.Border)?.borderIcon ?: (this as IconStyle.Fill).fillIcon
