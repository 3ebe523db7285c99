/*
 * Declares the four small icon sizes, and HelperText uses SMALL_200.
 */
package com.pelvonex.designsystem.profit2.components

interface Icon {
    enum class Size { SMALL_150, SMALL_200, SMALL_300, SMALL_400 }
}
