/*
 * Groups the portfolio tab's state, a nullable effect and its callbacks into one value; unlike the
 * overview bundle, it has two toast callbacks instead of a share callback.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioEffect
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioEvent
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioState

data class ProfilePortfolioData(
    val state: SocialPortfolioState,
    val effect: SocialPortfolioEffect?,
    val onNewEvent: (SocialPortfolioEvent) -> Unit,
    val showInstrumentNotInOfferToast: () -> Unit,
    val showBondsFallbackToast: () -> Unit,
    val clearEffect: () -> Unit,
    val goBack: () -> Unit
)
