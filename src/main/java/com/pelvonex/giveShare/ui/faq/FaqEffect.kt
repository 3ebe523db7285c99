package com.pelvonex.giveShare.ui.faq

import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * What the FAQ screen's events lead to; FaqViewModel.handleEffect carries them out.
 */
internal sealed interface FaqEffect : MviEffect {
    data class NavigateTo(val directions: NavDirections) : FaqEffect
}
