package com.pelvonex.workflows.ui

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.workflows.domain.analytics.IWorkflowsAnalytics
import com.pelvonex.workflows.domain.workflows.model.Workflow
import com.pelvonex.workflows.domain.workflows.usecase.IWorkflowsUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.WorkflowFromNotificationDirection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.collections.immutable.toImmutableList

/**
 * ViewModel for the workflows screen.
 *
 * @property workflowsAnalytics The analytics interface for tracking workflow events.
 * @property workflowsUseCase The use case for loading and closing workflows.
 * @property screen The screen reported with workflow analytics events.
 */
internal class WorkflowsViewModel @AssistedInject constructor(
    private val workflowsAnalytics: IWorkflowsAnalytics,
    private val workflowsUseCase: IWorkflowsUseCase,
    @Assisted private val screen: Screen,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<WorkflowsState, WorkflowsEvent, WorkflowsEffect>(
    application,
    schedulersFacade,
    "WorkflowsViewModel",
    WorkflowsState(isLoading = true),
    logger,
) {

    /**
     * Every outcome builds a fresh WorkflowsState instead of copying the current one, so fields
     * not set here fall back to their defaults, such as the initial loading flag.
     */
    private fun loadWorkflows(): Disposable =
        workflowsUseCase.get().subscribeAndObserveOnBackground(
            onError = { error ->
                updateState { WorkflowsState(isError = true) }
                logger.logWarningException(error)
            },
            onSuccess = { list ->
                updateState { WorkflowsState(workflowList = list.toImmutableList()) }
            },
        )

    private fun removeWorkflowItem(item: Workflow) {
        val workflows = getState().workflowList.toMutableList()

        // Only the first equal element is removed. If the item is absent, the same list is
        // published again.
        workflows.remove(item)

        updateState { WorkflowsState(workflowList = workflows.toImmutableList()) }
    }

    /**
     * Handles user interactions from the workflows UI.
     *
     * @param event The workflows UI event to handle.
     */
    fun handleEvent(event: WorkflowsEvent) {
        when (event) {
            is WorkflowsEvent.OnDetailsClick -> {
                navigationEvent.setValue(WorkflowFromNotificationDirection(event.workflowId, event.title))
                workflowsAnalytics.trackBrowseWorkflowsClick(
                    event.workflowId,
                    event.index,
                    screen,
                )
            }

            is WorkflowsEvent.OnCloseClick -> {
                // Clicks on non-closeable items are ignored.
                if (event.item.isCloseAvailable) {
                    // The item leaves the list before closeWorkflow is subscribed, and nothing
                    // here restores it if closing fails.
                    removeWorkflowItem(event.item)
                    workflowsUseCase.closeWorkflow(event.item.workflowId).subscribeOnIo()
                }
            }

            WorkflowsEvent.OnScreenVisible -> {
                // Each visibility event starts a new load. The returned Disposable is not kept
                // here.
                loadWorkflows()
            }
        }
    }

    /**
     * The screen is passed in at creation rather than injected.
     */
    @AssistedFactory
    interface IWorkflowsViewModelFactory {
        /**
         * Creates a [WorkflowsViewModel] instance.
         *
         * @param screenName The screen reported with workflow analytics events.
         * @return A new [WorkflowsViewModel] instance.
         */
        fun create(screenName: Screen): WorkflowsViewModel
    }
}
