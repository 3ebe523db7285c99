package com.pelvonex.synchronization.light.ui

import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * What a light synchronization asks the screen to do: go to a direction (the hard
 * synchronization when it turns out to be required).
 */
sealed interface LightSynchronizationEffect : MviEffect {
    data class NavigateTo(val direction: NavDirections) : LightSynchronizationEffect
}
