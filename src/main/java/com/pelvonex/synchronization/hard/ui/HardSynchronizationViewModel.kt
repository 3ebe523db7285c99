/*
 * Drives a hard synchronization screen: it runs the coordinator's synchronization whenever
 * connectivity is reported, and keeps the UI state in step with progress, errors and completion.
 * UI events are turned into effects, and the effects pushed back into handleEffect start the real
 * work. Those effects include navigation, logout, a synchronization run and a delayed description
 * reveal. Each synchronization run is tagged with a generation number, so connectivity emissions
 * from older runs are ignored. Every state change is also copied into a shared state buffer.
 */
package com.pelvonex.synchronization.hard.ui

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IHardSynchronizationCoordinator
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorException
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.login.IAccountChangesUseCase
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.navigationCenter.navigation.ui.direction.HelpDialog
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.synchronization.hard.domain.repository.ILastHardSynchronizationRepository
import com.pelvonex.synchronization.hard.domain.usecase.ObtainCurrentTime
import com.pelvonex.synchronization.hard.domain.usecase.UpdateHardSynchronizationStateBuffer
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEffect.Logout
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEffect.NavigateTo
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEffect.NavigateToConnectionSettings
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEffect.RunHardSynchronization
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEffect.ShowDescriptionAfterDelay
import com.pelvonex.synchronization.hard.ui.HardSynchronizationErrorType.HARD_SYNCHRONIZATION
import com.pelvonex.synchronization.hard.ui.HardSynchronizationErrorType.INTERNET
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEvent.UpdateProgress
import com.pelvonex.synchronization.hard.ui.HardSynchronizationState.Error
import com.pelvonex.synchronization.hard.ui.HardSynchronizationState.Idle
import com.pelvonex.synchronization.hard.ui.HardSynchronizationState.Synchronized
import com.pelvonex.synchronization.hard.ui.HardSynchronizationState.Synchronizing
import com.pelvonex.synchronization.hard.ui.navigation.NetworkSettingsStarter
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.percentToFraction
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

/**
 * Starts from Idle and moves through Synchronizing to either Synchronized or Error, with a retry
 * leading back to Synchronizing.
 */
