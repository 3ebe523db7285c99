/*
 * Maps each feature's name to GetFeatureAvailabilityUseCase's answer, written as "true" or
 * "false", and passes the map to logFirebaseFlags.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.complain.logs.ILogCreator
import io.reactivex.rxjava3.core.Completable

/**
 * Logs the remote value of every feature, keyed by feature name.
 */
class LogFirebaseFeatureFlagsUseCase @Inject constructor(
    private val featureAvailabilityUseCase: GetFeatureAvailabilityUseCase,
    private val logCreator: ILogCreator,
) : ILogRegularFeatureFlagsUseCase {

    override fun logRegularFlags(): Completable = Completable.fromAction {
        // The map is built at subscription. Features with no remote check log their build value
        // here, so the map always holds every constant.
        logCreator.logFirebaseFlags(Feature.entries.associate { it.name to featureAvailabilityUseCase(it).toString() })
    }
}
