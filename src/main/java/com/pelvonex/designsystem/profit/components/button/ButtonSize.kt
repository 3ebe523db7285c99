package com.pelvonex.designsystem.profit.components.button

/**
 * Button sizes from the smallest, XS, to XL.
 */
@Deprecated("")
enum class ButtonSize {
    XS,
    S,
    M,
    L,
    XL
}
