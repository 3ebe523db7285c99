/*
 * The view model drives a welcome screen for a verification flow: it posts a title header when
 * created, loads step view data from the repository into state, and on start fetches SDK tokens to
 * either open document choice or emit a workflow config. The header and steps are exposed as
 * LiveData, while errors and workflow configs go out as single events. Each request sets liveState
 * first and clears it on both success and failure. onContinue tries to mark the case in progress
 * and then navigates to processing.
 */
package com.pelvonex.ixsafen.ui.welcome

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.WorkflowConfig
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.NavigationData
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.domain.usecase.ChangeIxsafenStudioCaseToInProgress
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.errors.IxsafenCustomError
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import com.pelvonex.ixsafen.ui.errors.IxsafenErrorCode
import com.pelvonex.ixsafen.ui.errors.IxsafenKnownError
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenDocumentDirection
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenProcessingDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable

@HiltViewModel
internal class IxsafenWelcomeViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val ixsafenRepository: IIxsafenRepository,
    private val changeCaseToInProgress: ChangeIxsafenStudioCaseToInProgress,
    private val headerAnalytics: IHeaderAnalytics,
    private val ixsafenAnalytics: IIxsafenAnalytics,
    private val stringFormatter: IStringFormatter,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel(application, schedulersFacade, logger), IIxsafenWelcomeViewModel {
    private val headerLiveData = MutableLiveData<Header>()
    private val stateLiveData = MutableLiveData<List<Any>>()
    private val errorEvent = SingleLiveEvent<IxsafenError>(logger)
    private val workflowConfigEvent = SingleLiveEvent<WorkflowConfig>(logger)

    /**
     * The title is resolved through the string formatter once, at construction, with a header that
     * carries only a back arrow.
     */
    init {
        headerLiveData.postValue(
            HeaderFactory.createWithState(
                HeaderData(stringFormatter.getString(com.pelvonex.localizations.R.string.ixsafen_welcome_title)),
                HeaderWithBackArrowOnly
            )
        )
    }

    override val state: MutableLiveData<List<Any>> get() = stateLiveData
    override val errorEvents: SingleLiveEvent<IxsafenError> get() = errorEvent
    override val header: MutableLiveData<Header> get() = headerLiveData
    override val workflowConfigEvents: SingleLiveEvent<WorkflowConfig> get() = workflowConfigEvent

    /**
     * setPopUpTo with inclusive true removes fragmentC and everything above it from the back
     * stack, so pressing back from processing does not land on this flow again.
     */
    private fun navigateToProcessing() {
        messageEvent.value = NavigationData(
            navDirections = IxsafenProcessingDirection,
            navOptions = NavOptions.Builder().setPopUpTo(destinationId = com.pelvonex.ixsafen.R.id.fragmentC, inclusive = true).build()
        )
    }

    override fun onExitCode(exitCode: ExitCode) {
        logger.logVerbose("Ixsafen exit code: ${exitCode.name}")
    }

    /**
     * Every header action is tracked and then treated as back; the action's type does not change
     * where navigation goes.
     */
    override fun handleHeaderAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)
        navigationEvent.value = Back
    }

    /**
     * Secondary header actions are deliberately ignored.
     */
    override fun handleSecondaryAction(headerAction: HeaderAction) = Unit

    override fun loadSteps() {
        // A first load is detected by state never having been set. Null means true, and that flag
        // is passed to getVerificationStatus; after any successful load, later calls pass false.
        val isFirstLoad = stateLiveData.value == null
        // The loading indicator is shown only when data is already present
        liveState.postValue(!isFirstLoad)

        val single = ixsafenRepository.getVerificationStatus(isFirstLoad)
            .map { IxsafenStepViewDataFactory.createStepViewData(it) }

        // On error the previous step list stays in state and only an error event is raised; on
        // success the whole list is replaced.
        single.subscribeOnBackground(
            onError = {
                logger.logErrorMessage(it, "Ixsafen - verification status")
                errorEvent.value = IxsafenKnownError(errorCode = IxsafenErrorCode.IDENTITY_VERIFICATION_STATUS_ERROR, stringFormatter = stringFormatter)
                liveState.value = false
            }, onSuccess = {
                stateLiveData.value = it
                liveState.value = false
            })
    }

    /**
     * Both outcomes of the completable call navigateToProcessing, so the user reaches processing
     * even if the case update throws.
     */
    override fun onContinue() {
        logger.logVerbose("Ixsafen Completed")
        // A failure is only logged; navigation continues either way
        rxCompletable(dispatcherProvider.io) { changeCaseToInProgress.execute() }.subscribeOnBackground(
            onError = {
                logger.logWarningMessage(it, "Ixsafen - change OS case to in progress failed")
                navigateToProcessing()
            },
            onComplete = { navigateToProcessing() }
        )
    }

    /**
     * A workflow exception with a null message produces a custom error with empty text; postValue
     * is used so this can be called off the main thread.
     */
    override fun onWorkflowError(exception: IxsafenWorkflow.WorkflowException) {
        logger.logErrorMessage(exception, "Ixsafen")
        errorEvent.postValue(IxsafenCustomError(text = exception.message.orEmpty()))
    }

    /**
     * The loading flag is posted before the token request and cleared in both callbacks, so it
     * never stays on after a result.
     */
    override fun onStart() {
        liveState.postValue(true)

        ixsafenRepository.getSdkTokens().subscribeOnBackground(
            onError = {
                logger.logErrorMessage(it, "Ixsafen - tokens")
                errorEvent.value = IxsafenKnownError(errorCode = IxsafenErrorCode.GET_SDK_TOKEN, stringFormatter = stringFormatter)
                liveState.value = false
            },
            onSuccess = {
                if (it.workflowRunId.isNullOrBlank()) {
                    // A null or blank workflowRunId means no workflow run exists, so the user is
                    // sent to choose a document with only the SDK token.
                    ixsafenAnalytics.trackOpenChooseDocument()
                    navigationEvent.value = IxsafenDocumentDirection(sdkToken = it.sdkToken)
                } else {
                    // Here isNullOrBlank returned false, which smart-casts workflowRunId to
                    // non-null for the WorkflowConfig builder.
                    ixsafenAnalytics.trackStartVerification()
                    workflowConfigEvent.value = WorkflowConfig.Builder(it.sdkToken, it.workflowRunId).build()
                }
                liveState.value = false
            })
    }
}
