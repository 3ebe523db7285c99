/*
 * Chooses, at injection time, which feature flag provider and which regular flag logger the app
 * receives, based on whether the build is a release build. Release builds get
 * ReleaseFeatureFlagProviderUseCase around the availability use case, and a logger combining the
 * Firebase and build loggers. Other builds get the dev provider and a logger wrapping the cache
 * logger. Every dependency arrives as a dagger Lazy, so only the branch that is taken creates its
 * objects.
 */
package com.pelvonex.featureFlags.firebase.di

import com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.dev.LogCacheFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.dev.LogDevRegularFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.release.GetFeatureAvailabilityUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.release.LogBuildFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.release.LogFirebaseFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.release.LogReleaseRegularFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.release.ReleaseFeatureFlagProviderUseCase
import com.pelvonex.utils.buildConfig.IIsRelease

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagsModule {

    /**
     * The method has no scope annotation, so each injection runs isRelease again and, in release
     * builds, constructs a new ReleaseFeatureFlagProviderUseCase.
     */
    @Provides
    fun provideFeatureFlagProvider(
        devFeatureFlagProviderUseCase: Lazy<IDevFeatureFlagProviderUseCase>,
        getFeatureAvailabilityUseCase: Lazy<GetFeatureAvailabilityUseCase>,
        isRelease: IIsRelease,
    ): IFeatureFlagsProviderUseCase {
        return if (isRelease()) {
            val getFeatureAvailabilityUseCase = getFeatureAvailabilityUseCase.get()
            ReleaseFeatureFlagProviderUseCase(getFeatureAvailabilityUseCase)
        } else {
            // In non-release builds the result is the IDevFeatureFlagProviderUseCase binding from
            // FeatureFlagsModuleBinds, which also exposes setFeatureFlagEnabled.
            devFeatureFlagProviderUseCase.get()
        }
    }

    @Provides
    fun provideRegularFeatureFlagsLogger(
        logFirebaseFeatureFlagsUseCase: Lazy<LogFirebaseFeatureFlagsUseCase>,
        logBuildFeatureFlagsUseCase: Lazy<LogBuildFeatureFlagsUseCase>,
        logCacheFeatureFlagsUseCase: Lazy<LogCacheFeatureFlagsUseCase>,
        isRelease: IIsRelease,
    ): ILogRegularFeatureFlagsUseCase {
        return if (isRelease()) {
            val logFirebaseFeatureFlagsUseCase = logFirebaseFeatureFlagsUseCase.get()
            val logBuildFeatureFlagsUseCase = logBuildFeatureFlagsUseCase.get()
            // Both release loggers are created and passed together; the cache logger is never
            // created in this branch.
            LogReleaseRegularFeatureFlagsUseCase(logFirebaseFeatureFlagsUseCase, logBuildFeatureFlagsUseCase)
        } else {
            val logCacheFeatureFlagsUseCase = logCacheFeatureFlagsUseCase.get()
            LogDevRegularFeatureFlagsUseCase(logCacheFeatureFlagsUseCase)
        }
    }
}
