/*
 * Builds one map from each feature name to its locally stored value, written as "true" or "false",
 * and hands the map to the log creator.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.dev

import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.firebase.domain.repository.dev.ILocalFeatureFlagRepository
import com.pelvonex.monitoring.complain.logs.ILogCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Logs the locally stored value of every feature, keyed by feature name.
 */
class LogCacheFeatureFlagsUseCase @Inject constructor(
    private val localFeatureFlagRepository: ILocalFeatureFlagRepository,
    private val logCreator: ILogCreator,
) : ILogRegularFeatureFlagsUseCase {

    /**
     * concatMapSingle loads one feature after another in declaration order, and toList waits for
     * all of them; a failing load fails the whole Completable and nothing is logged.
     */
    override fun logRegularFlags(): Completable = Observable.fromIterable(Feature.entries)
        .concatMapSingle { feature -> localFeatureFlagRepository.loadFlag(feature).map { feature.name to it.toString() } }
        .toList()
        .doOnSuccess { logCreator.logCacheFlags(it.toMap()) }
        .ignoreElement()
}
