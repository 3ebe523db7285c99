/*
 * Immutable display models for one portfolio row: Instrument holds the name, subtitle and optional
 * badge data, and ValueText holds the figure shown on the right with its formatting flags.
 */
package com.pelvonex.portfolio.ui.history.legacy.component

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue

interface PortfolioListItem {

    @Immutable
    data class Instrument(
        val name: String,
        val firstBadgeText: String? = null,
        val subtitle: String? = null,
        val secondBadgeText: String? = null,
        val secondBadgeStyle: BadgeNew.Style? = null
    )

    /**
     * isExtraBold is passed as the bold flag of the right-hand value text.
     */
    @Immutable
    data class ValueText(
        val text: ReturnValue,
        val additionalInfo: String? = null,
        val isExtraBold: Boolean = false
    )
}
