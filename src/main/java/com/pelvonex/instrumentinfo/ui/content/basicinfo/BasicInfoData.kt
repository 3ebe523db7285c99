/*
 * Bundles the basic-info tab's shared page, premium and reload callbacks and content state with
 * one extra callback for the market-hours section.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentData
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

data class BasicInfoData(
    override val onPageShow: () -> Unit,
    override val onPremiumButtonClick: (NoPremiumState) -> Unit,
    override val onReload: () -> Unit,
    override val state: InstrumentInfoContentState,
    val onMarketHoursExpandSwitch: () -> Unit
) : InstrumentInfoContentData
