package com.pelvonex.designsystem.profit2.foundation

/**
 * Sealed, so a when over it needs only Border and Fill branches.
 */
sealed interface IconStyle {
    interface Border : IconStyle

    interface Fill : IconStyle
}
