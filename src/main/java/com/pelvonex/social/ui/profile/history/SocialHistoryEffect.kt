/*
 * One-off effects for the history screen, each asking the view to show a specific toast.
 */
package com.pelvonex.social.ui.profile.history

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SocialHistoryEffect : MviEffect {
    data object ShowInstrumentNotInOfferToast : SocialHistoryEffect

    data object ShowBondsFallbackToast : SocialHistoryEffect
}
