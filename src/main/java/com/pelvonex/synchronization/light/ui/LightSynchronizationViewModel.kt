/*
 * Runs the light synchronization screen as an MVI view model. Once started, it re-applies remote
 * config on each coordinator emission. A RunLightSynchronization event runs the light sync use
 * case in the background. A failure that demands a hard sync pushes a NavigateTo effect, which
 * dispatchEffect turns into navigation; other failures are logged. Afterwards a cached deeplink
 * redirect is looked up.
 */
package com.pelvonex.synchronization.light.ui

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.ILightSynchronizationCoordinator
import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorException
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.synchronization.hard.domain.error.HardSynchronizationRequiredException
import com.pelvonex.synchronization.light.domain.usecase.RunLightSynchronizationWhenRequired
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency; logger and dispatcherProvider go to the base class, whose state
 * starts at LightSynchronizationState.Initial.
 */
@HiltViewModel
internal class LightSynchronizationViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val coordinator: ILightSynchronizationCoordinator,
    private val runSynchronizationUseCase: RunLightSynchronizationWhenRequired,
    private val remoteConfigSynchronizationUseCase: IRemoteConfigSynchronizationUseCase,
    private val complainLogger: ILogCreator,
    private val deeplinkRedirectUseCase: IDeeplinkNotificationRedirectUseCase,
) : BaseMviFlowViewModel<LightSynchronizationState, LightSynchronizationEvent, LightSynchronizationEffect>(
    dispatcherProvider,
    LightSynchronizationState.Initial,
    logger
),
    ILightSynchronizationViewModel {

    override fun onStarted() {
        collectSyncRemoteConfigFallback()
    }

    override fun onNewEvent(event: LightSynchronizationEvent) {
        when (event) {
            // RunLightSynchronization is the only event handled here, and each one starts a fresh
            // background run.
            LightSynchronizationEvent.RunLightSynchronization -> runLightSynchronization()
        }
    }

    override fun dispatchEffect(effect: LightSynchronizationEffect) {
        when (effect) {
            is LightSynchronizationEffect.NavigateTo -> navigate(effect.direction)
        }
    }

    private fun collectSyncRemoteConfigFallback() {
        // Every coordinator emission triggers a remote config sync; the emitted values themselves are ignored.
        coordinator.observeState().onEach {
            // This call runs inside onEach, so a slow remote config apply holds back handling of
            // the next coordinator emission.
            remoteConfigSynchronizationUseCase.applyRemoteConfig()
        }.collectOnBackgroundInViewModelScope(
            onNext = { _ -> }
        )
    }

    private fun requestDeeplinkNotificationRedirect() {
        viewModelScope.launchOnBackgroundResultingNotNull(
            action = {
                deeplinkRedirectUseCase.getRedirectIfCached()
            },
            onSuccess = { redirectAction ->
                navigate(redirectAction)
            }
        )
    }

    /**
     * Order matters: the synchronization result is handled first, then the cached deeplink
     * redirect is requested, after a success and after a failure alike.
     */
    private fun runLightSynchronization() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                runSynchronizationUseCase()
            },
            onFailure = { throwable ->
                when {
                    throwable is HardSynchronizationRequiredException -> {
                        // The effect is pushed from a new coroutine on viewModelScope, so it
                        // travels through the base class effect flow to dispatchEffect, which
                        // navigates to the imported action direction; the deeplink redirect is
                        // still requested right after.
                        viewModelScope.launch { pushEffect(LightSynchronizationEffect.NavigateTo(action)) }
                    }

                    throwable is SynchronizationCoordinatorException -> {
                        // Coordinator errors are recorded twice: the message goes to the complain
                        // log as an error code, and the whole exception goes to the warning
                        // logger.
                        complainLogger.logErrorCode(throwable.message)
                        logger.logWarningException(throwable)
                    }

                    else -> {
                        // Any other failure is only logged as a warning before the redirect
                        // lookup.
                        logger.logWarningException(throwable)
                    }
                }
                requestDeeplinkNotificationRedirect()
            },
            onSuccess = {
                requestDeeplinkNotificationRedirect()
            }
        )
    }
}
