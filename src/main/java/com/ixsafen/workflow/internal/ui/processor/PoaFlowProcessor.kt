/*
 * Runs a proof-of-address task: on subscription it opens the PoA screen and then maps each PoA
 * submission result from the UI events to an outcome. Exit and Canceled map straight to outcomes.
 * A submitted document id uploads and completes the task, showing loading first, and emits
 * PoaFlowFinished only after that completion ends. The result stream is never limited, so later
 * submissions keep producing outcomes.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.workflow.internal.ui.PoaScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.utils.showLoading
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class PoaFlowProcessor @Inject constructor(
    private val navigator: Navigator,
    private val completionUseCase: SubmitTaskCompletionUseCase
) {

    fun process(
        poaTask: WorkflowTask.ProofOfAddressTask,
        uiEventObservable: Observable<UIEvent>
    ): Observable<ProcessorOutcome> {
        // With switchMap, a new result drops the pending one. For example, a Canceled arriving
        // while an upload is still running unsubscribes that upload, and Cancelled is emitted
        // instead of PoaFlowFinished.
        return openPoaScreenAndWaitForDocumentIdSubmission(uiEventObservable).switchMap { result ->
            when (result) {
                PoaHostFragment.PoaResult.Exit -> Observable.just(ProcessorOutcome.Exit)
                PoaHostFragment.PoaResult.Canceled -> Observable.just(ProcessorOutcome.Cancelled)
                is PoaHostFragment.PoaResult.OnDocumentSubmittedResult -> {
                    // An error from the completion reaches the caller as the error of the returned
                    // Observable, and no PoaFlowFinished is emitted.
                    completionUseCase
                        .completeTaskWithUpload(poaTask, result.documentId)
                        .doOnSubscribe { navigator.showLoading() }
                        .andThen(
                            Observable.just(ProcessorOutcome.PoaFlowFinished)
                        )
                }
            }
        }
    }

    /**
     * Submission events that arrive before the screen is opened are not seen, because the event
     * stream is subscribed only after navigation.
     */
    private fun openPoaScreenAndWaitForDocumentIdSubmission(uiEventObservable: Observable<UIEvent>): Observable<PoaHostFragment.PoaResult> {
        return Completable.fromAction { openPoaScreen() }
            .andThen(
                uiEventObservable.ofType(UIEvent.OnFragmentResult.OnPoaSubmissionResult::class.java)
                    .map { it.poaResult }
            )
    }

    private fun openPoaScreen() {
        val screen = PoaScreen()
        navigator.navigateTo(screen)
    }

    /**
     * These outcomes are what callers branch on; each one is a singleton without data.
     */
    sealed class ProcessorOutcome {
        object PoaFlowFinished : ProcessorOutcome()
        object Cancelled : ProcessorOutcome()
        object Exit : ProcessorOutcome()
    }
}
