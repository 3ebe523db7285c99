package com.pelvonex.instrumentinfo.ui.content

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStateContent
import com.pelvonex.instrumentinfo.ui.content.premium.NoPremiumContent

/**
 * State of one content tab. Each tab adds its own content states; the shared ones are below.
 */
interface InstrumentInfoContentState : MviState {
    /** The tab has not been shown yet, so nothing is loaded. */
    data object WaitingForShow : InstrumentInfoContentState

    data object Loading : InstrumentInfoContentState

    data object Error : InstrumentInfoContentState

    data class NoPremium(val content: NoPremiumContent) : InstrumentInfoContentState

    data class EmptyState(val content: EmptyStateContent) : InstrumentInfoContentState

    /** Loaded content, which the tab's own page draws. */
    interface Content : InstrumentInfoContentState
}
