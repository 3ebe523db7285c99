package com.pelvonex.designsystem.profit.utils.text

/**
 * Underline variants carried by tagged text; PRIMARY is the default.
 */
enum class UnderlineStyle {
    PRIMARY, STRONG,
}
