package com.pelvonex.featureFlags.firebase.domain.entity

/**
 * Class describing feature flag objects.
 *
 * @property [isEnabled] - marks if given feature flag is enabled.
 * */
data class FeatureFlag(val feature: Feature, val isEnabled: Boolean)
