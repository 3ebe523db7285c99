/*
 * An MVI view model that starts in the loading state and turns screen events into loads,
 * navigation and analytics calls through handleEvent. Loading fetches the workflow by id in the
 * background and drops buttons with unsupported deeplinks. It then replaces the whole state with
 * either the content or an error. Button clicks resolve deeplinks into navigation events, and
 * video clicks open the movie player tagged with the workflow name.
 */
package com.pelvonex.workflows.ui.details

import android.app.Application
import android.net.Uri
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.educationCommon.IEducationMovieActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IDeeplinkUseCase
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.workflows.domain.analytics.IWorkflowDetailsAnalytics
import com.pelvonex.workflows.domain.details.model.ContentType
import com.pelvonex.workflows.domain.details.usecase.CheckWorkflowSupportedDeeplinkUseCase
import com.pelvonex.workflows.domain.details.usecase.GetWorkflowDetails
import com.pelvonex.workflows.ui.details.WorkflowDetailsEvent.OnBackClick
import com.pelvonex.workflows.ui.details.WorkflowDetailsEvent.OnButtonClick
import com.pelvonex.workflows.ui.details.WorkflowDetailsEvent.OnScreenVisible
import com.pelvonex.workflows.ui.details.WorkflowDetailsEvent.OnVideoClick
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList

internal class WorkflowDetailsViewModel @AssistedInject constructor(
    private val getWorkflowDetails: GetWorkflowDetails,
    private val workflowsDetailsAnalytics: IWorkflowDetailsAnalytics,
    private val deeplinkUseCase: IDeeplinkUseCase,
    private val checkWorkflowSupportedDeeplinkUseCase: CheckWorkflowSupportedDeeplinkUseCase,
    private val educationMovieActivityStarter: IEducationMovieActivityStarter,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    @Assisted("workflowId") private val workflowId: String,
    @Assisted("workflowName") private val workflowName: String
) : BaseMviViewModel<WorkflowDetailsState, WorkflowDetailsEvent, WorkflowDetailsEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "WorkflowDetailsViewModel",
    initialState = WorkflowDetailsState(isLoading = true),
    logger = logger
) {

    /**
     * Keeps every item that is not a button, and a button only if
     * checkWorkflowSupportedDeeplinkUseCase accepts its url. For example, three items where one is
     * a button with an unsupported url leave the other two.
     */
    private fun List<ContentType>.filterSupportedItems(): List<ContentType> =
        filter { content ->
            when (content) {
                is ContentType.Button -> checkWorkflowSupportedDeeplinkUseCase(content.url)
                else -> true
            }
        }

    /**
     * A resolved destination is set on navigationEvent. A failure is only logged, so the user
     * stays on this screen with no feedback.
     */
    private fun handleDeeplink(deeplink: Uri) {
        deeplinkUseCase.resolveDeeplink(deeplink)
            .subscribeOnBackground(
                onError = { logger.logWarningException(it) },
                onSuccess = {
                    navigationEvent.setValue(it)
                }
            )
    }

    /**
     * Both outcomes build a fresh state instead of copying the old one, so isLoading is cleared
     * either way. On error, contentItems is empty.
     */
    private fun loadContentData() {
        getWorkflowDetails(workflowId)
            .subscribeOnBackground(
                onError = {
                    updateState { WorkflowDetailsState(isError = true) }
                    logger.logWarningException(it)
                },
                onSuccess = { details ->
                    updateState {
                        WorkflowDetailsState(
                            isLoading = false,
                            isError = false,
                            contentItems = details.content.filterSupportedItems().toImmutableList()
                        )
                    }
                }
            )
    }

    fun handleEvent(event: WorkflowDetailsEvent) {
        when (event) {
            is OnScreenVisible -> {
                // This runs on every OnScreenVisible, so each return to the screen refetches and
                // tracks another view. isLoading is not set again, so the old content stays shown
                // until the new result replaces it.
                loadContentData()
                workflowsDetailsAnalytics.trackScreen()
            }

            is OnButtonClick -> handleDeeplink(event.deeplink)

            is OnVideoClick -> {
                // Analytics are recorded before the player starts. isFromRecommended is always
                // true for videos opened from here.
                workflowsDetailsAnalytics.trackOpenMovie(workflowId, event.videoUrl)
                educationMovieActivityStarter.startMovie(
                    videoUrl = event.videoUrl,
                    analyticsVideoData = AnalyticsVideoData(
                        workFlowName = workflowName,
                        isFromRecommended = true
                    )
                )
            }

            is OnBackClick -> {
                navigationEvent.postValue(Back)
                workflowsDetailsAnalytics.trackGoBack()
            }
        }
    }

    @AssistedFactory
    interface IWorkflowDetailsViewModelFactory {
        fun create(@Assisted("workflowId") workflowId: String, @Assisted("workflowName") workflowName: String): WorkflowDetailsViewModel
    }
}
