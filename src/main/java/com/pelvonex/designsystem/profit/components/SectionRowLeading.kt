/*
 * Models the leading content of a section row: text alone, text with an icon, or text with an
 * image. Every case overrides the same value, enabled and singleLine properties, each defaulting
 * to enabled and not single-line, so callers can read them without checking the case.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue

sealed class SectionRowLeading {
    abstract val value: ReturnValue
    abstract val enabled: Boolean
    abstract val singleLine: Boolean

    data class Text(
        override val value: ReturnValue,
        override val enabled: Boolean = true,
        override val singleLine: Boolean = false,
    ) : SectionRowLeading()

    /**
     * iconTint is optional and stays null unless passed.
     */
    data class IconWithText(
        override val value: ReturnValue,
        override val enabled: Boolean = true,
        override val singleLine: Boolean = false,
        val icon: ProfitIcon,
        val iconTint: Color? = null,
    ) : SectionRowLeading()

    /**
     * Only the Res kind of ProfitImageType is accepted for the image.
     */
    data class ImageWithText(
        override val value: ReturnValue,
        override val enabled: Boolean = true,
        override val singleLine: Boolean = false,
        val image: ProfitImageType.Res,
    ) : SectionRowLeading()
}
