/*
 * Row layout: either a Single line, or a Double line that carries an extra subtitle string.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed class DetailsRowLines {
    object Single : DetailsRowLines()
    data class Double(val subtitle: String) : DetailsRowLines()
}
