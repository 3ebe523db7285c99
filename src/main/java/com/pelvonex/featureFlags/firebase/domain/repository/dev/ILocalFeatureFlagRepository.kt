package com.pelvonex.featureFlags.firebase.domain.repository.dev

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Repository for non-remote feature flags for debug / manual test.
 * */
interface ILocalFeatureFlagRepository {

    fun setFeatureFlag(feature: Feature, isEnabled: Boolean): Completable

    /**
     * Emits one value and completes, without following later changes.
     */
    fun loadFlag(feature: Feature): Single<Boolean>
}
