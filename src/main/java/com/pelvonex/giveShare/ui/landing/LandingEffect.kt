package com.pelvonex.giveShare.ui.landing

import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * What the landing screen's events lead to; LandingViewModel.handleEffect carries them out.
 */
internal sealed interface LandingEffect : MviEffect {
    data class OpenPdf(val url: String) : LandingEffect
    data class NavigateTo(val directions: NavDirections) : LandingEffect
}
