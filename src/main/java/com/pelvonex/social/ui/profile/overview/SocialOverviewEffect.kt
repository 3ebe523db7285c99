/*
 * Sealed marker type for one-shot effects of the investor overview MVI view model.
 */
package com.pelvonex.social.ui.profile.overview

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SocialOverviewEffect: MviEffect
