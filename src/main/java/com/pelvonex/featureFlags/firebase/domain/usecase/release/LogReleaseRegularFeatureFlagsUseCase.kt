/*
 * Runs the remote-flag logger and the build-flag logger as one Completable.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Release builds log the remote flags, then the build flags.
 */
class LogReleaseRegularFeatureFlagsUseCase @Inject constructor(
    private val firebaseLogUseCase: LogFirebaseFeatureFlagsUseCase,
    private val buildLogUseCase: LogBuildFeatureFlagsUseCase,
) : ILogRegularFeatureFlagsUseCase {

    /**
     * andThen subscribes the build logger only after the remote one completes; if the remote one
     * errors, the build flags are not logged.
     */
    override fun logRegularFlags(): Completable =
        firebaseLogUseCase.logRegularFlags().andThen(buildLogUseCase.logRegularFlags())
}
