/*
 * Right side of the row: a value text with a bold flag and optional extra info, or a star count
 * with its rating type.
 */
package com.pelvonex.withdrawals.ui.common

import com.pelvonex.designsystem.profit.components.RatingType
import com.pelvonex.designsystem.profit.text.ReturnValue

sealed class EmoneySectionRowTrailing {

    data class Text(
        val value: ReturnValue,
        val isBold: Boolean,
        val additionalInfo: String? = null,
    ) : EmoneySectionRowTrailing()

    data class Rating(
        val starsNumber: Int,
        val type: RatingType,
    ) : EmoneySectionRowTrailing()
}
