/*
 * Models what a section row shows in its middle: nothing, a ReturnValue, or a badge with text and
 * a style.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue

sealed class SectionRowCenter {
    object None : SectionRowCenter()

    data class Value(
        val returnValue: ReturnValue,
    ) : SectionRowCenter()

    /**
     * Both the badge text and its style must be given, since neither has a default.
     */
    data class Badge(
        val badgeText: String,
        val badgeStyle: BadgeNew.Style,
    ) : SectionRowCenter()
}
