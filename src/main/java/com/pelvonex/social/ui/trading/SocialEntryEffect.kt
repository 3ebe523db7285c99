/*
 * Side effect the view model emits to request loading top investors.
 */
package com.pelvonex.social.ui.trading

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SocialEntryEffect : MviEffect {
    data object FetchTopInvestors : SocialEntryEffect
}
