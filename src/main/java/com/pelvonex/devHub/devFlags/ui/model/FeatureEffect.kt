package com.pelvonex.devHub.devFlags.ui.model

import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface FeatureEffect : MviEffect {
    /**
     * Hands the direction to the view model's navigation flow.
     */
    data class NavigateTo(val direction: NavDirections) : FeatureEffect
}
