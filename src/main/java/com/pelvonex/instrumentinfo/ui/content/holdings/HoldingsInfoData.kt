/*
 * Bundles the page state with three callbacks so the holdings page meets the shared
 * InstrumentInfoContentData contract.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentData
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

/**
 * onPremiumButtonClick receives the NoPremiumState behind the tapped button; state is typed as the
 * shared content state, not HoldingsInfoState.
 */
data class HoldingsInfoData(
    override val onPageShow: () -> Unit,
    override val onPremiumButtonClick: (NoPremiumState) -> Unit,
    override val onReload: () -> Unit,
    override val state: InstrumentInfoContentState,
) : InstrumentInfoContentData
