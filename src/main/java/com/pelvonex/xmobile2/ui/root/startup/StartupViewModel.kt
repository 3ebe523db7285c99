/*
 * Runs the app's startup sequence from a view model. processStartupOperations calls each step in
 * turn, and each step runs its work through the base class's background helper. Four suspend steps
 * finish before the start destination is looked up: storing the extras, starting the splash trace,
 * updating local feature flags and syncing remote config. The last step is not awaited; it
 * collects the redirect flow in the view model scope and navigates for each destination the flow
 * emits.
 */
package com.pelvonex.xmobile2.ui.root.startup

import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase
import com.pelvonex.architecture.flow.mvvm.BaseMvvmFlowViewModel
import com.pelvonex.featureFlags.firebase.IUpdateLocalFeatureFlagsUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.utils.android.startup.IStartupParametersRepository
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.domain.usecase.startup.IStartupUseCase
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

@HiltViewModel
class StartupViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val startupUseCase: IStartupUseCase,
    private val redirectUseCase: IRedirectUseCase,
    private val updateLocalFeatureFlagsUseCase: IUpdateLocalFeatureFlagsUseCase,
    private val startupParameters: IStartupParametersRepository,
    private val remoteConfigSynchronizationUseCase: IRemoteConfigSynchronizationUseCase,
    @Trace(PerformanceTraces.SPLASH_LOGGED_TO_USE) private val splashLoggedToUseTrace: PerformanceTrace,
) : BaseMvvmFlowViewModel(dispatcherProvider, logger), IStartupViewModel {

    override var startupDone: Boolean = false

    override suspend fun processStartupOperations(extras: Map<String, Any>) {
        cacheStartupExtras(extras)
        startMeasuringLoggedUserSplashToUse()
        overrideFeatureFlags()
        synchronizeRemoteConfigAndLogFlags()
        obtainStartDestination(extras)
    }

    private suspend fun cacheStartupExtras(extras: Map<String, Any>) {
        runCatchingOnBackground {
            startupParameters.setExtras(extras)
        }
    }

    private fun obtainStartDestination(extras: Map<String, Any>) {
        // This returns at once, and navigate is called once for each emitted value, so more than
        // one emission leads to more than one navigation.
        redirectUseCase.getStartDestination(extras)
            .collectOnBackgroundInViewModelScope {
                navigate(it)
            }
    }

    private suspend fun overrideFeatureFlags() {
        runCatchingOnBackground {
            // await suspends until the Rx flag update finishes, so the local flags are updated
            // before the remote config step starts.
            updateLocalFeatureFlagsUseCase.updateLocalFlags().await()
        }
    }

    private suspend fun startMeasuringLoggedUserSplashToUse() {
        runCatchingOnBackground {
            // The splash-to-use trace starts only when a user is already logged in; otherwise this
            // step does nothing.
            if (startupUseCase.isUserLoggedIn()) {
                splashLoggedToUseTrace.start()
            }
        }
    }

    private suspend fun synchronizeRemoteConfigAndLogFlags() {
        runCatchingOnBackground {
            remoteConfigSynchronizationUseCase.synchronizeRemoteConfig()
        }.onFailure {
            // Synchronization failed: apply the remote config in the background instead
            viewModelScope.launchOnBackground {
                remoteConfigSynchronizationUseCase.applyRemoteConfig()
            }
        }
    }
}
