/*
 * User intents for the feature flags screen: leaving the screen, or setting one feature's flag to
 * a new boolean value.
 */
package com.pelvonex.devHub.devFlags.ui.model

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.featureFlags.firebase.domain.entity.Feature

internal sealed interface FeatureEvent : MviEvent {
    data object BackClick : FeatureEvent
    data class OnFeatureValueChanged(
        val feature: Feature,
        val value: Boolean,
    ) : FeatureEvent
}
