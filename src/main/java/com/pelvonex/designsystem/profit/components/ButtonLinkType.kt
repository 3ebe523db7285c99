/*
 * Deprecated set of link button styles, including two underline variants.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
enum class ButtonLinkType {
    PRIMARY,
    SECONDARY,
    SPECIAL,
    UNDERLINE_PRIMARY,
    UNDERLINE_SECONDARY
}
