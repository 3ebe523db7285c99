/*
 * Drives the Save screen: it turns a stream of configuration and summary results into screen
 * state, restarts that stream whenever a reset is requested, and maps tile clicks to navigation
 * based on each account's retirement status. Reset requests flow from the emitter through a
 * one-slot channel into a flatMapLatest that opens a fresh subscription each time, and the
 * collected results are written to state. Tile clicks read the configuration that the stream last
 * wrote to state. State is only filled while something subscribes to summaryFlow.
 */
package com.pelvonex.save.ui.save

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.OnboardingInProgress
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementAccountDetails
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.save.domain.model.SaveConfiguration
import com.pelvonex.save.domain.model.SaveConfigurationOrSummary
import com.pelvonex.save.domain.model.SaveFeatureTypeRetirementStatus
import com.pelvonex.save.domain.model.SaveRetireAccount
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.save.domain.model.SaveSummary
import com.pelvonex.save.domain.model.ikeAccount
import com.pelvonex.save.domain.model.isaAccount
import com.pelvonex.save.domain.useCase.SubscribeSaveSummary
import com.pelvonex.save.ui.save.analytics.ISaveAnalytics
import com.pelvonex.saveCommon.ui.ISaveResetEmitter
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.produceIn

/**
 * The state starts with the factory-supplied availabilities, a Loading configuration and empty
 * summaries, so the screen shows loading until the first result arrives.
 */
