/*
 * A direction to action R.id.O whose bundle carries a display mode plus title, style and value
 * strings, each defaulting to empty.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode

class SentimentsDirection(
    displayMode: SentimentDisplayMode,
    sectionTitle: String = "",
    style: String = "",
    sectionValue: String = "",
) : NavDirections {

    override val actionId: Int = R.id.O
    /**
     * bundleOf accepts displayMode only if its type can be stored in a Bundle, and otherwise it
     * throws IllegalArgumentException.
     */
    override val arguments = bundleOf(
        "sectionTitle" to sectionTitle,
        "style" to style,
        "displayMode" to displayMode,
        "sectionValue" to sectionValue
    )
}
