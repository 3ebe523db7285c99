/*
 * One-off portfolio screen effects, each asking the view to show a toast.
 */
package com.pelvonex.social.ui.profile.portfolio

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SocialPortfolioEffect : MviEffect {
    data object ShowInstrumentNotInOfferToast : SocialPortfolioEffect
    data object ShowBondsFallbackToast : SocialPortfolioEffect
}
