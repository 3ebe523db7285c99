package com.pelvonex.featureFlags.firebase.domain.usecase.dev

import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Builds other than release log only the locally stored flags.
 */
class LogDevRegularFeatureFlagsUseCase(
    private val logCacheFeatureFlagsUseCase: LogCacheFeatureFlagsUseCase,
) : ILogRegularFeatureFlagsUseCase {

    override fun logRegularFlags(): Completable = logCacheFeatureFlagsUseCase.logRegularFlags()
}
