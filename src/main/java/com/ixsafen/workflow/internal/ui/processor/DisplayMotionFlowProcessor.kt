/*
 * Opens the motion capture screen, waits in the UI event stream for a completed motion result,
 * then submits the task's completion with the uploaded artifact's id and emits Unit. `process`
 * chains `openMotionAndWaitForResult` into `submitTaskCompletion` through `switchMap`, so a newer
 * completed result disposes a submission still in flight. Navigation runs only when the returned
 * stream is subscribed, not when `process` is called.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import timber.log.Timber
import com.ixsafen.workflow.internal.ui.MotionScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.utils.showSubmissionProgress
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class DisplayMotionFlowProcessor @Inject constructor(
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
) {

    /**
     * Emits Unit once for each completed motion result. Because `submitTaskCompletion` turns
     * errors into completion, Unit is emitted even when the submission failed. The progress screen
     * is shown when the submission is subscribed, just before the request starts.
     */
    fun process(
        motionTask: WorkflowTask.FaceMotionTask,
        uiEventObservable: Observable<UIEvent>,
    ): Observable<Unit> =
        openMotionAndWaitForResult(uiEventObservable, motionTask)
            .switchMap { uploadedFile ->
                submitTaskCompletion(motionTask, uploadedFile.id)
                    .doOnSubscribe { navigator.showSubmissionProgress() }
                    .andThen(Observable.just(Unit))
            }

    /**
     * The screen is opened once per subscription, and `uiEventObservable` is subscribed only after
     * that, so earlier events are not seen here. Motion results that are not `Completed` are
     * dropped, and the stream keeps waiting.
     */
    private fun openMotionAndWaitForResult(
        uiEventObservable: Observable<UIEvent>,
        motionTask: WorkflowTask.FaceMotionTask,
    ): Observable<UploadedArtifact> =
        Completable.fromAction { openMotionScreen(motionTask) }
            .andThen(
                uiEventObservable
                    .filter { uiEvent -> uiEvent is UIEvent.OnFragmentResult.OnMotionResult }
                    .cast(UIEvent.OnFragmentResult.OnMotionResult::class.java)
                    .map { it.avcHostResult }
                    .filter { result -> result is MotionHostFragment.AvcHostResult.Completed }
                    .cast(MotionHostFragment.AvcHostResult.Completed::class.java)
            )
            .map { it.uploadedArtifact }

    private fun openMotionScreen(motionTask: WorkflowTask.FaceMotionTask) {
        navigator.navigateTo(MotionScreen(challenge = motionTask.motionOptions()))
    }

    private fun submitTaskCompletion(
        task: WorkflowTask,
        uploadId: String?,
    ): Completable {
        // A null id gives an empty list, and an id "a1" gives ["a1"].
        val runId = uploadId?.let { listOf(it) } ?: emptyList()
        return submitTaskCompletionUseCase.completeTaskWithUploads(task, runId)
            // Logs the submission error; the predicate accepts every error
            .onErrorComplete { cause ->
                Timber.e(cause, "Error during submitting Motion Capture: $task completion")
                // Returning true makes any failure complete normally.
                true
            }
    }
}
