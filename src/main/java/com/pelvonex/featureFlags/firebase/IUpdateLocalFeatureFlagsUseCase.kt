package com.pelvonex.featureFlags.firebase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for generic updated locally saved feature flag.
 * */
fun interface IUpdateLocalFeatureFlagsUseCase {

    /**
     * Completes with no value; callers learn only success or failure.
     */
    fun updateLocalFlags(): Completable
}