@HiltViewModel
internal class HardSynchronizationViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val networkSettingsStarter: NetworkSettingsStarter,
    private val hardSynchronizationCoordinator: IHardSynchronizationCoordinator,
    private val connectionStateDataProvider: INetworkConnectionStateDataProvider,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val obtainCurrentTime: ObtainCurrentTime,
    private val complainLogger: ILogCreator,
    private val accountChangesUseCase: IAccountChangesUseCase,
    private val lastHardSynchronizationRepository: ILastHardSynchronizationRepository,
    private val updateHardSynchronizationStateBuffer: UpdateHardSynchronizationStateBuffer
) : BaseMviFlowViewModel<HardSynchronizationState, HardSynchronizationEvent, HardSynchronizationEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = Idle(),
    logger = logger
) {

    @Volatile
    private var synchronizationFlowGeneration = 0

    @AnyThread
    override fun onStarted() {
        collectProgress()
        collectStateForBuffer()
        updateAccounts()
        pushHardSynchronizationFlow()
    }

    @AnyThread
    fun handleEffect(effect: HardSynchronizationEffect) {
        // The effects are pushed by this class, and each one is mapped here to the method that
        // carries it out.
        when (effect) {
            is NavigateTo -> navigate(effect.direction)
            Logout -> logoutUserAndSendToLoginScreen()
            NavigateToConnectionSettings -> navigateToConnectionSettings()
            RunHardSynchronization -> runHardSynchronizationFlow()
            ShowDescriptionAfterDelay -> showDescriptionAfterDelay()
        }
    }

    @AnyThread
    override fun onNewEvent(event: HardSynchronizationEvent) {
        when (event) {
            is UpdateProgress -> updateState {
                // Progress is applied only while Synchronizing; a late progress value arriving in
                // Error or Synchronized leaves the state unchanged.
                if (this is Synchronizing) copy(progress = event.progress)
                else this
            }
            HardSynchronizationEvent.ConnectionSettingsButtonClicked -> viewModelScope.launch {
                pushEffect(NavigateToConnectionSettings)
            }
            HardSynchronizationEvent.OpenHelpButtonClicked -> viewModelScope.launch {
                pushEffect(NavigateTo(HelpDialog(ComplainLogsSource.SYNCHRONIZATION)))
            }

            HardSynchronizationEvent.LogoutButtonClicked -> viewModelScope.launch { pushEffect(Logout) }
            HardSynchronizationEvent.SynchronizationFinished -> viewModelScope.launch {
                pushEffect(NavigateTo(TradingDirection()))
            }
            // A retry pushes both effects again. That starts a new generation, which silences the
            // older connectivity collector, and restarts the description timer.
            HardSynchronizationEvent.RetryButtonClicked -> pushHardSynchronizationFlow()
        }
    }

    @AnyThread
    private fun navigateToConnectionSettings() {
        networkSettingsStarter.openWifiSettings()
    }

    @AnyThread
    private fun logoutUserAndSendToLoginScreen() {
        // The coordinator's logout runs off the calling thread inside viewModelScope, so it stops
        // when the view model is cleared.
        viewModelScope.launchOnBackground { hardSynchronizationCoordinator.logout() }
    }

    @AnyThread
    private fun pushHardSynchronizationFlow() {
        viewModelScope.launch {
            // The run effect is pushed first; it resets canShowDescription to false, and the
            // delayed effect later sets it back to true.
            pushEffect(RunHardSynchronization)
            pushEffect(ShowDescriptionAfterDelay)
        }
    }

    @AnyThread
    private fun updateAccounts() {
        // Suspends on the background until the account-change stream finishes, tied to
        // viewModelScope.
        viewModelScope.launchOnBackground { accountChangesUseCase.observeAccountChanges().await() }
    }

    @WorkerThread
    private suspend fun runHardSynchronization() {
        // Progress restarts at 0 percent and the description is hidden again on every run,
        // including retries.
        updateState { Synchronizing(progress = 0.percentToFraction(), canShowDescription = false) }
        hardSynchronizationCoordinator.resume()
        // The timestamp is stored only after resume returns normally; an exception skips it and
        // reaches the flow's onError.
        lastHardSynchronizationRepository.timestamp = obtainCurrentTime.currentTime
    }

    private fun collectProgress() {
        hardSynchronizationCoordinator.observeProgress().collectOnBackgroundInViewModelScope(
            onNext = { progress -> onNewEvent(UpdateProgress(progress = progress)) }
        )
    }

    private fun collectStateForBuffer() {
        // All the work happens in map, with each emitted state written to the buffer, so onNext
        // has nothing left to do.
        stateFlow.map {
            updateHardSynchronizationStateBuffer.updateState(it)
        }.collectOnBackgroundInViewModelScope(
            onNext = { /*Do nothing*/ }
        )
    }

    private fun runHardSynchronizationFlow() {
        // The incremented value is captured so that this flow's filter can compare it with later
        // runs.
        val generation = ++synchronizationFlowGeneration
        val nextAfterConnectivity = connectionStateDataProvider.observeConnectivity()
            .asFlow()
            .filter { generation == synchronizationFlowGeneration && stateFlow.value !is Synchronized }
            .map { hasConnection ->
                if (hasConnection.not()) {
                    // Going offline shows the internet error. A later true emission from the same
                    // generation runs the synchronization again without any retry press.
                    updateState { Error(errorType = INTERNET) }
                } else {
                    runHardSynchronization()
                    // The description flag is carried over from the current state, so a reveal
                    // that already happened survives completion.
                    updateState { Synchronized(canShowDescription) }
                }
            }
        // A coordinator exception passes its message as errorCode and to the complaint log. Any
        // other throwable gets a null errorCode and is logged as "Unexpected error: " followed by
        // the throwable.
        val onError: suspend (Throwable) -> Unit = { throwable ->
            val message = if (throwable is SynchronizationCoordinatorException) {
                throwable.message
            } else null
            updateState {
                Error(
                    errorType = HARD_SYNCHRONIZATION,
                    errorCode = message,
                    canShowDescription = canShowDescription
                )
            }
            complainLogger.logCacheError(
                message ?: "Unexpected error: $throwable"
            )
            logger.logWarningException(throwable)
        }
        // The results are discarded; the map above does all the state work.
        nextAfterConnectivity.collectOnBackgroundInViewModelScope(
            onError = onError,
            onNext = {}
        )
    }

    private fun showDescriptionAfterDelay() {
        // The wait length comes from remote configuration. After it ends, canShowDescription
        // becomes true in whichever of the four states is current, and each branch needs its own
        // copy because each state type has its own copy.
        viewModelScope.launchOnBackgroundResulting(
            action = { delay(remoteConfigurationUseCase.getRetryIntervalSeconds()) },
            onSuccess = {
                updateState {
                    when (this) {
                        is Error -> copy(canShowDescription = true)
                        is Idle -> copy(canShowDescription = true)
                        is Synchronized -> copy(canShowDescription = true)
                        is Synchronizing -> copy(canShowDescription = true)
                    }
                }
            }
        )
    }
}
