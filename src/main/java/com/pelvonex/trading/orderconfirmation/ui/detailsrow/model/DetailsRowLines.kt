/*
 * Row layout: either a single line, or two lines that carry an extra subtitle.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed class DetailsRowLines {
    object Single : DetailsRowLines()

    data class Double(
        val subtitle: String,
    ) : DetailsRowLines()
}
