/*
 * Defines the UI state of the basic-info tab as a sealed family extending the shared content
 * state, so shared states such as Error can replace it.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.CommissionContent
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketHoursContent
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

@Immutable
internal sealed interface BasicInfoState : InstrumentInfoContentState {
    /**
     * The only loaded variant: the about and commission sections may be null, while market hours
     * are never null.
     */
    data class Content(
        val aboutSectionContent: AboutSectionContent?,
        val essentials: List<ValueItem>,
        val commissionContent: CommissionContent?,
        val marketHours: MarketHoursContent,
    ) : BasicInfoState
}
