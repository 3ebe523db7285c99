/*
 * Converts a domain feature flag into the UI row state, copying its feature and enabled value
 * unchanged.
 */
package com.pelvonex.devHub.devFlags.ui.mapper

import com.pelvonex.devHub.devFlags.ui.model.FeatureItemState
import com.pelvonex.featureFlags.firebase.domain.entity.FeatureFlag

internal fun FeatureFlag.toFeatureItemState() =
    FeatureItemState(
        feature = feature,
        isEnabled = isEnabled,
    )
