package com.pelvonex.featureFlags.firebase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for base implementations of regular logging action (that happens in facade (start) work) of different types of feature flags repositories.
 * */
fun interface ILogRegularFeatureFlagsUseCase {

    /**
     * Takes no input; each implementation decides which flags it logs.
     */
    fun logRegularFlags(): Completable
}
