/*
 * Content is either NoPremium, carrying its gate state, or an open Loaded marker implemented by
 * content classes.
 */
package com.pelvonex.instrumentinfo.domain.model

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState

sealed interface InstrumentInfoContent {

    data class NoPremium(val noPremiumState: NoPremiumState) : InstrumentInfoContent

    interface Loaded : InstrumentInfoContent
}
