package com.pelvonex.instrumentinfo.ui.content

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState

/**
 * What every content page gets: its state and the callbacks shared by all tabs.
 */
interface InstrumentInfoContentData {
    val onPageShow: () -> Unit
    val onPremiumButtonClick: (NoPremiumState) -> Unit
    val onReload: () -> Unit
    val state: InstrumentInfoContentState
}