internal class SaveViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted availabilities: SaveAvailabilities,
    private val subscribeSaveSummary: SubscribeSaveSummary,
    private val saveAnalytics: ISaveAnalytics,
    private val saveResetEmitter: ISaveResetEmitter,
) : BaseMviFlowViewModel<SaveState, SaveEvent, SaveEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = SaveState(availabilities, Resource.Loading, SaveSummaries()),
    logger = logger,
) {

    // Each reset request becomes `true`; at most one pending reset is kept.
    private val saveResetEvents: ReceiveChannel<Boolean> by lazy {
        // produceIn starts a coroutine in viewModelScope on first access. The one-slot buffer with
        // DROP_LATEST keeps the first unconsumed reset and discards any that arrive while it
        // waits, so a burst of resets causes a single restart.
        saveResetEmitter.observeReset().map { true }
            .buffer(1, BufferOverflow.DROP_LATEST)
            .produceIn(viewModelScope)
    }

    /**
     * The outer flow emits no values of its own. Subscribing starts the pipeline, and
     * WhileSubscribed(5000L) keeps it running for five seconds after the last subscriber leaves,
     * so a short gap between subscribers does not restart the subscription.
     */
    val summaryFlow = flow<Unit> {
        flow {
                // Start a subscription right away unless a reset is already pending.
                if (saveResetEvents.isEmpty) emit(false)
                // Each channel element is received once. When a new reset arrives, flatMapLatest
                // cancels the running summary subscription and starts a new one.
                emitAll(saveResetEvents.receiveAsFlow())
            }.flatMapLatest { resetRequested ->
                flow {
                    if (resetRequested) {
                        // Only a reset moves the configuration back to Loading. The first
                        // subscription keeps the initial state as it is.
                        updateState { copy(configurationResource = Resource.Loading) }
                    }
                    // Repeated equal results are dropped. An upstream failure becomes one Error
                    // emission, after which this inner flow completes and nothing more arrives
                    // until the next reset opens a new subscription.
                    emitAll(
                        subscribeSaveSummary.getSaveSummary()
                            .distinctUntilChanged()
                            .catch { emit(Resource.Error(it)) }
                    )
                }
            }.collectOnBackground {
            when (it) {
                // Loading clears all summaries but leaves the configuration untouched.
                Resource.Loading -> {
                    updateState {
                        val currentState = this
                        currentState.copy(
                            summaries = SaveSummaries()
                        )
                    }
                }
                is Resource.Error -> {
                    updateState {
                        val currentState = this
                        val summaries = SaveSummaries()
                        // A configuration that already succeeded is kept through later errors. For
                        // example, Success(c) stays Success(c), while Loading becomes Error(e).
                        // Summaries are cleared in either case.
                        val current = toSuccessOrNull(currentState.configurationResource)
                        currentState.copy(
                            configurationResource = current ?: Resource.Error(it.error),
                            summaries = summaries,
                        )
                    }
                    // The error is logged after the state update, whether or not it replaced the
                    // configuration.
                    logger.logWarningException(it.error)
                }
                is Resource.Success -> {
                    // Success results go to handleNewData, which decides whether the value is a
                    // configuration or one of the summary kinds.
                    handleNewData(it.data)
                }
            }
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))

    override fun onNewEvent(event: SaveEvent) {
        when (event) {
            is SaveEvent.OnIKETileClick -> handleTileClick(SaveRetirementAccountType.IKE)
            is SaveEvent.OnISATileClick -> handleTileClick(SaveRetirementAccountType.ISA)
        }
    }

    /**
     * A configuration replaces configurationResource. Each summary kind fills only its own slot,
     * so summaries from separate emissions add up until Loading or Error resets them. NotSet
     * changes nothing.
     */
    private fun handleNewData(configurationOrSummary: SaveConfigurationOrSummary) {
        when (configurationOrSummary) {
            is SaveConfiguration ->
                updateState {
                    val currentState = this
                    currentState.copy(
                        configurationResource = Resource.Success(configurationOrSummary)
                    )
                }

            is SaveSummary -> {
                when (configurationOrSummary) {
                    is SaveSummary.InterestSummary -> {
                        updateSummary { currentState ->
                            currentState.copy(
                                interestSummary = configurationOrSummary
                            )
                        }
                    }

                    is SaveSummary.InvestmentPlanSummary -> {
                        updateSummary { currentState ->
                            currentState.copy(
                                investmentPlansSummary = configurationOrSummary
                            )
                        }
                    }

                    is SaveSummary.IKESummary -> {
                        updateSummary { currentState ->
                            currentState.copy(
                                ikeSummary = configurationOrSummary
                            )
                        }

                    }

                    is SaveSummary.ISASummary -> {
                        updateSummary { currentState ->
                            currentState.copy(
                                isaSummary = configurationOrSummary
                            )
                        }
                    }

                    SaveSummary.NotSet -> {}
                }
            }
        }
    }

    /**
     * Maps a status to a destination. Some statuses open the retirement flow through
     * createRetirementType and RetirementDirection(false, …), and others open a bottom sheet for
     * the given type. Only OnRealCanAccess passes account details, taken from the status. A null
     * direction means nothing happens, and it results whenever createRetirementType returns null
     * for an unsupported type.
     */
    private fun navigateToRetirement(
        type: SaveRetirementAccountType,
        status: SaveFeatureTypeRetirementStatus,
    ) {
        val direction = when (status) {
            // NotSet is treated as invalid: a warning is logged and no navigation follows.
            SaveFeatureTypeRetirementStatus.NotSet ->
                run {
                    logger.logWarningException(Throwable("Invalid status equal to: $status"))
                    null
                }

            SaveFeatureTypeRetirementStatus.OnRealCanCreate ->
                createRetirementType(
                    type,
                    retirementAccountDetails = null,
                )
                    ?.let { RetirementNavigationSource.FromSave(it) }
                    ?.let { RetirementDirection(false, it) }

            // These in-progress statuses open the same retirement flow as account creation, but
            // add an OnboardingInProgress marker.
            SaveFeatureTypeRetirementStatus.AccountTransferInProgress ->
                createRetirementType(
                    type,
                    retirementAccountDetails = null,
                )
                    ?.let { RetirementNavigationSource.FromSave(it, OnboardingInProgress.ACCOUNT_TRANSFER_CREATION) }
                    ?.let { RetirementDirection(false, it) }

            is SaveFeatureTypeRetirementStatus.OnRealCanAccess ->
                createRetirementType(
                    type,
                    retirementAccountDetails = RetirementAccountDetails(
                        retireAccountId = status.retireAccountDetails.retireAccountId,
                        serverCode = status.retireAccountDetails.serverCode
                    ),
                )
                    ?.let { RetirementNavigationSource.FromSave(it) }
                    ?.let { RetirementDirection(false, it) }

            // This status leads to no navigation and logs nothing.
            SaveFeatureTypeRetirementStatus.OnOtherRealChangeAccount -> null
            SaveFeatureTypeRetirementStatus.OnDemoCreateReal ->
                SaveFragmentDirections.toOpenRealBottomSheet(type)

            SaveFeatureTypeRetirementStatus.OnDemoChangeToReal ->
                SaveFragmentDirections.toSwitchToRealBottomSheet(type)

            // Two statuses share the same activation bottom sheet.
            SaveFeatureTypeRetirementStatus.OnTrialActivateReal,
            SaveFeatureTypeRetirementStatus.RealInactive ->
                SaveFragmentDirections.toActivateRealBottomSheet(type)

            SaveFeatureTypeRetirementStatus.OnRealWithdrawalFullInProgress ->
                SaveFragmentDirections.toWithdrawalFullInProgressBottomSheet(type)

            SaveFeatureTypeRetirementStatus.NoRealAccountWithGivenCurrency ->
                SaveFragmentDirections.toOpenRealInCorrectCurrencyBottomSheet(type)

            SaveFeatureTypeRetirementStatus.RealPendingVerification ->
                SaveFragmentDirections.toWaitForRealActivationBottomSheet(type)

            SaveFeatureTypeRetirementStatus.OnboardingInProgress ->
                createRetirementType(
                    type,
                    retirementAccountDetails = null,
                )
                    ?.let { RetirementNavigationSource.FromSave(it, OnboardingInProgress.ACCOUNT_CREATION) }
                    ?.let { RetirementDirection(false, it) }

            // Return-in-progress statuses have destinations only for IKE. getNavigationDirections
            // picks the full or partial variant.
            SaveFeatureTypeRetirementStatus.OnRealReturnFullInProgress ->
                getNavigationDirections(type, status, isFullReturn = true)

            SaveFeatureTypeRetirementStatus.OnRealPolishInstrumentsGroupDisabled ->
                SaveFragmentDirections.toFirstArgumentFreeAction()

            SaveFeatureTypeRetirementStatus.OnRealReturnPartialInProgress ->
                getNavigationDirections(type, status, isFullReturn = false)

            SaveFeatureTypeRetirementStatus.TransferAccountCreated ->
                createRetirementType(
                    type,
                    retirementAccountDetails = null,
                )
                    ?.let { RetirementNavigationSource.FromSave(it, OnboardingInProgress.ACCOUNT_TRANSFER_CREATED) }
                    ?.let { RetirementDirection(false, it) }
        }
        // Navigation happens only when one of the branches produced a direction.
        direction?.let { navigate(it) }
    }

    /**
     * For IKE, isFullReturn chooses between two destinations. Every other type logs a warning and
     * returns null, so the caller does not navigate.
     */
    private fun getNavigationDirections(
        type: SaveRetirementAccountType,
        status: SaveFeatureTypeRetirementStatus,
        isFullReturn: Boolean,
    ) = when (type) {
        SaveRetirementAccountType.IKE -> {
            if (isFullReturn) {
                SaveFragmentDirections.toSecondArgumentFreeAction()
            } else {
                SaveFragmentDirections.toThirdArgumentFreeAction()
            }
        }
        SaveRetirementAccountType.ISA,
        SaveRetirementAccountType.NOT_SUPPORTED -> {
            logger.logWarningException(Throwable("Invalid status for ISA equal to: $status"))
            null
        }
    }

    private fun handleAccount(
        type: SaveRetirementAccountType,
        account: SaveRetireAccount?,
    ) {
        // A missing account, for example when the configuration lacks that account, ends the click
        // with no effect.
        account?.let { navigateToRetirement(type, account.status) }
    }

    /**
     * Clicks use the configuration in state at the moment of the click. Only IKE clicks are
     * tracked in analytics, and NOT_SUPPORTED does nothing.
     */
    private fun handleTileClick(type: SaveRetirementAccountType) {
        when (type) {
            SaveRetirementAccountType.IKE -> {
                saveAnalytics.trackOpenRetirementTemp()
                handleAccount(type, currentState.configurationResource.dataOrNull()?.ikeAccount())
            }
            SaveRetirementAccountType.ISA ->
                handleAccount(type, currentState.configurationResource.dataOrNull()?.isaAccount())
            SaveRetirementAccountType.NOT_SUPPORTED -> Unit
        }
    }

    /**
     * The safe cast keeps a Success and returns null for Loading, Error or null, so the error
     * branch can tell whether a loaded configuration should be kept.
     */
    private fun toSuccessOrNull(resource: Resource<SaveConfiguration>?): Resource<SaveConfiguration>? =
        resource as? Resource.Success<SaveConfiguration>

    /**
     * The transform is applied inside updateState to the summaries in the current state, so other
     * state fields are copied unchanged.
     */
    private fun updateSummary(update: (SaveSummaries) -> SaveSummaries) {
        updateState {
            val currentState = this
            currentState.copy(
                summaries = update(currentState.summaries)
            )
        }
    }

    /**
     * The else branch covers NOT_SUPPORTED, and its null stops the navigation chains in
     * navigateToRetirement.
     */
    private fun createRetirementType(
        type: SaveRetirementAccountType,
        retirementAccountDetails: RetirementAccountDetails?,
    ) =
        when (type) {
            SaveRetirementAccountType.IKE ->
                RetirementType.IKE(retirementAccountDetails = retirementAccountDetails)

            SaveRetirementAccountType.ISA ->
                RetirementType.ISA(retirementAccountDetails = retirementAccountDetails)
            else -> null
        }

    /**
     * The availabilities are passed in when the view model is created. All other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(availabilities: SaveAvailabilities): SaveViewModel
    }
}
