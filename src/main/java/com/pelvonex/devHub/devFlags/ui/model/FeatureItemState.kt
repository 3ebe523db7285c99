/*
 * One row of the flags list: a feature and whether it is on.
 */
package com.pelvonex.devHub.devFlags.ui.model

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

internal data class FeatureItemState(
    val feature: Feature,
    val isEnabled: Boolean,
)
