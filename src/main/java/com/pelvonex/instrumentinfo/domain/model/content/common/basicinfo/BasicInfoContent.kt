package com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketHoursContent

/**
 * Holds basic information about an instrument.
 * @property aboutSectionContent contains information to be displayed on "About" section
 */
data class BasicInfoContent(
    val aboutSectionContent: AboutSectionContent?,
    val essentials: List<ValueItem?>,
    val marketHours: MarketHoursContent,
    val commissionContent: CommissionContent?,
) : InstrumentInfoContent.Loaded
