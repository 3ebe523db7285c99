/*
 * Bundles the financial page's content state with the callbacks it needs, so the page composable
 * reads state from it and sends user actions back through it.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentData
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

/**
 * Beyond the shared content contract, it adds one callback that receives the value section whose
 * expansion changed.
 */
data class FinancialInfoData(
    override val onPageShow: () -> Unit,
    override val onPremiumButtonClick: (NoPremiumState) -> Unit,
    override val onReload: () -> Unit,
    override val state: InstrumentInfoContentState,
    val onValueSectionExpandChange: (FinancialInfoEvent.OnValueSectionExpandChange.ValueSection) -> Unit,
) : InstrumentInfoContentData
