/*
 * Shows a retry screen built from the task's config, then completes the task on each retry click.
 * Loading is shown when the completion is subscribed, and Unit is emitted once the completion
 * finishes.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.workflow.internal.ui.RetryWorkflowScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowViewDescriptor
import com.ixsafen.workflow.internal.utils.showLoading
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class RetryTaskProcessor @Inject constructor(
    private val navigator: Navigator,
    private val completionUseCase: SubmitTaskCompletionUseCase
) {

    /**
     * flatMap lets every click start its own completion, so two quick clicks run completeTask
     * twice and emit Unit twice. The stream is not limited to one click.
     */
    fun process(retryTask: WorkflowTask.RetryTask, uiEvents: Observable<UIEvent>): Observable<Unit> {
        return showRetryScreen(retryTask).andThen(
            uiEvents.ofType(UIEvent.OnFragmentResult.OnWorkflowRetryClick::class.java)
        ).flatMap {
            completionUseCase.completeTask(retryTask).doOnSubscribe {
                navigator.showLoading()
            }.andThen(
                Observable.just(Unit)
            )
        }
    }

    /**
     * Wrapping navigation in a Completable delays it until subscription, so calling process alone
     * shows nothing.
     */
    private fun showRetryScreen(retryTask: WorkflowTask.RetryTask): Completable {
        return Completable.fromAction {
            navigateToRetryScreen(retryTask)
        }
    }

    private fun navigateToRetryScreen(retryTask: WorkflowTask.RetryTask) {
        // The three config texts are copied as they are into the descriptor the retry screen
        // renders.
        val uiModel = RetryWorkflowViewDescriptor(
            headerLarge = retryTask.config.headerLarge,
            headerSmall = retryTask.config.headerSmall,
            buttonText = retryTask.config.buttonText
        )
        val screen = RetryWorkflowScreen(uiModel)
        navigator.navigateTo(screen)
    }

}
