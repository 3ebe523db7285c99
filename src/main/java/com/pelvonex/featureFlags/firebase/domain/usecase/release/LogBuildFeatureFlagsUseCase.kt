/*
 * Maps each feature's name to its buildValue, written as "true" or "false", and passes the map to
 * logBuildFlags without reading any stored or remote value.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.complain.logs.ILogCreator
import io.reactivex.rxjava3.core.Completable

/**
 * Logs the build value of every feature, keyed by feature name.
 */
class LogBuildFeatureFlagsUseCase @Inject constructor(
    private val logCreator: ILogCreator,
) : ILogRegularFeatureFlagsUseCase {

    /**
     * fromAction runs this only on subscription and turns a thrown exception into an error signal.
     */
    override fun logRegularFlags(): Completable = Completable.fromAction {
        logCreator.logBuildFlags(Feature.entries.associate { it.name to it.buildValue.toString() })
    }
}
