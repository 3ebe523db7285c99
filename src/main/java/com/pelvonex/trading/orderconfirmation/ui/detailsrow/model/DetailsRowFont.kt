/*
 * Text weight for a details row: regular or bold.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

enum class DetailsRowFont {
    REGULAR,
    BOLD,
}
