/*
 * Bundles the state and callbacks that EsgInfoPage reads; besides the shared content members, it
 * adds onRiskDisclaimerClick, which is passed to both the stock and ETF pages.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentData
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

data class EsgInfoData(
    override val onPageShow: () -> Unit,
    override val onPremiumButtonClick: (NoPremiumState) -> Unit,
    override val onReload: () -> Unit,
    override val state: InstrumentInfoContentState,
    val onRiskDisclaimerClick: () -> Unit,
) : InstrumentInfoContentData
