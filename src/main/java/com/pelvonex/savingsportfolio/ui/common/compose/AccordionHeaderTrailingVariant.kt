/*
 * Lists the kinds of trailing content an accordion header can show: nothing, one value text, a
 * value text with a badge, or centre and trailing value texts. Because the class is sealed, a when
 * over it covers every case without an else branch.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

sealed class AccordionHeaderTrailingVariant {

    data object Default : AccordionHeaderTrailingVariant()

    data class Text(
        val valueTextViewState: ValueTextViewState
    ) : AccordionHeaderTrailingVariant()

    /**
     * badgeEnabled defaults to true, so callers pass it only to turn the badge off.
     */
    data class TextAndBadge(
        val valueTextViewState: ValueTextViewState,
        val badgeText: String,
        val badgeStyle: BadgeNew.Style,
        val badgeEnabled: Boolean = true
    ) : AccordionHeaderTrailingVariant()

    data class TwoTexts(
        val valueTextViewStateCenter: ValueTextViewState,
        val valueTextViewStateTrailing: ValueTextViewState
    ) : AccordionHeaderTrailingVariant()
}
